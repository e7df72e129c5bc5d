/*
 * Fills the middle banner slot of a page. It tints the slot with the row color, sizes and empties
 * the ad container, then adds either the special-offer image banner or the first preloaded ad
 * view. The preloaded ads live in the shared PreLoadAd.mAdmobBigMiddleBannerList. Only its first
 * entry is read and nothing is removed, so the same view instance can be shown by successive
 * calls. Before any view is added, it is detached from its current parent.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.c_middle_big_banner

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup

import pellevel.ha.particulateforecaster.ab_test_manager.AbTestManager
import pellevel.ha.particulateforecaster.advertisement.main_middle_ad.PreLoadAd
import pellevel.ha.particulateforecaster.advertisement.specialoffer.ImageBannerView
import pellevel.ha.particulateforecaster.common_api.AndroidPixelAPI
import pellevel.ha.particulateforecaster.databinding.NECMiddleBannerLayoutBinding
import pellevel.ha.particulateforecaster.pages.d_populator.NewMainPopulator
import pellevel.ha.particulateforecaster.shared_preference.SpecialOfferSharedPreference

import com.google.android.gms.ads.AdSize

class NewMiddleBigBannerPopulator(
    private val mainPopulator: NewMainPopulator,
    private val binding: NECMiddleBannerLayoutBinding
) {
    private val mContext: Context = mainPopulator.context
    private val position: Int = mainPopulator.pagePosition
    /**
     * Created once per populator and reused by every populate call, so it may already be attached
     * from an earlier call.
     */
    private val specialOfferBannerImageView = ImageBannerView(mContext)

    fun populate() {
        (binding.root.background as GradientDrawable).setColor(mainPopulator.weatherColor.getRowColor())
        setAdLayoutSize()
        // Clearing must come before adding, or repeated populate calls would stack banners in the
        // container.
        binding.adLayout.removeAllViews()
        populateAdViewRunOnBackgroundThreadAndProgressVisibleGone()
    }

    /**
     * Despite its name, this only delegates synchronously on the calling thread.
     */
    private fun populateAdViewRunOnBackgroundThreadAndProgressVisibleGone() {
        populateBigMiddleBannerOrWidgetGuide()
    }

    private fun populateBigMiddleBannerOrWidgetGuide() {
        // An available special offer takes precedence, and no preloaded ad is shown then.
        if (SpecialOfferSharedPreference().isAvailableSpecialOffer(mContext)) {
            populateSpecialOfferView()
        } else {
            populateBigMiddleBanner()
        }
    }

    private fun setAdLayoutSize() {
        val adLayout = binding.adLayout
        // The NAM variant uses 354x172 dp, otherwise the AdMob medium rectangle of 300x250 dp.
        // Both are converted to pixels by dpToPx.
        if (AbTestManager.isShowNAMOnMiddleBanner()) {
            adLayout.layoutParams.width = AndroidPixelAPI.dpToPx(adLayout.context, 354f).toInt()
            adLayout.layoutParams.height = AndroidPixelAPI.dpToPx(adLayout.context, 172f).toInt()
        } else {
            adLayout.layoutParams.width = AndroidPixelAPI.dpToPx(adLayout.context, AdSize.MEDIUM_RECTANGLE.width.toFloat()).toInt()
            adLayout.layoutParams.height = AndroidPixelAPI.dpToPx(adLayout.context, AdSize.MEDIUM_RECTANGLE.height.toFloat()).toInt()
        }
        // The layout params were mutated in place rather than reassigned, so a new layout pass has
        // to be requested explicitly.
        adLayout.requestLayout()
    }

    private fun populateBigMiddleBanner() {
        // With an empty list nothing is added, and the slot stays empty after the earlier
        // removeAllViews.
        if (PreLoadAd.mAdmobBigMiddleBannerList.isNotEmpty()) {
            val admob = PreLoadAd.mAdmobBigMiddleBannerList.first()
            // Only one view is shown, checked in this order: AdMob view, native, NAM, then Adrop.
            // An entry with all four null shows nothing.
            if (admob.admobView != null) {
                populateAdmobBanner()
            } else if (admob.nativeAdView != null) {
                populateNativeAdBanner()
            } else if (admob.namAdView != null) {
                populateNAMBanner()
            } else if (admob.adropBannerAdView != null){
                populateAdropBanner()
            }
        }
    }

    private fun populateNAMBanner() {
        val admob = PreLoadAd.mAdmobBigMiddleBannerList.first()
        if (admob.namAdView != null) {
            // A View can have only one parent, and adding it while it is attached elsewhere throws
            // IllegalStateException. That is why it is detached first; the same applies in the
            // other add methods.
            if (admob.namAdView.parent != null) {
                (admob.namAdView.parent as ViewGroup).removeView(admob.namAdView)
            }
            binding.adLayout.addView(admob.namAdView)
        }
    }

    private fun populateAdmobBanner() {
        val admob = PreLoadAd.mAdmobBigMiddleBannerList.first()
        if (admob.admobView != null) {
            if (admob.admobView.parent != null) {
                (admob.admobView.parent as ViewGroup).removeView(admob.admobView)
            }
            binding.adLayout.addView(admob.admobView)
        }
    }

    private fun populateNativeAdBanner() {
        val admob = PreLoadAd.mAdmobBigMiddleBannerList.first()
        if (admob.nativeAdView != null) {
            if (admob.nativeAdView.parent != null) {
                (admob.nativeAdView.parent as ViewGroup).removeView(admob.nativeAdView)
            }
            binding.adLayout.addView(admob.nativeAdView)
        }
    }

    private fun populateAdropBanner() {
        val admob = PreLoadAd.mAdmobBigMiddleBannerList.first()
        if (admob.adropBannerAdView != null) {
            if (admob.adropBannerAdView.parent != null) {
                (admob.adropBannerAdView.parent as ViewGroup).removeView(admob.adropBannerAdView)
            }
            binding.adLayout.addView(admob.adropBannerAdView)
        }
    }

    /**
     * The same detach-then-add rule applies to the reused special-offer view.
     */
    private fun populateSpecialOfferView() {
        if (specialOfferBannerImageView.parent != null) {
            (specialOfferBannerImageView.parent as ViewGroup).removeView(specialOfferBannerImageView)
        }
        binding.adLayout.addView(specialOfferBannerImageView)
    }
}
