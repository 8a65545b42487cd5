package app.ui.actions;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final PremiumRequireDialog dialog;

    public DialogDismissListener(PremiumRequireDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
