package ui.compat;

import android.os.Build;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.lang.reflect.Field;

import ui.compat.widget.HintProvider;
import ui.compat.widget.TooltipHandler;

public final class ViewUtils {

    public static void setTooltip(View view, CharSequence tooltipText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            view.setTooltipText(tooltipText);
        } else {
            TooltipHandler viewTooltip = TooltipHandler.pendingHandler;
            if (viewTooltip != null && viewTooltip.anchor == view) {
                TooltipHandler.setPendingHandler(null);
            }
            if (TextUtils.isEmpty(tooltipText)) {
                viewTooltip = TooltipHandler.activeHandler;
                if (viewTooltip != null && viewTooltip.anchor == view) {
                    viewTooltip.hide();
                }
                view.setOnLongClickListener(null);
                view.setLongClickable(false);
                view.setOnHoverListener(null);
            } else {
                new TooltipHandler(view, tooltipText);
            }
        }
    }

    public static boolean themedCacheClassResolved = false;

    public static Class<?> themedCacheClass;

    public static boolean unthemedEntriesResolved = false;

    public static Field unthemedEntriesField;

    public static boolean viewHintResolved = false;

    public static Field viewHintField;

    public static boolean hintFieldResolved = false;

    public static Field hintField;

    // Empties the unthemed entries of a ThemedResourceCache through reflection
    public static void clearThemedCache(Object resources) {
        if (!themedCacheClassResolved) {
            try {
                themedCacheClass = Class.forName("android.content.res.ThemedResourceCache");
            } catch (ClassNotFoundException e) {
                // Ignored.
            }
            themedCacheClassResolved = true;
        }
        if (themedCacheClass == null) {
            return;
        }

        if (!unthemedEntriesResolved) {
            try {
                unthemedEntriesField = themedCacheClass.getDeclaredField("mUnthemedEntries");
                unthemedEntriesField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                // Ignored.
            }
            unthemedEntriesResolved = true;
        }
        if (unthemedEntriesField == null) {
            return;
        }

        LongSparseArray unthemedEntries = null;
        try {
            unthemedEntries = (LongSparseArray) unthemedEntriesField.get(resources);
        } catch (IllegalAccessException e) {
            // Ignored.
        }
        if (unthemedEntries != null) {
            unthemedEntries.clear();
        }
    }

    public static InputConnection applyHintText(InputConnection connection, EditorInfo outAttrs,
            View view) {
        if (connection != null && outAttrs.hintText == null) {
            ViewParent viewParent = view.getParent();
            while (viewParent instanceof View) {
                if (viewParent instanceof HintProvider) {
                    outAttrs.hintText = ((HintProvider) viewParent).getHint();
                    break;
                }
                viewParent = viewParent.getParent();
            }
        }
        return connection;
    }
}
