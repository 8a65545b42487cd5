package app.ui.actions;

import android.content.Intent;
import android.view.View;

import com.torrorio.alexa.talk.AudioPitchActivity;
import com.torrorio.alexa.talk.SettingsActivity;

import java.util.Objects;

public final class OpenAudioPitchListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public OpenAudioPitchListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity settingsActivity = this.activity;
        Objects.requireNonNull(settingsActivity);
        settingsActivity.startActivityForResult(new Intent(settingsActivity.getApplicationContext(), AudioPitchActivity.class), 6);
    }
}
