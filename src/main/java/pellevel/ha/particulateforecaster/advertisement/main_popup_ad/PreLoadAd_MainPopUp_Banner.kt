/*
 * Builds and preloads the main pop-up AdMob banner into a shared companion list, and reports each
 * load result to a caller listener, the RxBus and Firebase Analytics. preLoadAd_MainPopup_Banner
 * logs a request event, records one start time and replaces mainPopUpBannerList with a new list.
 * It then creates maxNumberOfAdsToLoad_MainPopUpBanner banners through preLoadMainAdBanner and
 * createMainPopUpAdBanner. Each banner is wrapped in a container that joins the list before its
 * request finishes, and the banner's AdListener later sets that container's loaded flag.
 * isLoadedMainAd reads only the first container's flag, so it can be true only after a preload has
 * run and its first banner has loaded.
 */
package pellevel.ha.particulateforecaster.advertisement.main_popup_ad

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup

import pellevel.ha.particulateforecaster.advertisement.AdmobHelper
import pellevel.ha.particulateforecaster.application.MiseMiseApplication
import pellevel.ha.particulateforecaster.common_api.DLog
import pellevel.ha.particulateforecaster.`object`.advertisement.MainPopUpAdBanner
import pellevel.ha.particulateforecaster.`object`.advertisement.MainPopUpAdContainer
import pellevel.ha.particulateforecaster.`object`.advertisement.SignalOfMainPopUpAd
import pellevel.ha.particulateforecaster.pages.z_main_popup_ad.A_MainAdManager

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.analytics.FirebaseAnalytics

class PreLoadAd_MainPopUp_Banner {

    /**
     * Called once per banner when its load ends, on success and on failure alike, so a caller has
     * to check isLoadedMainAd to tell which happened.
     */
    interface OnMainPopUpAdLoadedCompleteListener {
        fun onMainPopUpAdLoadedComplete()
    }

    companion object {
        val LOG_TAG = "PreLoadAd_MainPopUpAd"
        /**
         * With the value 1, the loop in preLoadAd_MainPopup_Banner builds a single banner, so the
         * list holds one container after each preload.
         */
        val maxNumberOfAdsToLoad_MainPopUpBanner = 1 // 최대 몇개의 팝업 광고를 가져올 것인가
        /**
         * Each preload reassigns this list instead of clearing it, so code still holding the
         * previous list keeps the old containers.
         */
        var mainPopUpBannerList = ArrayList<MainPopUpAdContainer>()
        /**
         * Only the first container is checked, and an empty list gives false. Only a flag equal to
         * true counts as loaded, so a banner that is still loading or has failed reads as not
         * loaded.
         */
        fun isLoadedMainAd() : Boolean =
            if (mainPopUpBannerList.isEmpty()) {
                false
            } else {
                mainPopUpBannerList.first().admobBanner.isLoaded == true
            }

        fun preLoadAd_MainPopup_Banner(context: Context, onMainPopUpAdLoadedCompleteListener: OnMainPopUpAdLoadedCompleteListener?) {
            Log.d(LOG_TAG, "PreLoadAd_MainPopUpAd: Starts")
            FirebaseAnalytics.getInstance(context).logEvent("ad_request__main_popup", Bundle())
            // One start time is shared by every banner in this batch, and analyticsOnLoad
            // subtracts it to report how long the load took.
            val currentTime = System.currentTimeMillis()
            mainPopUpBannerList = ArrayList()
            for (i in 0 until maxNumberOfAdsToLoad_MainPopUpBanner) {
                Log.d(LOG_TAG, "Adding Main Popup Banner")
                preLoadMainAdBanner(context, currentTime, onMainPopUpAdLoadedCompleteListener)
            }
        }

        private fun preLoadMainAdBanner(
            context: Context,
            currentTime: Long,
            onMainPopUpAdLoadedCompleteListener: OnMainPopUpAdLoadedCompleteListener?
        ) {
            Log.d(LOG_TAG, "preLoadMainAdBanner")
            createMainPopUpAdBanner(context, currentTime, onMainPopUpAdLoadedCompleteListener)
        }

        /**
         * preLoadMainAdBanner ignores the returned AdView; the view is reachable through its
         * container in mainPopUpBannerList.
         */
        private fun createMainPopUpAdBanner(context: Context, currentTime: Long, onMainPopUpAdLoadedCompleteListener: OnMainPopUpAdLoadedCompleteListener?): AdView {
            Log.d(LOG_TAG, "getMainPopUpAdBanner")

            val adRequest = AdmobHelper.getAdRequest()
            val adSize = A_MainAdManager.adSize

            val mainAdView = AdView(context).apply {
                // FOCUS_BLOCK_DESCENDANTS keeps the ad's child views from taking focus.
                descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                setAdSize(adSize)
                adUnitId = A_MainAdManager.getAdUnitIdMainPopUpAd()
            }
            // The container is added before loadAd and kept in a local, so the listener callbacks
            // below update this banner's own container.
            val mainPopUpAdContainer = MainPopUpAdContainer(MainPopUpAdBanner(mainAdView, null))
            mainPopUpBannerList.add(mainPopUpAdContainer)
            mainAdView.loadAd(adRequest)
            mainAdView.adListener = object : AdListener() {
                // A failure still fires the completion listener, with the flag left false. The
                // event name ends in the error code, so code 3 logs
                // ad_failed_to_load__main_popup_3.
                override fun onAdFailedToLoad(errorCode: LoadAdError) {
                    super.onAdFailedToLoad(errorCode)
                    Log.d(LOG_TAG, "onAdFailedToLoad: $errorCode")
                    mainPopUpAdContainer.admobBanner.isLoaded = false
                    onMainPopUpAdLoadedCompleteListener?.onMainPopUpAdLoadedComplete()
                    FirebaseAnalytics.getInstance(context).logEvent("ad_failed_to_load__main_popup_${errorCode.code}", Bundle())
                }

                override fun onAdOpened() {
                    super.onAdOpened()
                    Log.d(LOG_TAG, "onAdOpened")
                    FirebaseAnalytics.getInstance(context).logEvent("ad_open__main_popup", Bundle())
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    DLog.d("onAdClicked")
                    FirebaseAnalytics.getInstance(context).logEvent("ad_click__main_popup", Bundle())
                }


                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Log.d(LOG_TAG, "onAdLoaded")
                    // The flag is set before the listener runs, so a listener that calls
                    // isLoadedMainAd sees true. The RxBus signal tells other subscribers that the
                    // pop-up ad is ready.
                    mainPopUpAdContainer.admobBanner.isLoaded = true
                    onMainPopUpAdLoadedCompleteListener?.onMainPopUpAdLoadedComplete()
                    MiseMiseApplication.rxBus.post(SignalOfMainPopUpAd(true))
                    analyticsOnLoad(context, currentTime)
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    Log.d(LOG_TAG, "onAdImpression")
                    FirebaseAnalytics.getInstance(context).logEvent("ad_impression__main_popup", Bundle())
                }

            }
            return mainAdView
        }

        /**
         * Reports the elapsed time in seconds to two decimals, in the default locale. A start at
         * 10000 ms and a load at 11234 ms give 1.234F, which is logged as "1.23" under
         * ad_load_time.
         */
        fun analyticsOnLoad(context: Context, currentTime: Long) {
            val bundle = Bundle()
            val timeElapsed = (System.currentTimeMillis() - currentTime) / 1000F
            val formattedTimeElapsed = String.format("%.2f", timeElapsed)
            bundle.putString("ad_load_time", formattedTimeElapsed)
            FirebaseAnalytics.getInstance(context).logEvent("ad_loaded__main_popup", bundle)
        }
    }
}
