package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.torrorio.alexa.talk.StringFog;

import app.storage.PrefsProvider;
import app.ui.PrefsEditor;

/**
 * 开屏广告的全屏内容回调。
 */
public class AppOpenFullScreenCallback extends FullScreenContentCallback {

    public final AppOpenLoadCallback loadCallback;

    public AppOpenFullScreenCallback(AppOpenLoadCallback callback) {
        loadCallback = callback;
    }

    @Override
    public void onAdClicked() {
        //这里将记录广告点击的时间
        PrefsEditor editor = PrefsProvider.getInstance();
        /* JSZwU1cqIF9ZdUNPLCBLU1ROXSI= */
        editor.putLong(StringFog.ﺏ("MiQiFiE3IyEYPi8aOjM5LyomIRc7JSkg"), System.currentTimeMillis());
        editor.apply();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenAdController.runPending(loadCallback.controller);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AppOpenAdController.runPending(loadCallback.controller);
    }
}
