package com.torrorio.alexa.talk;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import support.app.activity.BaseSplashActivity;

import app.ui.actions.SplashDelayRunnable;
import app.ads.AppOpenAdController;
import app.ads.AppOpenLoadCallback;
import app.ads.NoopInitListener;
import app.storage.PrefsProvider;
import app.ui.PrefsEditor;

public class SplashActivity extends BaseSplashActivity {
    public boolean stopped;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        AppOpenAdController ad = new AppOpenAdController();

        ad.pendingTask = new SplashDelayRunnable(this, ad);

        MobileAds.initialize(this, NoopInitListener.INSTANCE);

        PrefsEditor store = PrefsProvider.getInstance();
        String enabledKey = StringFog.ﺏ("MiQiFiE3IyEYPi8=");
        SharedPreferences preferences = store.prefs;
        boolean appOpenAd = preferences == null ? false : preferences.getBoolean(enabledKey, false);
        boolean load = false;
        if (appOpenAd) {
            PrefsEditor timeStore = PrefsProvider.getInstance();
            String timeKey = StringFog.ﺏ("MiQiFiE3IyEYPi8aOjM5LyomIRc7JSkg");
            SharedPreferences timePreferences = timeStore.prefs;
            long lastAppOpenAdTime = timePreferences != null ? timePreferences.getLong(timeKey, 0L) : 0L;
            long now = System.currentTimeMillis();
            if (lastAppOpenAdTime <= now - (12 * 60 * 60 * 1000)) {  // older than 12 hours
                AdRequest request = new AdRequest.Builder()
                        .setHttpTimeoutMillis(4000)
                        .build();
                load = true;
                AppOpenAd.load(this, StringFog.ﺏ(""), request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenLoadCallback(ad, this));
            }
        }

        // Wait longer when an ad is being loaded
        long delay = load ? 4500 : 1500;
        ad.handler.postDelayed(ad.timeoutTask, delay);

        // Custom font
        TextView splash = findViewById(R.id.splash_text);
        String fontPath = StringFog.ﺏ("NTs8PT1oNT8rPjgtdyskKg==");
        Typeface font = Typeface.createFromAsset(getAssets(), fontPath);
        splash.setTypeface(font);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        stopped = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        stopped = true;
    }
}
