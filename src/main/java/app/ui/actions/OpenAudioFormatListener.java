package app.ui.actions;

import android.content.Intent;
import android.view.View;

import com.torrorio.alexa.talk.AudioFormatActivity;
import com.torrorio.alexa.talk.SettingsActivity;

import java.util.Objects;

public final class OpenAudioFormatListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public OpenAudioFormatListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity settingsActivity = this.activity;
        Objects.requireNonNull(settingsActivity);
        settingsActivity.startActivityForResult(new Intent(settingsActivity.getApplicationContext(), AudioFormatActivity.class), 2);
    }
}
