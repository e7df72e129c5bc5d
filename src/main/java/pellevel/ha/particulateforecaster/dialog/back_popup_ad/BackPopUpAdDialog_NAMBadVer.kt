/*
 * Shows a centered dialog holding a preloaded native banner ad, with a cancel button and an exit
 * button. Outside touches do not close it. About 100 ms after the view is created, it moves the
 * first banner from PreLoadAd_BackPopUpNAM into its ad container, if one is loaded. Any dismissal
 * starts the next preload, so the following show has an ad ready.
 */
package pellevel.ha.particulateforecaster.dialog.back_popup_ad

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import pellevel.ha.particulateforecaster.advertisement.back_popup_ad.PreLoadAd_BackPopUpNAM
import pellevel.ha.particulateforecaster.common_api.AndroidPixelAPI
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI
import pellevel.ha.particulateforecaster.databinding.DDialogBackPopupAdNamBadUxVerBinding
import pellevel.ha.particulateforecaster.dialog.background_location_permission.BaseDialogFragment

class BackPopUpAdDialog_NAMBadVer : BaseDialogFragment() {
    private var _binding: DDialogBackPopupAdNamBadUxVerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears the backing field.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DDialogBackPopupAdNamBadUxVerBinding.inflate(inflater, container, false)
        setGravityCenter()
        setDisabledOutSideTouch()
        populateAd()
        setButtonClickListener()
        // Posting defers the analytics event until the view has been queued on the UI thread,
        // after the dialog has been built.
        binding.root.post {
            WeatherAnalyticsAPI.trackEvent(requireContext(),
                "show_back_popup_ad__nam_bad_ux_ver3",
                Bundle())
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The width is fixed at 340 dp converted to pixels for the device; the height follows the
        // content.
        val width = AndroidPixelAPI.dpToPx(requireContext(), 340F).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun populateAd() {
        // The 100 ms delay lets the dialog attach first. The block stops if no ad is loaded or if
        // the fragment was detached or is being removed in that time.
        binding.adContainer.postDelayed({
            if (PreLoadAd_BackPopUpNAM.isLoadAd().not() || isAdded.not() || isRemoving)
                return@postDelayed

            binding.adContainer.removeAllViews()
            // Only the first banner is shown; any others in the list are left untouched.
            val ad = PreLoadAd_BackPopUpNAM.bannerList.first()
            // The preloaded ad view may still be attached to a previous container
            if (ad.parent != null) {
                (ad.parent as ViewGroup).removeView(ad)
            }
            binding.adContainer.addView(ad)
        }, 100L)
    }

    private fun setButtonClickListener() {
        binding.cancelButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.exitButton.setOnClickListener {
            // Closes this activity and the ones below it in the task that share its affinity, so
            // the back press exits the app.
            requireActivity().finishAffinity()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for cancel, exit and any other dismissal, so a fresh ad is requested each time the
        // popup closes.
        PreLoadAd_BackPopUpNAM.preLoadAd(requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * Even with a delay of 0, the transaction is posted to the main looper, so the dialog is
         * added on a later pass and not during this call.
         */
        fun newInstance(activity: Activity, fragmentManager: FragmentManager, tag: String) {
            val dialog = BackPopUpAdDialog_NAMBadVer()
            showDialogWithDelay(activity, dialog, fragmentManager, tag, 0)
        }
    }
}
