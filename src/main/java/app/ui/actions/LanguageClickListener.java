package app.ui.actions;

import android.content.Intent;
import android.view.View;

import com.torrorio.alexa.talk.LanguageActivity;
import com.torrorio.alexa.talk.SettingsActivity;

import java.util.Objects;

public final class LanguageClickListener implements View.OnClickListener {

    public final SettingsActivity activity;

    public LanguageClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SettingsActivity activity = this.activity;
        Objects.requireNonNull(activity);
        Intent intent = new Intent(activity.getApplicationContext(), LanguageActivity.class);
        activity.startActivityForResult(intent, 1);
    }
}
