package app.ui.actions;

import android.content.DialogInterface;

import com.torrorio.alexa.talk.StringFog;

import base.common.util.AppUtils;

public final class MainCancelListener implements DialogInterface.OnCancelListener {
    public static final MainCancelListener INSTANCE = new MainCancelListener();

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        AppUtils.logEvent(StringFog.decrypt(""));
    }
}
