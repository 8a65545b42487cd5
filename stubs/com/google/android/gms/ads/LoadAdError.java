// Stand-in for the Google Mobile Ads SDK, which is not served: a plain replacement that lets the app's ad code run.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
