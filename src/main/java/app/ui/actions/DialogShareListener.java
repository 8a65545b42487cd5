package app.ui.actions;

import android.view.View;

import com.torrorio.alexa.talk.StringFog;

import base.common.util.AppUtils;

public final class DialogShareListener implements View.OnClickListener {
    public final PremiumRequireDialog dialog;

    public DialogShareListener(PremiumRequireDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.openUrl(dialog.getContext(), StringFog.decrypt("MDs/ZzooND0oLSIqdz48KTkiazwuIC9rIiE7"));
        dialog.dismiss();
    }
}
