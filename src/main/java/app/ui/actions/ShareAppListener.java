package app.ui.actions;

import android.app.Activity;
import android.view.View;

import com.torrorio.alexa.talk.SettingsActivity;
import com.torrorio.alexa.talk.StringFog;

import java.util.Objects;

import base.common.util.AppUtils;

public final class ShareAppListener implements View.OnClickListener {
    public final SettingsActivity settingsActivity;

    public ShareAppListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.settingsActivity;
        Objects.requireNonNull(activity);
        AppUtils.logEvent(StringFog.decrypt(""));
        AppUtils.openUrl(activity.getApplicationContext(), StringFog.decrypt("MDs/ZzooND0oLSIqdz48KTkiazwuIC9rIiE7"));
    }
}
