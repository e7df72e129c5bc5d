// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.initialization.InitializationStatus:
// what MobileAds.initialize hands its listener. No mediation adapter is present here.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
