package app.ui.actions;

import android.os.Handler;

import com.torrorio.alexa.talk.SplashActivity;

import java.util.Objects;

import app.ads.AdLifecycle;

public final class SplashDelayRunnable implements Runnable {

    public final SplashActivity activity;
    public final AdLifecycle state;

    public SplashDelayRunnable(SplashActivity activity, AdLifecycle state) {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final void run() {
        SplashActivity activity = this.activity;
        AdLifecycle state = this.state;
        Objects.requireNonNull(activity);
        Handler handler = new Handler();
        SplashNavigator navigator = new SplashNavigator(activity);
        Objects.requireNonNull(state);
        handler.postDelayed(navigator, 0L);
    }
}
