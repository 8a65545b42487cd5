package app.ui.actions;

import android.content.DialogInterface;

import com.torrorio.alexa.talk.EULAActivity;

public final class EulaDeclineListener implements DialogInterface.OnClickListener {
    public final EULAActivity activity;

    public EulaDeclineListener(EULAActivity eulaActivity) {
        this.activity = eulaActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finish();
    }
}
