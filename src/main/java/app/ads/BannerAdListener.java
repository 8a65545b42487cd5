package app.ads;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.torrorio.alexa.talk.StringFog;

import app.storage.PrefsProvider;
import app.ui.PrefsEditor;

public class BannerAdListener extends AdListener {
    public final AdView adView;

    public BannerAdListener(NullAdMarker nullAdMarker, AdView view) {
        adView = view;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();

        adView.setVisibility(View.GONE);

        //记录点击 ADs 以及点击的时间
        PrefsEditor editor = PrefsProvider.getInstance();
        /* JSZwSEgrJHNSRklALhxUZU1C */
        editor.putLong(StringFog.ﺏ("MTU8Jys1GS4jACgpMDw7KSUcMSEiKQ=="), System.currentTimeMillis());
        editor.apply();
    }
}
