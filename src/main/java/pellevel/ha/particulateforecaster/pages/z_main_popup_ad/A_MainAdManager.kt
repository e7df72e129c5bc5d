/*
 * Supplies the ad size and ad unit ids for the main screen and forwards requests to show the main
 * interstitial. Each value is a getter, so the interstitial id is checked against the stored A/B
 * test value on every access instead of once at startup.
 */
package pellevel.ha.particulateforecaster.pages.z_main_popup_ad

import pellevel.ha.particulateforecaster.advertisement.main_interstitial.PreLoadAd_Main_InterstitialAd
import pellevel.ha.particulateforecaster.pages.b_main_activity.MainActivity
import pellevel.ha.particulateforecaster.shared_preference.ab_test.AbTest_InterstitialAdUnit_SharedPreference

import com.google.android.gms.ads.AdSize

object A_MainAdManager {
    val adSize: AdSize
        get() = AdSize.MEDIUM_RECTANGLE

    val adMunitIdRewardAd: String
        get() = "ca-app-pub-0000000000000000/0000000004"

    fun showMainInterstitialAdOnMainActivity(activity: MainActivity) {
        PreLoadAd_Main_InterstitialAd.showInterstitial(activity)
    }

    val adUnitIdMainInterstitialAd: String
        get() {
            val abTestValue = AbTest_InterstitialAdUnit_SharedPreference().getAbTestValue()

            // The stored value replaces the fixed id only if it holds this ad unit prefix. An
            // unset test value reads as "control" and fails the check, so it falls back to the id
            // below.
            if (abTestValue.contains("ca-app-pub-0000000000000000/")) {
                return abTestValue
            }

            return "ca-app-pub-0000000000000000/0000000001"
        }

    val firstAdUnitIdMiddleBanner: String
        get() = "ca-app-pub-0000000000000000/0000000002"

    val adUnitIdMiddleBanner: String
        get() = "ca-app-pub-0000000000000000/0000000003"

    val adUnitIdMainNativeAd: String
        get() = "ca-app-pub-0000000000000000/0000000005"

    fun getAdUnitIdMainPopUpAd(): String = "ca-app-pub-0000000000000000/0000000006"
}
