// Stand-in for the Google Mobile Ads SDK's
// com.google.android.gms.ads.mediation.InitializationCompleteCallback.
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {

    void onInitializationSucceeded();
}
