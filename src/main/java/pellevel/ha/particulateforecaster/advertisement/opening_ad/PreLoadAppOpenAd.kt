/*
 * Loads an app open ad into a shared companion list, shows it as soon as it loads and reports back
 * through two listener interfaces. preLoadAd resets appOpenAdList and goes through
 * preLoadAppOpenAd to loadAppOpenAd. That method asks adUnitAccordingToAbTestType for an ad unit
 * and returns without a request when the answer is null, which is what that function returns. On a
 * load, the ad gets a full-screen callback and joins the list, the loaded listener fires, and
 * showAppOpenAd displays the first ad in the list. isShowingAd is set when an ad is shown and
 * cleared on dismissal or on failure to show.
 */
package pellevel.ha.particulateforecaster.advertisement.opening_ad

import android.app.Activity
import android.util.Log

import pellevel.ha.particulateforecaster.ab_test_manager.AbTestManager
import pellevel.ha.particulateforecaster.advertisement.AdmobHelper
import pellevel.ha.particulateforecaster.common_api.DLog

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class PreLoadAppOpenAd {
    /**
     * Fires after a loaded ad has been stored and before it is shown.
     */
    interface OnLoadedAdCompleteListener {
        fun onLoadedComplete()
    }
    /**
     * Fired on dismissal, on failure to show and on failure to load. It does not fire when
     * showAppOpenAd skips showing.
     */
    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }
    companion object {

        private const val LOG_TAG = "PreLoadAppOpenAd"
        private var isShowingAd = false

        private var isLoadingAd = false
        var appOpenAdList = ArrayList<AppOpenAd>()

        fun getIsShowingAd(): Boolean = isShowingAd

        /**
         * The list is only emptied by preLoadAd reassigning it, so an ad that has already been
         * shown still counts as available until the next preload.
         */
        fun isAdAvailable(): Boolean = appOpenAdList.isNotEmpty()

        fun showAppOpenAd(
            activity: Activity, onShowAdCompleteListener: OnShowAdCompleteListener?
        ) {
            // Shows only when an ad exists and the activity is neither finishing nor destroyed;
            // otherwise nothing happens and no listener fires.
            if (isAdAvailable() && !activity.isFinishing && !activity.isDestroyed) {
                isShowingAd = true
                appOpenAdList.first().show(activity)
            }
        }

        fun preLoadAd(
            activity: Activity,
            onShowAdCompleteListener: OnShowAdCompleteListener,
            onLoadedAdCompleteListener: OnLoadedAdCompleteListener
        ) {
            // Replacing the list before loading drops any earlier ads from it.
            appOpenAdList = ArrayList()
            preLoadAppOpenAd(activity, onShowAdCompleteListener, onLoadedAdCompleteListener)
        }

        private fun preLoadAppOpenAd(
            activity: Activity,
            onShowAdCompleteListener: OnShowAdCompleteListener,
            onLoadedAdCompleteListener: OnLoadedAdCompleteListener
        ) {
            Log.d(LOG_TAG, "preLoadAppOpenAd")
            loadAppOpenAd(activity, onShowAdCompleteListener, onLoadedAdCompleteListener)
        }

        private fun loadAppOpenAd(
            activity: Activity,
            onShowAdCompleteListener: OnShowAdCompleteListener,
            onLoadedAdCompleteListener: OnLoadedAdCompleteListener
        ) {
            isLoadingAd = true
            val request = AdmobHelper.getAdRequest()
            val adUnitId = adUnitAccordingToAbTestType() ?: return // 광고 단위가 없으면 로드하지 않는다.
            AppOpenAd.load(activity, adUnitId, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(openingAd: AppOpenAd) {
                    isLoadingAd = false
                    DLog.d("onAdLoaded.")
                    // The callback is attached before the ad joins the list and before
                    // showAppOpenAd runs, so dismissal and show failures reach onShowAdComplete.
                    setAppOpenAdCallback(openingAd, onShowAdCompleteListener)
                    appOpenAdList.add(openingAd)
                    onLoadedAdCompleteListener.onLoadedComplete()
                    /*---------------------------------------------------------------------------*
                     * Show Ad
                     *---------------------------------------------------------------------------*/
                    showAppOpenAd(activity, onShowAdCompleteListener)
                }

                // A load failure reports completion through the show listener, so the caller moves
                // on as it would after a dismissal.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoadingAd = false
                    DLog.d("onAdFailedToLoad: ${loadAdError.message}")
                    onShowAdCompleteListener.onShowAdComplete()
                }
            })
        }

        /**
         * Because this returns null, loadAppOpenAd stops after setting isLoadingAd and before
         * AppOpenAd.load, so neither listener fires.
         */
        private fun adUnitAccordingToAbTestType() : String? {
            // A/B 테스트 유형을 조회하지만 어떤 유형이든 광고 단위는 반환하지 않는다.
            AbTestManager.mainPopUpAdType()
            return null
        }

        /**
         * Dismissal and show failure both clear isShowingAd before calling the listener, so
         * getIsShowingAd reads false inside onShowAdComplete.
         */
        fun setAppOpenAdCallback(appOpenAd: AppOpenAd, onShowAdCompleteListener: OnShowAdCompleteListener) {
            appOpenAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    isShowingAd = false
                    DLog.d("onAdDismissedFullScreenContent.")
                    onShowAdCompleteListener.onShowAdComplete()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    isShowingAd = false
                    DLog.d("onAdFailedToShowFullScreenContent: ${adError.message}")
                    onShowAdCompleteListener.onShowAdComplete()
                }

                // A successful show leaves isShowingAd as showAppOpenAd set it and reports nothing
                // to the listeners.
                override fun onAdShowedFullScreenContent() {
                    DLog.d("onAdShowedFullScreenContent.")
                }
            }
        }

    }
}
