package app.ui.actions;

import android.view.View;

import com.torrorio.alexa.talk.MainActivity;
import com.torrorio.alexa.talk.StringFog;

import java.util.Objects;

import base.common.util.AppUtils;

public final class ShowDialogListener implements View.OnClickListener {
    public final MainActivity activity;

    public ShowDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        Objects.requireNonNull(mainActivity);
        AppUtils.logEvent(StringFog.decrypt(""));
        Objects.requireNonNull(mainActivity.shareText);
        new PremiumRequireDialog(mainActivity).show();
    }
}
