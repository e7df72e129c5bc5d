/*
 * Builds the back pop-up native ads ahead of time: preLoadAd inflates a fixed number of ad views,
 * gives each a placement id chosen from the back pop-up test value, and starts loading it at once.
 * The views live in the public bannerList, which every preLoadAd call replaces. Load results
 * arrive later through the callback, where only failures are acted on.
 */
package pellevel.ha.particulateforecaster.advertisement.back_popup_ad

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.ab_test_manager.AbTestManager
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI

import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd
import com.igaworks.ssp.part.nativead.binder.NAMViewBinder
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener

object PreLoadAd_BackPopUpNAM {
    /**
     * Reports only that preLoadAd has filled the list, which happens synchronously; it stays true
     * while a load is pending or after it failed.
     */
    fun isLoadAd(): Boolean{
        return bannerList.isNotEmpty()
    }
    /**
     * Previously held views are dropped, not reused; with maxNumberOfAdsToLoad at 1, each call
     * leaves exactly one view.
     */
    fun preLoadAd(context: Context){
        bannerList = ArrayList()
        repeat(maxNumberOfAdsToLoad) {
            val namAd = createNAMAdView(context)
            bannerList.add(namAd)
        }
    }
    private fun createNAMAdView(context: Context): AdPopcornSSPNativeAd {
        // 1. Create the Native Ad
        val adNative: AdPopcornSSPNativeAd = LayoutInflater.from(context)
            .inflate(R.layout.adpopcorn_nam_native_ad_layout, null, false) as AdPopcornSSPNativeAd

        // 2. Set Placement ID from the NAM partner service.

        adNative.setPlacementId(placementId())

        // 3. Create a binder reference.
        val viewBinder = NAMViewBinder.Builder(R.id.gfp_native_simple_ad).build()

        // 4. Create a view binder to connect the Native Ad with a native AD view layout.
        adNative.setNamViewBinder(viewBinder)

        // Only failures are handled: the event name carries the error code, so code 3 becomes
        // "nam_error_code_3".
        adNative.setNativeAdEventCallbackListener(object : INativeAdEventCallbackListener {
            override fun onNativeAdLoadSuccess() {}
            override fun onImpression() {}
            override fun onClicked() {}
            override fun onAdHidden() {}
            override fun onNativeAdLoadFailed(sspErrorCode: SSPErrorCode) {
                WeatherAnalyticsAPI.trackEvent(
                    context,
                    "nam_error_code_" + sspErrorCode.errorCode, Bundle()
                )
            }
        })

        // 5. Load Ad Data from the NAM Partner Server.
        adNative.loadAd()
        return adNative
    }
    /**
     * Only "when_no_interstitial" and "always" map to a placement; any other test value yields an
     * empty id.
     */
    private fun placementId(): String {
        val adType = AbTestManager.backPopupAdType()
        return when {
            adType == "when_no_interstitial" -> Placement_ID_FULL_WHEN_NO_INTERSTITIAL
            adType == "always" -> Placement_ID_FULL_ALWAYS
            else -> ""
        }
    }
    var bannerList = ArrayList<AdPopcornSSPNativeAd>()
}
private const val Placement_ID_FULL_WHEN_NO_INTERSTITIAL = "YOUR_NAM_PLACEMENT_ID_WHEN_NO_INTERSTITIAL"
private const val Placement_ID_FULL_ALWAYS = "YOUR_NAM_PLACEMENT_ID_ALWAYS"
private const val maxNumberOfAdsToLoad: Int = 1
