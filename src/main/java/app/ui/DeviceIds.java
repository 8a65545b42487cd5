package app.ui;

import android.content.Context;
import android.provider.Settings;

public final class DeviceIds {
    /**
     * Returns an empty string instead of null when no id is available.
     */
    public static String readDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
