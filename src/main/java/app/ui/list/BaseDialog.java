package app.ui.list;

import android.app.Dialog;
import android.content.Context;

/**
 * Common superclass of the app's dialogs; it adds no behaviour of its own.
 */
public class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        super(context);
    }
}
