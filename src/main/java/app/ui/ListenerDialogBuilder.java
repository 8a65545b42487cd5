package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnClickListener;
import android.content.DialogInterface.OnDismissListener;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnWindowAttachListener;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

public class ListenerDialogBuilder extends AlertDialog.Builder {

    public final List<DialogAttachCallback> listeners = new ArrayList<>(2);

    public interface DialogAttachCallback {
        void attachTo(Dialog dialog);
    }

    public static class ClickListenerWrapper implements DialogInterface.OnClickListener, DialogAttachCallback {
        public OnClickListener listener;

        public ClickListenerWrapper(OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(DialogInterface dialog, int whichButton) {
            if (listener != null) {
                listener.onClick(dialog, whichButton);
            }
        }

        @Override
        public void attachTo(Dialog dialog) {
            Window window = dialog.getWindow();
            if (window == null) {
                return;
            }

            final ViewTreeObserver viewTreeObserver = window.getDecorView().getViewTreeObserver();
            final OnWindowAttachListener windowAttachListener = new OnWindowAttachListener() {
                @Override
                public void onWindowAttached() {
                    // no-op
                }

                @Override
                public void onWindowDetached() {
                    ClickListenerWrapper.this.listener = null;
                }
            };
            viewTreeObserver.addOnWindowAttachListener(windowAttachListener);
        }
    }

    public static class CancelListenerWrapper implements DialogInterface.OnCancelListener, DialogAttachCallback {
        public OnCancelListener listener;

        public CancelListenerWrapper(OnCancelListener listener) {
            this.listener = listener;
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            if (listener != null) {
                listener.onCancel(dialog);
            }
        }

        @Override
        public void attachTo(Dialog dialog) {
            Window window = dialog.getWindow();
            if (window == null) {
                return;
            }

            final ViewTreeObserver viewTreeObserver = window.getDecorView().getViewTreeObserver();
            final OnWindowAttachListener windowAttachListener = new OnWindowAttachListener() {
                @Override
                public void onWindowAttached() {
                    // no-op
                }

                @Override
                public void onWindowDetached() {
                    CancelListenerWrapper.this.listener = null;
                }
            };
            viewTreeObserver.addOnWindowAttachListener(windowAttachListener);
        }
    }

    public static class DismissListenerWrapper implements DialogInterface.OnDismissListener, DialogAttachCallback {
        public OnDismissListener listener;

        public DismissListenerWrapper(OnDismissListener listener) {
            this.listener = listener;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            if (listener != null) {
                listener.onDismiss(dialog);
            }
        }

        @Override
        public void attachTo(Dialog dialog) {
            Window window = dialog.getWindow();
            if (window == null) {
                return;
            }

            final ViewTreeObserver viewTreeObserver = window.getDecorView().getViewTreeObserver();
            final OnWindowAttachListener windowAttachListener = new OnWindowAttachListener() {
                @Override
                public void onWindowAttached() {
                    // no-op
                }

                @Override
                public void onWindowDetached() {
                    DismissListenerWrapper.this.listener = null;
                }
            };
            viewTreeObserver.addOnWindowAttachListener(windowAttachListener);
        }
    }

    public ListenerDialogBuilder(Context context) {
        super(context);
    }

    @Override
    public AlertDialog.Builder setNegativeButton(int textId, OnClickListener listener) {
        final ClickListenerWrapper realListener = new ClickListenerWrapper(listener);
        listeners.add(realListener);
        return super.setNegativeButton(textId, realListener);
    }

    @Override
    public AlertDialog.Builder setPositiveButton(int textId, OnClickListener listener) {
        final ClickListenerWrapper realListener = new ClickListenerWrapper(listener);
        listeners.add(realListener);
        return super.setPositiveButton(textId, realListener);
    }

    @Override
    public AlertDialog.Builder setOnDismissListener(OnDismissListener listener) {
        final DismissListenerWrapper realListener = new DismissListenerWrapper(listener);
        listeners.add(realListener);
        return super.setOnDismissListener(realListener);
    }

    @Override
    public AlertDialog.Builder setOnCancelListener(OnCancelListener listener) {
        final CancelListenerWrapper realListener = new CancelListenerWrapper(listener);
        listeners.add(realListener);
        return super.setOnCancelListener(realListener);
    }

    @Override
    public AlertDialog show() {
        final AlertDialog dialog = super.show();
        for (DialogAttachCallback callback : listeners) {
            callback.attachTo(dialog);
        }
        return dialog;
    }
}
