package app.ui.actions;

import android.content.DialogInterface;

import com.torrorio.alexa.talk.StringFog;

import base.common.util.AppUtils;

public final class HistoryCancelListener implements DialogInterface.OnClickListener {
    public static final HistoryCancelListener INSTANCE = new HistoryCancelListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AppUtils.logEvent(StringFog.decrypt(""));
    }
}
