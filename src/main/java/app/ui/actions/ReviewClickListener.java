package app.ui.actions;

import android.content.Context;
import android.view.View;

import com.torrorio.alexa.talk.SettingsActivity;
import com.torrorio.alexa.talk.StringFog;

import java.util.Objects;

import base.common.util.AppUtils;

public final class ReviewClickListener implements View.OnClickListener {

    public final SettingsActivity activity;

    public ReviewClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Context context = activity;
        // Fails at once on a null activity, before anything is logged or opened.
        Objects.requireNonNull(context);
        AppUtils.logEvent(StringFog.decodeString(""));
        // Opens the store page of this app's own package.
        AppUtils.openStore(context, context.getPackageName());
    }
}
