/*
 * Fills the main screen's middle ad slot: one inflated container first shows an ad from the fast
 * preloader and, three seconds after replaceFastWithSlowLoadAdmobBanner is called, swaps in an ad
 * from the slow preloader. preLoad must run before the other calls, since it builds
 * adViewContainerList, the shared state every later step reads through first(). cachedSpecialOffer
 * rebuilds that same list with a special-offer banner in place of an ad.
 */
package pellevel.ha.particulateforecaster.advertisement.main_middle_ad

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.advertisement.specialoffer.ImageBannerView
import pellevel.ha.particulateforecaster.shared_preference.SpecialOfferSharedPreference

object MainMiddleAdManager {
    /**
     * Callers take the slot's view from here; each rebuild replaces the list object, so earlier
     * references go stale.
     */
    var adViewContainerList: ArrayList<ViewGroup> = arrayListOf()

    // initial
    fun preLoad(context: Context) {
        PreLoadMainFirstFastAd.preLoadAll_BigMiddleBanner(context)
        PreLoadMainSecondSlowAd.preLoadAll_BigMiddleBanner(context)

        // The Context must really be an Activity, or this cast throws ClassCastException.
        adViewContainer(context as Activity)
    }

    private fun adViewContainer(activity: Activity) {
        // A fresh list drops any container built by an earlier call.
        adViewContainerList = arrayListOf()

        // The range 0 until 1 runs once, so the list holds exactly one container.
        for (i in 0 until 1) {
            val adViewContainer = activity.layoutInflater.inflate(R.layout.main_middle_ad_view_container, null) as ViewGroup
            adViewContainerList.add(adViewContainer)
        }

        addFirstFastAd()
    }

    private fun addFirstFastAd() {
        // With no fast ad preloaded, the container is left empty.
        if (PreLoadMainFirstFastAd.mAdmobBigMiddleBannerList.isEmpty()) {
            return
        }

        val firstAds = PreLoadMainFirstFastAd.mAdmobBigMiddleBannerList.first()
        val adViewContainer = adViewContainerList.first()

        // Only one view is added, chosen in the order admobView, then nativeAdView, then
        // namAdView.
        when {
            firstAds.admobView != null -> {
                adViewContainer.addView(firstAds.admobView)
            }

            firstAds.nativeAdView != null -> {
                adViewContainer.addView(firstAds.nativeAdView)
            }

            firstAds.namAdView != null -> {
                adViewContainer.addView(firstAds.namAdView)
            }
        }
    }

    // Replace the fast-loaded ad with the slow-loaded ad after a delay.
    fun replaceFastWithSlowLoadAdmobBanner() {
        // The work runs on the main thread after 3000 ms; removal comes first so the container is
        // emptied before the slow ad goes in.
        Handler(Looper.getMainLooper()).postDelayed({
            removeFirstFastAd()
            addSecondSlowAd()
        }, 3000)
    }

    /**
     * The view added by addFirstFastAd, chosen in the same order, is detached from its container.
     */
    private fun removeFirstFastAd() {
        val firstAds = PreLoadMainFirstFastAd.mAdmobBigMiddleBannerList.firstOrNull() ?: return
        val fastAdView: View? = firstAds.admobView ?: firstAds.nativeAdView ?: firstAds.namAdView
        if (fastAdView != null) {
            if (fastAdView.parent != null) {
                val parentView = fastAdView.parent as ViewGroup
                parentView.removeView(fastAdView)
            }
        }
    }

    private fun addSecondSlowAd() {
        val firstAds = PreLoadMainSecondSlowAd.mAdmobBigMiddleBannerList.first()

        // Only two ad kinds are checked here; if neither is set, the container stays as
        // removeFirstFastAd left it.
        when {
            firstAds.admobView != null -> {
                removeParentWithAddView(firstAds.admobView!!)
            }

            firstAds.nativeAdView != null -> {
                removeParentWithAddView(firstAds.nativeAdView!!)
            }
        }
    }

    private fun removeParentWithAddView(adView: View) {
        val adViewContainer = adViewContainerList.first()
        // A View can have only one parent, and addView throws IllegalStateException otherwise, so
        // any old parent lets go first.
        if (adView.parent != null) {
            val parentView = adView.parent as ViewGroup
            parentView.removeView(adView)
        }
        adViewContainer.addView(adView)
    }

    // END Replace the fast-loaded ad with the slow-loaded ad after a delay.

    fun reloadAdIfAlreadyImpressed() {
        // Delegates to the slow preloader, which owns the reload logic.
        PreLoadMainSecondSlowAd.reloadAdIfAlreadyImpressed()
    }

    fun stopAutoRefresh() {
        PreLoadMainSecondSlowAd.stopAutoRefresh()
    }

    @Suppress("unused")
    fun cachedSpecialOffer(activity: Activity) {
        // Like adViewContainer, this replaces the shared list with one new container.
        adViewContainerList = arrayListOf()

        for (i in 0 until 1) {
            val adViewContainer = activity.layoutInflater.inflate(R.layout.main_middle_ad_view_container, null) as ViewGroup
            val specialOfferBannerImageView = ImageBannerView(activity)

            val sharedPreference = SpecialOfferSharedPreference()
            val isAvailableSpecialOffer = sharedPreference.isAvailableSpecialOffer(activity)

            // The container joins the list even when no offer is available, leaving it empty.
            if (isAvailableSpecialOffer) {
                populateSpecialOfferView(specialOfferBannerImageView, adViewContainer)
            }

            adViewContainerList.add(adViewContainer)
        }
    }

    private fun populateSpecialOfferView(
        specialOfferBannerImageView: ImageBannerView,
        adViewContainer: ViewGroup,
    ) {
        // Same one-parent rule as removeParentWithAddView.
        if (specialOfferBannerImageView.parent != null) {
            val parentViewGroup = specialOfferBannerImageView.parent as ViewGroup
            parentViewGroup.removeView(specialOfferBannerImageView)
        }

        adViewContainer.addView(specialOfferBannerImageView)
    }

}
