/*
 * Fills a card on the main screen with either a special-offer banner or the first preloaded ad. It
 * also lets callers set the colour of a dim overlay. populate sizes the card, clears it and hides
 * the row's progress bar. It then picks one source: the special offer when its preference says one
 * is available, or else the first entry of PreLoadAd's shared list, checking its Admob, native,
 * NAM and Adrop views in that order. Each chosen view is detached from any earlier parent before
 * it is added, because a view can have only one parent.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.D_big_middle_admob_row

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView

import androidx.cardview.widget.CardView

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.ab_test_manager.AbTestManager
import pellevel.ha.particulateforecaster.advertisement.main_middle_ad.PreLoadAd
import pellevel.ha.particulateforecaster.advertisement.specialoffer.ImageBannerView
import pellevel.ha.particulateforecaster.common_api.AndroidPixelAPI
import pellevel.ha.particulateforecaster.shared_preference.SpecialOfferSharedPreference

import com.google.android.gms.ads.AdSize

class Admob_MiddleAndBottomRow(
    private val context: Context,
    private val mainScrollView: ScrollView,
    private val view: View
) {
    /**
     * The card that receives the chosen banner; it is emptied at the start of each populate.
     */
    private val adLayout: CardView = view.findViewById(R.id.adLayout)
    private val backgroundDim: View = view.findViewById(R.id.backgroundDim)
    /**
     * One banner view is created per row and reused across populate calls, which is why it may
     * still be attached when added again.
     */
    private val specialOfferBannerImageView = ImageBannerView(context)

    /**
     * True while the card has no child, for example when the preloaded list was empty or its first
     * entry had none of the four views.
     */
    val isNotImpressionAd: Boolean
        get() = adLayout.childCount == 0

    fun populateOnImmediately() {
        populate()
    }

    fun populate() {
        setAdLayoutSize()
        // Clearing first keeps repeated populate calls from stacking banners in the card.
        adLayout.removeAllViews()
        visibilityIsGoneOfProgressBar(view)

        // The special offer takes priority, and the preloaded ads are skipped entirely.
        if (SpecialOfferSharedPreference().isAvailableSpecialOffer(context)) {
            populateSpecialOfferView()
            return
        }
        // With an empty list nothing is added, so the card stays empty.
        if(PreLoadAd.mAdmobBigMiddleBannerList.isNotEmpty()) {
            // Only the first entry is used, and the first non-null view in this order wins even if
            // later fields are also set.
            when {
                PreLoadAd.mAdmobBigMiddleBannerList.first().admobView != null -> {
                    populateAdmobBanner()
                }
                PreLoadAd.mAdmobBigMiddleBannerList.first().nativeAdView != null -> {
                    populateNativeAdBanner()
                }
                PreLoadAd.mAdmobBigMiddleBannerList.first().namAdView != null -> {
                    populateNAMBanner()
                }
                PreLoadAd.mAdmobBigMiddleBannerList.first().adropBannerAdView != null -> {
                    populateAdropBanner()
                }
            }
        }
    }

    private fun setAdLayoutSize() {
        adLayout.apply {
            // The NAM test variant gets a fixed 354x172 dp card; otherwise the card matches
            // AdSize.MEDIUM_RECTANGLE, which is 300x250 dp.
            if (AbTestManager.isShowNAMOnMiddleBanner()) {
                layoutParams.width = AndroidPixelAPI.dpToPx(context, 354f).toInt()
                layoutParams.height = AndroidPixelAPI.dpToPx(context, 172f).toInt()
            } else {
                layoutParams.width = AndroidPixelAPI.dpToPx(context, AdSize.MEDIUM_RECTANGLE.width.toFloat()).toInt()
                layoutParams.height = AndroidPixelAPI.dpToPx(context, AdSize.MEDIUM_RECTANGLE.height.toFloat()).toInt()
            }
            // Layout params were changed in place, so a new layout pass is requested for the size
            // to apply.
            requestLayout()
        }
    }

    private fun visibilityIsGoneOfProgressBar(view: View) {
        val rowProgressBar = view.findViewById<View>(R.id.rowProgressBar)
        // The progress bar is hidden once content is about to be placed in the row.
        if (rowProgressBar.visibility == View.VISIBLE)
            rowProgressBar.visibility = View.GONE
    }

    private fun populateNAMBanner() {
        val adView = PreLoadAd.mAdmobBigMiddleBannerList.first().namAdView
        adView?.let {
            // A preloaded view may still sit in another row's card from an earlier populate;
            // without removing it, addView would throw IllegalStateException.
            if (adView.parent != null) {
                (adView.parent as ViewGroup).removeView(adView)
            }
            adLayout.addView(adView)
        }
    }

    private fun populateAdmobBanner() {
        val adView = PreLoadAd.mAdmobBigMiddleBannerList.first().admobView
        adView?.let {
            if (adView.parent != null) {
                (adView.parent as ViewGroup).removeView(adView)
            }
            adLayout.addView(adView)
        }
    }

    private fun populateNativeAdBanner() {
        val adView = PreLoadAd.mAdmobBigMiddleBannerList.first().nativeAdView
        adView?.let {
            if (adView.parent != null) {
                (adView.parent as ViewGroup).removeView(adView)
            }
            adLayout.addView(adView)
        }
    }

    private fun populateAdropBanner() {
        val adView = PreLoadAd.mAdmobBigMiddleBannerList.first().adropBannerAdView
        adView?.let {
            if (adView.parent != null) {
                (adView.parent as ViewGroup).removeView(adView)
            }
            adLayout.addView(adView)
        }
    }

    /**
     * animatedValue is used directly as an ARGB colour int for the overlay.
     */
    fun setDimBackgroundColor(animatedValue: Int) = backgroundDim.setBackgroundColor(animatedValue)

    private fun populateSpecialOfferView() {
        // The same banner instance may still be in this card from the last call, so it is detached
        // before being re-added.
        if (specialOfferBannerImageView.parent != null) {
            (specialOfferBannerImageView.parent as ViewGroup).removeView(specialOfferBannerImageView)
        }
        adLayout.addView(specialOfferBannerImageView)
    }
}
