/*
 * Shows a bottom sheet asking the user to enable notifications, and offers a helper that adds it
 * to a FragmentManager after a delay. Once created, it loads the icon, wires the positive button
 * and logs a seen event. The positive button logs another event, starts either the system request
 * or the app settings page, and dismisses the sheet. The binding exists only between onCreateView
 * and onDestroyView, and every helper that uses it must run in that window.
 */
package pellevel.ha.particulateforecaster.dialog.notification_permission

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.AppSettingAPI
import pellevel.ha.particulateforecaster.common_api.GlideAPI.GlideAPI
import pellevel.ha.particulateforecaster.common_api.VibrateAPI
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI
import pellevel.ha.particulateforecaster.common_api.location_api.askUserForNotificationPermission
import pellevel.ha.particulateforecaster.common_api.location_api.showNotificationPermissionSystemPopup
import pellevel.ha.particulateforecaster.databinding.DDialogBottomSheetNotificationPermissionBinding
import pellevel.ha.particulateforecaster.dialog.BaseBottomSheetDialogFragment

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog

class NotificationPermissionPopUp : BaseBottomSheetDialogFragment() {

    private var _binding: DDialogBottomSheetNotificationPermissionBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView clears
     * _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme resolves through the getTheme override below, so the sheet always uses
        // sendWeatherAppDialogTheme.
        val dialog = BottomSheetDialog(requireContext(), theme)
        setStatusBarTransparent(dialog)
        dialog.setContentView(requireActivity().layoutInflater.inflate(R.layout.d_dialog_bottom_sheet_notification_permission, null))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DDialogBottomSheetNotificationPermissionBinding.inflate(
            inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both helpers read binding, so they rely on onCreateView having run; the seen event is
        // logged each time this callback runs.
        setImageView()
        setButtonClickListener()

        // Analytics
        WeatherAnalyticsAPI.trackEvent(requireContext(), "notification_permission__dialog_seen", Bundle())
    }

    private fun setImageView() {
        val binding = binding
        // The icon is loaded only when the Glide context check passes; otherwise the view keeps
        // whatever the layout gives it.
        if (GlideAPI.isValidContextForGlide(activity)) {
            Glide.with(requireActivity())
                .load(R.drawable.icon_notification_permssion)
                .into(binding.notificationIcon)
        }
    }

    private fun setButtonClickListener() {
        binding.positiveButton.setOnClickListener { v ->
            // Analytics
            WeatherAnalyticsAPI.trackEvent(requireActivity(), "notification_permission__dialog_positive", Bundle())
            showLocationPermissionPage()
            dismissAllowingStateLoss()
        }
    }

    /**
     * Called only from the positive button, before dismissal; it just branches on
     * showNotificationPermissionSystemPopup for the current activity.
     */
    private fun showLocationPermissionPage() {
        // if showNotificationPermissionSystemPopup -> showSystemPopup
        // if arrive here means no more permission to ask so open setting
        if (showNotificationPermissionSystemPopup(requireActivity())) {
            askUserForNotificationPermission(requireActivity())
        } else {
            AppSettingAPI.openAppSettingPage(activity)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getTheme(): Int {
        return R.style.sendWeatherAppDialogTheme
    }

    companion object {
        /**
         * Creates the fragment at once but adds it after delayTime milliseconds on the main
         * looper, and only if the activity is non-null, not finishing and not destroyed.
         * commitAllowingStateLoss lets the add go through after the host has saved state. No
         * lookup by the tag happens first, so two calls add two sheets.
         */
        fun newInstanceWithDelay(
            activity: Activity?,
            fragmentManager: FragmentManager,
            delayTime: Long
        ) {
            val fragment = NotificationPermissionPopUp()
            Handler(Looper.getMainLooper())
                .postDelayed({
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        VibrateAPI.vibrate(activity, 20)
                        fragmentManager.beginTransaction()
                            .add(fragment, "PermissionPopUp")
                            .commitAllowingStateLoss()
                    }
                }, delayTime)
        }
    }
}
