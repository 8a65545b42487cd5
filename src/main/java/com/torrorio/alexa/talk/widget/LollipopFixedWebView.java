package com.torrorio.alexa.talk.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LollipopFixedWebView extends WebView {
	public LollipopFixedWebView(Context context, AttributeSet set) {
    	super(Build.VERSION.SDK_INT <= Build.VERSION_CODES.M ?
                	context.createConfigurationContext(new Configuration()) : context, set);
	}
}
