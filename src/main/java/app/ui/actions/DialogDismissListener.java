package app.ui.actions;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final ShareDialog dialog;

    public DialogDismissListener(ShareDialog shareDialog) {
        this.dialog = shareDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
