package app.ui.actions;

import android.view.View;

import com.torrorio.alexa.talk.StringFog;

import base.common.util.AppUtils;

public final class DialogShareListener implements View.OnClickListener {
    public final ShareDialog dialog;

    public DialogShareListener(ShareDialog shareDialog) {
        this.dialog = shareDialog;
    }

    @Override
    public final void onClick(View view) {
        ShareDialog shareDialog = this.dialog;
        AppUtils.openUrl(shareDialog.getContext(), StringFog.decrypt(""));
        shareDialog.dismiss();
    }
}
