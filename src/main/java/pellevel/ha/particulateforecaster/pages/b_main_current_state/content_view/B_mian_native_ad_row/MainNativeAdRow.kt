/*
 * Shows one preloaded native ad inside an ad row of a list page. populate stores the context,
 * position, row view and colour, clears the row's card container and picks a random loaded entry
 * from the shared PreLoadAd_Native_CurrentMain list. It then takes that entry's ad view out of any
 * earlier parent, fills in its text, icon and button, tints the icon card, adds it to the row and
 * runs a fade animation once the view is queued. Callers can use the two public checks first,
 * because populate needs at least one loaded entry.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.B_mian_native_ad_row

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.advertisement.main_ad.PreLoadAd_Native_CurrentMain
import pellevel.ha.particulateforecaster.common_api.animation_api.AnimationAPI
import pellevel.ha.particulateforecaster.common_api.DLog
import pellevel.ha.particulateforecaster.`object`.misemise_data.MiseMiseColor
import pellevel.ha.particulateforecaster.`object`.native_ad.CurrentMainAdContainer

class MainNativeAdRow {

    /**
     * Holds the entry picked by populate; the private steps read it through ?.let, so they do
     * nothing while it is null.
     */
    var mMainAdContainer: CurrentMainAdContainer? = null
    private lateinit var mContext: Context
    private lateinit var mMainAdRow: View
    private lateinit var mMainAdViewContainer: CardView
    private lateinit var mMiseMiseColor: MiseMiseColor

    private var mPosition: Int = 0

    fun populate(
        context: Context,
        position: Int,
        mainAdRow: View,
        miseMiseColor: MiseMiseColor
    ) {
        DLog.d("MainListFragment MainNativeAdRow:start")
        mContext = context
        mPosition = position
        mMainAdRow = mainAdRow
        mMiseMiseColor = miseMiseColor

        // Clears any ad this row showed before, so the card holds only the newly picked view.
        mMainAdViewContainer = mainAdRow.findViewById<View>(R.id.mainAd_container) as CardView
        mMainAdViewContainer.removeAllViews()

        val mCurrentMain_NativeAd = PreLoadAd_Native_CurrentMain.mCurrentMain_NativeAd


        // random() throws NoSuchElementException when no entry has nativeAdData set and isLoaded
        // true, so populate must only run after succeedOnLoadedMainAd returns true.
        mMainAdContainer = mCurrentMain_NativeAd
            .filter { it.nativeAdData != null && it.isLoaded }
            .random()

        populateOnLoadedCurrentMainAd()
    }

    fun startPopulateMainAdIfEmptyCurrentMainAdContainerAndSucceedOnLoaded(mCurrentMainAdView: View): Boolean {
        val mCurrentMainAdViewContainer = mCurrentMainAdView.findViewById<CardView>(R.id.mainAd_container)
        // True only when the row's card is empty and a loaded entry exists; && skips scanning the
        // shared list when the row already has a child.
        return (mCurrentMainAdViewContainer.childCount == 0
                && succeedOnLoadedMainAd())
    }

    fun succeedOnLoadedMainAd(): Boolean {
        return PreLoadAd_Native_CurrentMain.mCurrentMain_NativeAd.any {
            it.nativeAdData != null && it.isLoaded
        }
    }

    private fun populateOnLoadedCurrentMainAd() {
        mMainAdContainer?.let {
            DLog.d("currentMainNativeAd populate_onLoaded_currentMainAd : start")
            // Must run before addView, because Android throws IllegalStateException when a view
            // that already has a parent is added to another.
            removeFromPreviouslyAttachedParentView()
            initializedMainAdView()
            initializedMainAdViewContainer()
            it.setPagePosition(mPosition)
            mMainAdViewContainer.addView(it.nativeAdView)
            // post delays the animation until the newly added view has gone through the message
            // queue.
            it.nativeAdView.post {
                startAnimationWhenMainAdOnLoaded()
            }
        }
    }

    private fun startAnimationWhenMainAdOnLoaded() {
        AnimationAPI.startAnimation_onLoadedCurrentMainAd_nativeAd_alpha(
            mContext,
            mMainAdRow
        )
    }

    private fun removeFromPreviouslyAttachedParentView() {
        mMainAdContainer?.let {
            // The same ad view can sit in another row; that row's outer view, which the casts
            // require to be a ConstraintLayout, is set INVISIBLE before the ad view is removed.
            if (it.nativeAdView.parent != null) {
                ((it.nativeAdView.parent as ViewGroup)
                    .parent as ConstraintLayout).visibility = INVISIBLE
                (it.nativeAdView.parent as ViewGroup).removeView(it.nativeAdView)
            }
        }
    }

    private fun initializedMainAdViewContainer() {
        mMainAdContainer?.let {
            val nativeAdViewContainer =
                it.nativeAdView.findViewById<View>(R.id.mainAd_iconImageContainer) as CardView
            // Color.parseColor throws IllegalArgumentException if android_foreground is not a
            // valid colour string.
            nativeAdViewContainer.setCardBackgroundColor(
                Color.parseColor(mMiseMiseColor.android_foreground)
            )
        }
    }

    private fun initializedMainAdView() {

        mMainAdContainer?.let {
            val nativeAdView = it.nativeAdView
            val nativeAd = it.nativeAdData
            nativeAdView.headlineView = nativeAdView.findViewById(R.id.mainAd_title)
            nativeAdView.bodyView = nativeAdView.findViewById(R.id.mainAd_body)
            nativeAdView.iconView = nativeAdView.findViewById(R.id.mainAd_iconImage)
            nativeAdView.callToActionView =
                nativeAdView.findViewById(R.id.mainAd_callToActionButton)

            // The body is written only when there is a headline; with a null headline both text
            // views keep their earlier text.
            nativeAd.headline?.let {
                (nativeAdView.headlineView as TextView).text = it
                (nativeAdView.bodyView as TextView).text = nativeAd.body
            }

            // With no icon the image is hidden and its card is GONE so it takes no space;
            // otherwise both are set back to VISIBLE because the view is reused.
            if (nativeAd.icon == null) {
                nativeAdView.iconView.visibility = INVISIBLE
                nativeAdView.findViewById<View>(R.id.mainAd_iconImageContainer).visibility = GONE
            } else {
                nativeAdView.findViewById<View>(R.id.mainAd_iconImageContainer).visibility =
                    VISIBLE
                (nativeAdView.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
                nativeAdView.iconView.visibility = VISIBLE
            }

            // Visibility is only ever set to VISIBLE here, so a null callToAction leaves the
            // button in whatever state it had.
            nativeAd.callToAction?.let {
                nativeAdView.callToActionView.visibility = VISIBLE
                (nativeAdView.callToActionView as Button).text = it
            }

            // Associate the native ad view with the native ad object.
            nativeAdView.setNativeAd(nativeAd)
        }
    }
}
