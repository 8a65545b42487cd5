package app.ui.actions;

import android.content.Context;
import android.content.DialogInterface;

import com.torrorio.alexa.talk.MainActivity;
import com.torrorio.alexa.talk.StringFog;

import java.util.Objects;

import base.common.util.AppUtils;

public final class RateAppListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public RateAppListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Context context = this.activity;
        Objects.requireNonNull(context);
        AppUtils.logEvent(StringFog.decrypt(""));
        AppUtils.openUrl(context, context.getPackageName());
    }
}
