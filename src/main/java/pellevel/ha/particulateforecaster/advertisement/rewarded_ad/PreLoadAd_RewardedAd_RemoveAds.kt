/*
 * Loads an AdMob rewarded ad when the premium screen asks and shows it as soon as it arrives, with
 * no ad kept in advance. loadWithShowAd starts the load. On success it hides the screen's progress
 * bar, attaches callbacks that log the full-screen events, and then shows the ad. On failure it
 * only hides the progress bar. Earning the reward logs an analytics event, saves the ad-removal
 * period through shared preferences and shows a toast.
 */
package pellevel.ha.particulateforecaster.advertisement.rewarded_ad

import android.os.Bundle
import android.util.Log

import pellevel.ha.particulateforecaster.advertisement.AdmobHelper
import pellevel.ha.particulateforecaster.common_api.ToastAPI
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI
import pellevel.ha.particulateforecaster.pages.o_other.p_premium.P_PremiumActivity
import pellevel.ha.particulateforecaster.pages.z_main_popup_ad.A_MainAdManager
import pellevel.ha.particulateforecaster.shared_preference.rewarded_ad_remove_ads.RewardRemoveAds_SharedPreferences

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class PreLoadAd_RewardedAd_RemoveAds {
    var loadedRewardedAd: RewardedAd? = null
    val TAG = "RewardedAd_RemoveAds"

    /**
     * Each call makes a new load followed by a show, and the progress bar is hidden on either
     * outcome.
     */
    fun loadWithShowAd(premiumActivity: P_PremiumActivity){
        val adRequest = AdmobHelper.getAdRequest()
        RewardedAd.load(premiumActivity, A_MainAdManager.adMunitIdRewardAd,
            adRequest, object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(TAG, loadAdError.message)
                    premiumActivity.hideProgressBar()
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    premiumActivity.hideProgressBar()
                    // The callback is attached before show so that the shown and dismissed events
                    // are caught.
                    setAdDismissCallback(premiumActivity, rewardedAd)
                    showAd(premiumActivity = premiumActivity, rewardedAd = rewardedAd)
                    Log.d(TAG, "Ad was loaded.")
                }
            })
    }

    /**
     * Only logs the full-screen events and clears loadedRewardedAd on dismissal; the reward itself
     * is handled in showAd.
     */
    fun setAdDismissCallback(premiumActivity: P_PremiumActivity, rewardedAd: RewardedAd) {
        rewardedAd.fullScreenContentCallback = object: FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                // Called when ad is shown.
                Log.d(TAG, "Ad was shown.")
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Called when ad fails to show.
                Log.d(TAG, "Ad failed to show.")
            }

            override fun onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                Log.d(TAG, "Ad was dismissed.")
                loadedRewardedAd = null
            }
        }
    }

    private fun showAd(rewardedAd: RewardedAd, premiumActivity: P_PremiumActivity){
        // The lambda runs only when the user earns the reward, not on every show or dismissal.
        rewardedAd.show(premiumActivity) { rewardItem ->
            // Handle the reward.
            Log.d(TAG, "The user earned the reward.")
            val bundle = Bundle()
            // The bundle is empty, so the event name alone marks the finished ad.
            WeatherAnalyticsAPI.trackEvent(premiumActivity, "finish_reward_ad", bundle)

            // Takes no argument, so the length of the saved period is set inside the
            // shared-preferences helper.
            RewardRemoveAds_SharedPreferences.savedRewardedRemoveAdsDays()
            ToastAPI.showToast(premiumActivity, "2일 동안 동안 광고가 제거되었습니다.")
        }
    }

}
