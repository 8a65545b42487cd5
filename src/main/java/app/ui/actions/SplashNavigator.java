package app.ui.actions;

import android.content.Intent;
import android.content.SharedPreferences;

import com.torrorio.alexa.talk.EULAActivity;
import com.torrorio.alexa.talk.MainActivity;
import com.torrorio.alexa.talk.SplashActivity;
import com.torrorio.alexa.talk.StringFog;

import app.ui.PrefsEditor;
import app.storage.PrefsProvider;

public final class SplashNavigator implements Runnable {

    public final SplashActivity activity;

    public SplashNavigator(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SplashActivity activity = this.activity;
        if (!activity.stopped) {
            PrefsEditor editor = PrefsProvider.getInstance();
            String key = StringFog.decodeString("NiE+KBEmJSwiLz8gPQ==");
            SharedPreferences preferences = editor.prefs;
            boolean accepted = preferences != null ? preferences.getBoolean(key, false) : false;
            activity.startActivity(new Intent(activity.getApplicationContext(), accepted ? MainActivity.class : EULAActivity.class));
        }
        activity.finish();
    }
}
