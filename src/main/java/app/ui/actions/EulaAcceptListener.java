package app.ui.actions;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.torrorio.alexa.talk.EULAActivity;
import com.torrorio.alexa.talk.MainActivity;
import com.torrorio.alexa.talk.StringFog;

import java.util.Objects;

import app.ui.PrefsEditor;
import app.storage.PrefsProvider;
import base.common.util.AppUtils;

public final class EulaAcceptListener implements View.OnClickListener {
    public final EULAActivity eulaActivity;

    public EulaAcceptListener(EULAActivity eulaActivity) {
        this.eulaActivity = eulaActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.eulaActivity;
        Objects.requireNonNull(activity);
        AppUtils.logEvent(StringFog.decrypt(""));
        PrefsEditor prefsEditor = PrefsProvider.getInstance();
        prefsEditor.putBoolean(StringFog.decrypt("NiE+KBEmJSwiLz8gPQ=="), true);
        prefsEditor.apply();
        Intent i = new Intent(activity.getApplicationContext(), MainActivity.class);
        i.putExtra(StringFog.decrypt(""), true);
        activity.startActivity(i);
        activity.finish();
    }
}
