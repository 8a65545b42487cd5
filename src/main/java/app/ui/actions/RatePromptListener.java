package app.ui.actions;

import android.content.DialogInterface;

import com.torrorio.alexa.talk.MainActivity;
import com.torrorio.alexa.talk.StringFog;

import app.ui.PrefsEditor;
import base.common.util.AppUtils;

public final class RatePromptListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public RatePromptListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PrefsEditor prefsEditor;
        MainActivity mainActivity = this.activity;
        AppUtils.openUrl(mainActivity, mainActivity.getPackageName());
        prefsEditor = mainActivity.prefsEditor;
        prefsEditor.putBoolean(StringFog.decrypt("ITUmLCo="), true);
        prefsEditor.apply();
        AppUtils.logEvent(StringFog.decrypt(""));
    }
}
