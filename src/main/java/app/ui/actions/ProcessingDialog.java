package app.ui.actions;

import android.content.Context;
import android.os.Bundle;

import com.torrorio.alexa.talk.R;

import app.ui.list.BaseDialog;

public class ProcessingDialog extends BaseDialog {
    public boolean cancelable;

    public ProcessingDialog(Context context, boolean cancelable) {
        super(context);
        this.cancelable = cancelable;
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_processing);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }
}
