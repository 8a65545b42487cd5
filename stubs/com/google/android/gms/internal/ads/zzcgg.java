// Stand-in for the Google Mobile Ads SDK, which is not served: a plain replacement that lets the app's ad code run.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class zzcgg {
    public static void zzg(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
