package app.ui;

import android.content.Context;
import android.widget.Toast;

/**
 * Billing stand-in: no purchase can be made here, so every user is unpaid.
 * Only a test's own call may set {@link #premium}.
 */
public final class PremiumChecker {
    /**
     * False unless a test sets it, so ads show and only default formats can be picked.
     */
    public static boolean premium;

    /**
     * The context is unused, and only the static flag is returned.
     */
    public static boolean isPremium(Context context) {
        return premium;
    }

    public static void showMessage(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
