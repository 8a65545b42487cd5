package ui.compat.widget;

import android.view.View;
import android.widget.Toast;

/** Tooltips before Android O: a long click on the anchor shows its text. */
public class TooltipHandler {
    public static TooltipHandler pendingHandler;
    public static TooltipHandler activeHandler;

    public final View anchor;
    public final CharSequence text;
    public Toast toast;

    public TooltipHandler(View anchor, CharSequence text) {
        this.anchor = anchor;
        this.text = text;
        anchor.setLongClickable(true);
        // Returning true consumes the long click, so no other long-click handling runs.
        anchor.setOnLongClickListener(v -> {
            show();
            return true;
        });
    }

    public static void setPendingHandler(TooltipHandler handler) {
        pendingHandler = handler;
    }

    /**
     * Only one tooltip shows at a time: the active one is cancelled first.
     */
    public void show() {
        if (activeHandler != null) {
            activeHandler.hide();
        }
        toast = Toast.makeText(anchor.getContext(), text, Toast.LENGTH_SHORT);
        toast.show();
        activeHandler = this;
    }

    public void hide() {
        if (toast != null) {
            toast.cancel();
        }
        // Hiding a handler that is not active leaves the active one in place.
        if (activeHandler == this) {
            activeHandler = null;
        }
    }
}
