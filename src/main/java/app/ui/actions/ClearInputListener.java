package app.ui.actions;

import android.view.View;

import com.torrorio.alexa.talk.MainActivity;

public final class ClearInputListener implements View.OnClickListener {
    public final MainActivity activity;

    public ClearInputListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.inputField.setText(null);
    }
}
