package app.ui.actions;

import android.content.Intent;
import android.view.View;

import com.torrorio.alexa.talk.AudioRateActivity;
import com.torrorio.alexa.talk.SettingsActivity;

import java.util.Objects;

public final class OpenAudioRateListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public OpenAudioRateListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity settingsActivity = this.activity;
        Objects.requireNonNull(settingsActivity);
        settingsActivity.startActivityForResult(new Intent(settingsActivity.getApplicationContext(), AudioRateActivity.class), 5);
    }
}
