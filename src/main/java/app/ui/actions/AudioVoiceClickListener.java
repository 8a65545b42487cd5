package app.ui.actions;

import android.content.Intent;
import android.view.View;

import com.torrorio.alexa.talk.AudioVoiceActivity;
import com.torrorio.alexa.talk.SettingsActivity;

import java.util.Objects;

public final class AudioVoiceClickListener implements View.OnClickListener {

    public final SettingsActivity activity;

    public AudioVoiceClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SettingsActivity activity = this.activity;
        Objects.requireNonNull(activity);
        Intent intent = new Intent(activity.getApplicationContext(), AudioVoiceActivity.class);
        activity.startActivityForResult(intent, 3);
    }
}
