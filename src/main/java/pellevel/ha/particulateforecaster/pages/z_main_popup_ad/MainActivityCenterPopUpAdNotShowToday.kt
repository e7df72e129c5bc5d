/*
 * Shows a preloaded banner ad in a dialog over the main screen, and only when the preloader
 * reports that a banner has loaded. The companion's newInstance checks the preloader, creates the
 * fragment and passes it to showDialogWithDelay with zero delay. onCreateView inflates the
 * binding, wires both buttons and moves the preloaded ad view into the dialog's layout. It also
 * records when the root view first runs a posted task. On any dismissal the dialog logs whether
 * the ad stayed up for more than one second, then tells MainActivity the popup is gone so it can
 * resume its page animation.
 */
package pellevel.ha.particulateforecaster.pages.z_main_popup_ad

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import pellevel.ha.particulateforecaster.advertisement.main_popup_ad.PreLoadAd_MainPopUp_Banner
import pellevel.ha.particulateforecaster.databinding.BMainActivityCenterPopupNotShowTodayFastBinding
import pellevel.ha.particulateforecaster.dialog.background_location_permission.BaseDialogFragment
import pellevel.ha.particulateforecaster.`object`.advertisement.MainPopUpAdContainer
import pellevel.ha.particulateforecaster.pages.b_main.MainActivity
import pellevel.ha.particulateforecaster.shared_preference.admob.MainCenterPopUp_NotShowToday_SharedPreference

import com.google.firebase.analytics.FirebaseAnalytics

class MainActivityCenterPopUpAdNotShowToday : BaseDialogFragment() {

    private var _binding: BMainActivityCenterPopupNotShowTodayFastBinding? = null
    /**
     * Set inside the root view's posted block, so it stays null if the dialog is dismissed before
     * that block runs; setViewableAnalytics then logs the not-viewable event.
     */
    private var dialogPostTime: Long? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    companion object {
        fun newInstance(activity: Activity, fragmentManager: FragmentManager, tag: String) {

            // Returns without creating a dialog when the preloader reports no loaded banner, so
            // this path never shows an empty popup.
            if (!PreLoadAd_MainPopUp_Banner.isLoadedMainAd()) {
                return
            }

            val popup = MainActivityCenterPopUpAdNotShowToday()
            showDialogWithDelay(activity, popup, fragmentManager, tag, 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = BMainActivityCenterPopupNotShowTodayFastBinding.inflate(inflater, container, false)

        // Animation type, outside-touch handling, button listeners and ad content are all set up
        // before the root view is returned, so the dialog appears already populated.
        dialogAppearAnimationType = ANIMATION__AD_POPUP_BOTTOM
        setDisabledOutSideTouch()
        setButtonClickListener()
        populateMainPopUpAd()

        // Posting defers the timestamp and the show event until the root's queued task runs,
        // rather than logging at inflation time.
        binding.root.post {
            dialogPostTime = System.currentTimeMillis()

            // For firebase analytics
            FirebaseAnalytics.getInstance(requireContext())
                .logEvent("ad_show__main_popup", Bundle())
        }

        return binding.root
    }

    private fun setButtonClickListener() {


        binding.closeButton.setOnClickListener {
            // dismissAllowingStateLoss does not throw if the host state was already saved;
            // onDismiss still runs and logs viewability.
            dismissAllowingStateLoss()
        }

        binding.notShowTodayButton.setOnClickListener {

            // Firebase analytics
            FirebaseAnalytics.getInstance(requireContext())
                .logEvent("click_not_show_today_button__main_popup", Bundle())

            // The opt-out is stored before the dialog closes, so it is in place by the time
            // onDismiss hands control back to MainActivity.
            MainCenterPopUp_NotShowToday_SharedPreference.notShowToday()
            dismissAllowingStateLoss()
        }
    }

    private fun populateMainPopUpAd() {

        // first() throws on an empty list, and the cast fails if the entry is not a
        // MainPopUpAdContainer. This relies on the preload check made in newInstance.
        val preloadAdMainPopUp = PreLoadAd_MainPopUp_Banner.mainPopUpBannerList.first() as MainPopUpAdContainer
        // The ad view may be null, hence the safe call below. A View can have only one parent, so
        // any earlier container must give it up before it is added here.
        val preloadedAdView = preloadAdMainPopUp.admobBanner.adView

        // 이미 부모가 있는지 확인하고 뷰를 제거합니다.
        if (preloadedAdView?.parent != null) {
            (preloadedAdView.parent as ViewGroup).removeView(preloadedAdView)
        }

        // Clearing first leaves the preloaded ad as the only child of adLayout.
        binding.adLayout.removeAllViews()
        binding.adLayout.addView(preloadedAdView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal path: the close button, the not-show-today button or a dismissal
        // from elsewhere.
        setViewableAnalytics()

        // Skipped when the activity is detached or finishing. The cast assumes the host is
        // MainActivity and throws for any other host.
        if (activity != null &&
            !requireActivity().isFinishing
        ) {
            (activity as MainActivity).isShowMainPopUpAd = false
            (activity as MainActivity).animateCurrentMainPageAnimation()
        }

    }

    private fun setViewableAnalytics() {
        // The ad counts as viewable if it stayed on screen for more than one second
        val now = System.currentTimeMillis()
        // Example: the post runs at 10,000 ms and dismissal comes at 10,800 ms, so 800 is not over
        // 1000 and the false event is logged. Exactly 1000 ms also counts as false.
        if (dialogPostTime != null &&
            (now - dialogPostTime!!) > 1000
        ) {
            // For firebase analytics
            FirebaseAnalytics.getInstance(requireContext())
                .logEvent("main_popup__ad_viewable_true", Bundle())
        } else {
            // For firebase analytics
            FirebaseAnalytics.getInstance(requireContext())
                .logEvent("main_popup__ad_viewable_false", Bundle())
        }
    }
}
