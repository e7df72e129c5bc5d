/*
 * Keeps one AdMob native ad view preloaded and refreshes it after each impression. preLoad
 * inflates a hidden NativeAdView, starts the load and stores the view in nativeAdList if the list
 * is empty. Loading shows the view and failure hides it. Each impression schedules a reload eight
 * seconds later on a main-looper Handler, and that reload writes its ad into the stored first view
 * rather than the newly inflated one. All state lives in this object's fields, so it is shared
 * across activities.
 */
package pellevel.ha.particulateforecaster.advertisement.main_native_ad

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.advertisement.AdmobHelper
import pellevel.ha.particulateforecaster.common_api.DLog
import pellevel.ha.particulateforecaster.pages.z_main_popup_ad.A_MainAdManager

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

object PreLoadAd_MainNativeAd {
    private const val maxPreLoadNumber = 1
    var refreshOnImpressionHandler:Handler? = null
    var refreshOnImpressionRunnable:Runnable? = null
    /**
     * Only added to while empty, so it holds at most one entry, and refreshes reuse its first
     * element.
     */
    var nativeAdList:ArrayList<View> = ArrayList()


    /**
     * True once preLoad has stored a view, even if that view's ad has not loaded yet or failed to
     * load (the view is then GONE).
     */
    fun hasNativeAd():Boolean{
        return nativeAdList.isNotEmpty()
    }

    fun preLoad(context: Activity){
        getAdviewWithLoadAd(context,false)
    }

    /**
     * Inflates a fresh NativeAdView that stays hidden until its ad loads. The AdLoader's native-ad
     * callback fills that view, or the stored one when isRefresh is true.
     */
    private fun getAdviewWithLoadAd(context: Activity,isRefresh:Boolean){
        val adLoaderBuilder = AdLoader.Builder(context, A_MainAdManager.adUnitIdMainNativeAd)
        val adView = context.layoutInflater.inflate(R.layout.adview_layout_main_native_ad, null) as NativeAdView
        adView.visibility = View.GONE
        adLoaderBuilder.forNativeAd { nativeAd: NativeAd ->
            populateNativeAdView(isRefresh,nativeAd,adView)
        }
        val adOptions = NativeAdOptions.Builder()
            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build()
        adLoaderBuilder.withNativeAdOptions(adOptions)
        val adLoader = adLoaderBuilder.withAdListener (object : AdListener() {
            override fun onAdImpression() {
                super.onAdImpression()
                // Every impression schedules the next reload, so the ad keeps cycling while the
                // Activity is alive.
                refreshNativeAd(context)
            }

            override fun onAdLoaded() {
                // Reveals the view inflated in this call; on a refresh that view is not the one
                // kept in nativeAdList.
                adView.visibility = View.VISIBLE
            }

            override fun onAdClicked() {
                super.onAdClicked()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError){
                super.onAdFailedToLoad(loadAdError)
                DLog.d("[메인 네이티브 애드] errorCode : $loadAdError")
                adView.visibility = View.GONE
            }

            override fun onAdOpened() {
                super.onAdOpened()
            }

        }).build()
        // The load is asynchronous, so the view is stored below before its ad arrives. On a
        // refresh the list already has an entry, so the new view is not stored.
        adLoader.loadAd(AdmobHelper.getAdRequest())
        if(!hasNativeAd()){
            nativeAdList.add(adView)
        }
    }

    private fun populateNativeAdView(isRefresh:Boolean,nativeAd: NativeAd,adView: NativeAdView){
        if(isRefresh){
            // 새로고침 시에는 이미 보관 중인 첫 번째 광고 뷰를 갱신
            val tempAdView:NativeAdView = (nativeAdList.first() as? NativeAdView)!!
            tempAdView.headlineView = tempAdView.findViewById(R.id.adHeadline)
            (tempAdView.headlineView as TextView).text = nativeAd.headline
            // Assigning nativeAd lets the SDK bind the ad to the view's registered assets, which
            // here are only the headline.
            tempAdView.nativeAd = nativeAd
        }else{
            adView.headlineView = adView.findViewById(R.id.adHeadline)
            (adView.headlineView as TextView).text = nativeAd.headline
            adView.nativeAd = nativeAd
        }
    }

    fun refreshNativeAd(context:Activity){
        if (refreshOnImpressionHandler == null)
            refreshOnImpressionHandler = Handler(Looper.getMainLooper())
        // Rebuilt on each call so the runnable holds the Activity of the latest call; a pending
        // reload is replaced.
        refreshOnImpressionRunnable?.let { refreshOnImpressionHandler?.removeCallbacks(it) }
        refreshOnImpressionRunnable = Runnable {
            // Skips the reload once the Activity is finishing or destroyed, so no view is inflated
            // from a closing Activity.
            if (!context.isFinishing && !context.isDestroyed)
                getAdviewWithLoadAd(context,true)
        }
        // Each call replaces any pending reload, so at most one reload is queued.
        refreshOnImpressionHandler?.postDelayed(refreshOnImpressionRunnable!!, 8000L)
    }



}
