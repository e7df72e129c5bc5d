// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.rewarded.RewardItem: the
// reward a rewarded ad grants (never granted here, as no ad fills).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
