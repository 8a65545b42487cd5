package app.ui.actions;

import android.content.DialogInterface;

import com.torrorio.alexa.talk.StringFog;

import base.common.util.AppUtils;

public final class MainDialogListener implements DialogInterface.OnClickListener {
    public static final MainDialogListener INSTANCE = new MainDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AppUtils.logEvent(StringFog.decrypt(""));
    }
}
