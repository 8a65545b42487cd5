package app.ui.actions;

import android.content.Intent;
import android.view.View;

import com.torrorio.alexa.talk.AudioVolumeActivity;
import com.torrorio.alexa.talk.SettingsActivity;

import java.util.Objects;

public final class AudioVolumeClickListener implements View.OnClickListener {

    public final SettingsActivity activity;

    public AudioVolumeClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SettingsActivity activity = this.activity;
        Objects.requireNonNull(activity);
        Intent intent = new Intent(activity.getApplicationContext(), AudioVolumeActivity.class);
        activity.startActivityForResult(intent, 4);
    }
}
