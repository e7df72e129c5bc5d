/*
 * Preloads one full-screen ad for the main screen and later shows it, in either the app-open or
 * the interstitial format chosen by the A/B test's interstitial ad type. preLoadAd puts a single
 * container into the matching companion list and fills it from the load callback. isLoadedMainAd
 * reads the first container of that list, and showInterstitial shows its ad with a callback that
 * logs analytics and, after dismissal or a show failure, restarts the main page animation. The two
 * lists and adShowStartTime are shared companion state. Every method repeats the format check, so
 * preloading and showing must see the same ad type.
 */
package pellevel.ha.particulateforecaster.advertisement.main_interstitial

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log

import pellevel.ha.particulateforecaster.ab_test_manager.AbTestManager
import pellevel.ha.particulateforecaster.advertisement.AdmobHelper
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI
import pellevel.ha.particulateforecaster.`object`.advertisement.MainAppOpenAdContainer
import pellevel.ha.particulateforecaster.`object`.advertisement.MainInterstitialAdContainer
import pellevel.ha.particulateforecaster.pages.b_main_activity.MainActivity
import pellevel.ha.particulateforecaster.pages.z_main_popup_ad.A_MainAdManager
import pellevel.ha.particulateforecaster.shared_preference.admob.Show_InterstitialAd_SharedPreference

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Keeps all state in its companion object, so every caller shares the same preloaded ad and
 * instances carry nothing of their own.
 */
class PreLoadAd_Main_InterstitialAd {
    companion object {
        private var TAG = "Main_Interstitial_ad"

        /**
         * preLoadAd leaves exactly one container here when an ad unit id exists and none
         * otherwise, and initAdContainer empties it, so only the first element is ever read.
         */
        var mainInterstitialAdList = ArrayList<MainInterstitialAdContainer>()
        /**
         * Plays the same role as mainInterstitialAdList for the app-open format; only the list
         * matching the current ad type is consulted.
         */
        var mainAppOpenAdList = ArrayList<MainAppOpenAdContainer>()

        /**
         * Set when an ad starts showing and read on dismissal to compute ad_duration_ms; for
         * example, shown at 10000 ms and closed at 15500 ms gives 5500.
         */
        var adShowStartTime: Long = 0

        /**
         * Reports whether the current format's first container holds a finished ad, returning
         * false on an empty list instead of calling first().
         */
        fun isLoadedMainAd(): Boolean {
            // The type string is matched by substring, so any type that contains "appopen" selects
            // the app-open list.
            return if(AbTestManager.getInterstitialAdType().contains("appopen")) {
                if(mainAppOpenAdList.isEmpty()){
                    false
                } else {
                    // isLoaded is compared with true, so a null flag counts as not loaded, just
                    // like a missing adView.
                    mainAppOpenAdList.first().adView != null && mainAppOpenAdList.first().isLoaded == true
                }
            } else {
                if(mainInterstitialAdList.isEmpty()){
                    false
                } else {
                    mainInterstitialAdList.first().adView != null && mainInterstitialAdList.first().isLoaded == true
                }
            }
        }

        /**
         * Drops any preloaded ad of both formats. Until preLoadAd runs again, isLoadedMainAd
         * returns false and showInterstitial's first() would throw.
         */
        fun initAdContainer(){
            mainInterstitialAdList = ArrayList()
            mainAppOpenAdList = ArrayList()
        }

        /**
         * Starts one asynchronous load of the chosen format and notifies the listener on success
         * and on failure alike, so the listener must call isLoadedMainAd to learn the outcome.
         * With a null ad unit id the list is left empty and the listener is never called.
         */
        fun preLoadAd(context: Context, onMainInterstitialAdLoadedCompleteListener: OnMainInterstitialAdLoadedCompleteListener?){
            Log.d(TAG, "ad request")
            if(AbTestManager.getInterstitialAdType().contains("appopen")){
                // The list is replaced first, so a callback from an earlier, still-pending load
                // writes only into its own detached container and cannot change what
                // isLoadedMainAd sees.
                mainAppOpenAdList = ArrayList()
                val adRequest: AdRequest = AdmobHelper.getAdRequest()
                val adUnitId = A_MainAdManager.adUnitIdMainInterstitialAd
                if (adUnitId != null){
                    // The empty placeholder is added before load() and kept in a local, so both
                    // load callbacks update this request's own container.
                    val mainAppOpenAdContainer = MainAppOpenAdContainer(null, null, null)
                    mainAppOpenAdList.add(mainAppOpenAdContainer)
                    AppOpenAd.load(context, adUnitId, adRequest, object : AppOpenAd.AppOpenAdLoadCallback() {
                            override fun onAdLoaded(appOpenAd: AppOpenAd) {
                                Log.d(TAG, "Ad was loaded.")
                                mainAppOpenAdContainer.apply {
                                    this.adView = appOpenAd
                                    this.isLoaded = true
                                    this.adIsLoading = false
                                }

                                //Analytics
                                val eventParams = Bundle()
                                eventParams.putString("ad_type", "app_open")
                                // Records which mediation adapter served the ad, as reported by
                                // the ad's responseInfo.
                                eventParams.putString("mediation_adapter_class_name", appOpenAd.responseInfo.mediationAdapterClassName)
                                // app_open_count is read from shared preferences and attached to
                                // every analytics event in this file.
                                eventParams.putInt("app_open_count", Show_InterstitialAd_SharedPreference.appOpenCount())
                                WeatherAnalyticsAPI.trackEvent(context, "main_fullscreen_ad_loaded", eventParams)

                                // Called only after the container is filled, so an isLoadedMainAd
                                // check inside the listener already sees the ad.
                                onMainInterstitialAdLoadedCompleteListener?.OnMainInterstitialAdLoadedComplete()
                            }

                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                Log.d(TAG, adError.getMessage())
                                val domain = adError.domain
                                val code = adError.code
                                val message = adError.message
                                // Resetting the container keeps isLoadedMainAd false, and the
                                // listener is still notified so a waiting caller can move on.
                                mainAppOpenAdContainer.apply {
                                    this.adView = null
                                    this.isLoaded = false
                                    this.adIsLoading = false
                                }
                                onMainInterstitialAdLoadedCompleteListener?.OnMainInterstitialAdLoadedComplete()
                            }
                        })
                }
            } else {
                // Uses the same replace-then-add sequence as the app-open branch, here for the
                // interstitial list.
                mainInterstitialAdList = ArrayList()
                val adRequest: AdRequest = AdmobHelper.getAdRequest()
                val adUnitId = A_MainAdManager.adUnitIdMainInterstitialAd
                if (adUnitId != null){
                    val mainInterstitialAdContainer = MainInterstitialAdContainer(null, null, null)
                    mainInterstitialAdList.add(mainInterstitialAdContainer)
                    InterstitialAd.load(context, adUnitId, adRequest, object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            Log.d(TAG, "Ad was loaded.")
                            mainInterstitialAdContainer.apply {
                                this.adView = interstitialAd
                                this.isLoaded = true
                                this.adIsLoading = false
                            }

                            //Analytics
                            val eventParams = Bundle()
                            eventParams.putString("ad_type", "interstitial")
                            eventParams.putString("mediation_adapter_class_name",
                                interstitialAd.responseInfo.mediationAdapterClassName)
                            eventParams.putInt("app_open_count", Show_InterstitialAd_SharedPreference.appOpenCount())
                            WeatherAnalyticsAPI.trackEvent(context, "main_fullscreen_ad_loaded", eventParams)

                            onMainInterstitialAdLoadedCompleteListener?.OnMainInterstitialAdLoadedComplete()
                        }

                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            Log.d(TAG, adError.getMessage())
                            val domain = adError.domain
                            val code = adError.code
                            val message = adError.message
                            mainInterstitialAdContainer.apply {
                                this.adView = null
                                this.isLoaded = false
                                this.adIsLoading = false
                            }
                            onMainInterstitialAdLoadedCompleteListener?.OnMainInterstitialAdLoadedComplete()
                        }
                    })
                }
            }
        }

        /**
         * Shows the first preloaded ad of the current format. preLoadAd must have run with a
         * non-null ad unit id, since first() throws NoSuchElementException on an empty list. The
         * activity must be a MainActivity because the callbacks cast it. When the container has no
         * ad, nothing is shown and no callback runs.
         */
        fun showInterstitial(activity: Activity) {
            if(AbTestManager.getInterstitialAdType().contains("appopen")) {
                val adView = mainAppOpenAdList.first().adView
                if (adView != null) {
                    // The callback is assigned before show() so the SDK reports showing, show
                    // failure and dismissal to it.
                    adView.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdShowedFullScreenContent() {
                            Log.d(TAG, "Ad showed fullscreen content.")
                            // The start time is taken here rather than at show(), so the duration
                            // covers only the time the ad was actually on screen.
                            adShowStartTime = System.currentTimeMillis()
                            //	save shared preference
                            Show_InterstitialAd_SharedPreference.setAdShownToday()
                            //Analytics
                            val eventParams = Bundle()
                            eventParams.putString("ad_type", "app_open")
                            eventParams.putString("mediation_adapter_class_name", adView.responseInfo.mediationAdapterClassName)
                            eventParams.putInt("app_open_count", Show_InterstitialAd_SharedPreference.appOpenCount())
                            WeatherAnalyticsAPI.trackEvent(activity, "main_fullscreen_ad_shown", eventParams)
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            Log.d(TAG, "Ad failed to show.")
                            //Analytics
                            val eventParams = Bundle()
                            eventParams.putString("ad_type", "app_open")
                            eventParams.putString("mediation_adapter_class_name", adView.responseInfo.mediationAdapterClassName)
                            eventParams.putInt("app_open_count", Show_InterstitialAd_SharedPreference.appOpenCount())
                            // Clears both lists so isLoadedMainAd returns false for the failed ad;
                            // adView is a captured local, so its responseInfo is still readable
                            // afterwards.
                            initAdContainer()
                            WeatherAnalyticsAPI.trackEvent(activity, "main_fullscreen_ad_failed_to_show", eventParams)
                            // The page animation resumes even when the ad never appeared.
                            animateOfCurrentPage(activity)
                        }

                        override fun onAdDismissedFullScreenContent() {
                            Log.d(TAG, "Ad was dismissed.")
                            val adShowEndTime = System.currentTimeMillis()
                            // Elapsed milliseconds since onAdShowedFullScreenContent stored
                            // adShowStartTime.
                            val tt = adShowEndTime - adShowStartTime
                            //Analytics
                            val eventParams = Bundle()
                            eventParams.putLong("ad_duration_ms", tt)
                            eventParams.putString("ad_type", "app_open")
                            eventParams.putString("mediation_adapter_class_name", adView.responseInfo.mediationAdapterClassName)
                            eventParams.putInt("app_open_count", Show_InterstitialAd_SharedPreference.appOpenCount())
                            WeatherAnalyticsAPI.trackEvent(activity, "main_fullscreen_ad_closed", eventParams)
                            // Dismissal does not clear the list; the container stays until the
                            // next preLoadAd or initAdContainer replaces it.
                            animateOfCurrentPage(activity)
                        }
                    }
                    adView.show(activity)
                }
            } else {
                // This branch mirrors the app-open one, apart from the ad type sent to analytics
                // and the order of clearing and tracking on failure.
                val adView = mainInterstitialAdList.first().adView
                if(adView != null){
                    adView.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdShowedFullScreenContent() {
                            Log.d(TAG, "Ad showed fullscreen content.")
                            adShowStartTime = System.currentTimeMillis()
                            //	save shared preference
                            Show_InterstitialAd_SharedPreference.setAdShownToday()
                            //Analytics
                            val eventParams = Bundle()
                            eventParams.putString("ad_type", "interstitial")
                            eventParams.putString("mediation_adapter_class_name",
                                adView.responseInfo.mediationAdapterClassName)
                            eventParams.putInt("app_open_count", Show_InterstitialAd_SharedPreference.appOpenCount())
                            WeatherAnalyticsAPI.trackEvent(activity, "main_fullscreen_ad_shown", eventParams)
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            Log.d(TAG, "Ad failed to show.")
                            //Analytics
                            val eventParams = Bundle()
                            eventParams.putString("ad_type", "interstitial")
                            eventParams.putString("mediation_adapter_class_name", adView.responseInfo.mediationAdapterClassName)
                            eventParams.putInt("app_open_count", Show_InterstitialAd_SharedPreference.appOpenCount())
                            WeatherAnalyticsAPI.trackEvent(activity, "main_fullscreen_ad_failed_to_show", eventParams)
                            // The lists are cleared after the event is tracked; both orders give
                            // the same result because adView was captured before clearing.
                            initAdContainer()
                            animateOfCurrentPage(activity)
                        }

                        override fun onAdDismissedFullScreenContent() {
                            Log.d(TAG, "Ad was dismissed.")
                            val adShowEndTime = System.currentTimeMillis()
                            val tt = adShowEndTime - adShowStartTime
                            //Analytics
                            val eventParams = Bundle()
                            eventParams.putLong("ad_duration_ms", tt)
                            eventParams.putString("ad_type", "interstitial")
                            eventParams.putString("mediation_adapter_class_name",
                                adView.responseInfo.mediationAdapterClassName)
                            eventParams.putInt("app_open_count", Show_InterstitialAd_SharedPreference.appOpenCount())
                            WeatherAnalyticsAPI.trackEvent(activity, "main_fullscreen_ad_closed", eventParams)
                            animateOfCurrentPage(activity)
                        }
                    }
                    adView.show(activity)
                }
            }
        }

        /**
         * Casts without a check, so any activity other than MainActivity throws
         * ClassCastException. Both the failure and the dismissal callbacks end here to restart the
         * main page animation.
         */
        fun animateOfCurrentPage(activity: Activity) {
            val mainActivity = activity as MainActivity
            //	Animation of main page
            mainActivity.animateCurrentMainPageAnimation()
        }
    }

    /**
     * Implemented by callers of preLoadAd. Its single method runs once per load attempt, whether
     * the ad loaded or failed, and not at all when no ad unit id is set.
     */
    interface OnMainInterstitialAdLoadedCompleteListener {
        fun OnMainInterstitialAdLoadedComplete()
    }
}
