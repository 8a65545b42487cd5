package app.ui.actions;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Switch;

import com.torrorio.alexa.talk.AutoPlayService;
import com.torrorio.alexa.talk.SettingsActivity;
import com.torrorio.alexa.talk.StringFog;

import java.util.Objects;

import app.ui.PrefsEditor;
import app.storage.PrefsProvider;

public final class AutoPlayToggleListener implements View.OnClickListener {

    public final SettingsActivity activity;
    public final Switch toggle;

    public AutoPlayToggleListener(SettingsActivity activity, Switch toggle) {
        this.activity = activity;
        this.toggle = toggle;
    }

    @Override
    public final void onClick(View v) {
        SettingsActivity activity = this.activity;
        Switch toggle = this.toggle;
        Objects.requireNonNull(activity);

        // Toggle state
        toggle.setChecked(!toggle.isChecked());
        PrefsEditor editor = PrefsProvider.getInstance();
        editor.putBoolean(StringFog.decodeString("MiEmJhE3Ki4+"), toggle.isChecked());
        editor.apply();

        if (toggle.isChecked()) {
            Intent service = new Intent(activity, AutoPlayService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                activity.startForegroundService(service);
            } else {
                activity.startService(service);
            }
        } else {
            activity.stopService(new Intent(activity, AutoPlayService.class));
        }
    }
}
