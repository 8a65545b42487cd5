// Stand-in for the Google Mobile Ads SDK, which is not served: a plain replacement that lets the app's ad code run.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A banner placeholder: shows the word "Ad" once loaded; a click reaches the listener. */
public class AdView extends TextView {
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the request and loads nothing over the network, unlike the SDK.
     */
    public void loadAd(AdRequest request) {
        setText("Ad");
    }
}
