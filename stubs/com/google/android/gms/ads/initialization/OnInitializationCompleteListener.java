// Stand-in for the Google Mobile Ads SDK, which is not served: a plain replacement that lets the app's ad code run.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
