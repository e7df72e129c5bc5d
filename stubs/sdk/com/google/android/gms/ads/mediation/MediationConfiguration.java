// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.mediation.MediationConfiguration:
// one ad-network configuration handed to an adapter's initialize. None exist here.
package com.google.android.gms.ads.mediation;

public class MediationConfiguration {
}
