/*
 * Asks the user, in a bottom sheet, to grant background location access. It either requests the
 * permission directly or opens the app's settings page. newInstanceWithDelay packs the chosen mode
 * into arguments, and onCreate reads it back. Every creation also bumps a show counter in
 * BackgroundLocation_SharedPreference. That same preference object decides whether a "do not show
 * again" button appears, and the button writes to it, so shows and opt-outs share one stored
 * state. Analytics events record when the dialog is seen and which button is pressed.
 */
package pellevel.ha.particulateforecaster.dialog.background_location_permission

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
import pellevel.ha.particulateforecaster.common_api.location_api.requestBackgroundLocationPermission
import pellevel.ha.particulateforecaster.databinding.DDialogBottomSheetBackgroundLocationPermissionBinding
import pellevel.ha.particulateforecaster.dialog.BaseBottomSheetDialogFragment
import pellevel.ha.particulateforecaster.shared_preference.background_location_permission.BackgroundLocation_SharedPreference

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog

class BackgroundLocationPermissionPopUp: BaseBottomSheetDialogFragment() {
    private var _binding: DDialogBottomSheetBackgroundLocationPermissionBinding? = null
    private val binding get() = _binding!!
    /**
     * Defaults to the direct permission request. onCreate overwrites it from the arguments.
     */
    private var isDirectPermissionPage = true

    companion object {
        const val IS_DIRECT_PERMISSION_PAGE = "IS_DIRECT_PERMISSION_PAGE"
        fun newInstanceWithDelay(activity: Activity?, fragmentManager: FragmentManager, isDirectPermissionPage: Boolean) {
            val dialog = BackgroundLocationPermissionPopUp()
            val bundle = Bundle()
            // The same key is read back in onCreate. A missing key would read as false and lead to
            // the settings page.
            bundle.putBoolean(IS_DIRECT_PERMISSION_PAGE, isDirectPermissionPage)
            dialog.arguments = bundle
            // Shown 500 ms later with a 20 ms vibration; skipped if the activity is null,
            // finishing or destroyed by then, or its state has already been saved.
            Handler(Looper.getMainLooper()).postDelayed({
                if (activity == null || activity.isFinishing || activity.isDestroyed)
                    return@postDelayed
                if (fragmentManager.isStateSaved)
                    return@postDelayed

                VibrateAPI.vibrate(activity, 20)
                dialog.show(fragmentManager, "BackgroundLocationPermissionPopUp")
            }, 500L)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Counts once per onCreate. A recreated fragment, for example after a rotation, increments
        // the count again.
        BackgroundLocation_SharedPreference().setShowCount()
        arguments?.let {
            isDirectPermissionPage = it.getBoolean("IS_DIRECT_PERMISSION_PAGE")
        }
    }

    /**
     * Used both by the framework and by onCreateDialog when it builds the BottomSheetDialog below.
     */
    override fun getTheme(): Int = R.style.sendWeatherAppDialogTheme
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds the sheet by hand so the custom theme and the transparent status bar apply before
        // any content is set.
        val dialog = BottomSheetDialog(requireContext(), theme)
        setStatusBarTransparent(dialog)
        dialog.setContentView(requireActivity().layoutInflater.inflate(
            R.layout.d_dialog_bottom_sheet_background_location_permission, null))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DDialogBottomSheetBackgroundLocationPermissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Image loading and click listeners are set up here, after both the view from onCreateView and
     * the dialog exist.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setImageView()
        setButtonClickListener()
        WeatherAnalyticsAPI.trackEvent(requireContext(),
            "background_location__dialog_seen",
            Bundle())
    }

    private fun setImageView() {
        // Skips the icon load when Glide reports the activity is not a usable context, for example
        // when it is finishing.
        if (binding == null || GlideAPI.isValidContextForGlide(activity).not())
            return
        Glide.with(requireActivity())
            .load(R.drawable.icon_background_location_permssion)
            .into(binding.locationIcon)
    }

    private fun setButtonClickListener() {
        // The event is tracked before the permission page is opened, and the sheet is dismissed
        // only after that page is launched.
        binding.positiveButton.setOnClickListener {
            WeatherAnalyticsAPI.trackEvent(requireActivity(),
                "background_location__dialog_positive",
                Bundle())
            showLocationPermissionPage()
            dismissAllowingStateLoss()
        }
        // The negative button is made visible and wired only when the preference allows it.
        // Otherwise it keeps its layout visibility and has no listener.
        if (BackgroundLocation_SharedPreference().isShowDoNotShowAgainButton()) {
            binding.negativeButton.visibility = View.VISIBLE
            binding.negativeButton.setOnClickListener {
                WeatherAnalyticsAPI.trackEvent(requireActivity(),
                    "background_location__dialog_negative",
                    Bundle())
                BackgroundLocation_SharedPreference().doNotShowAgain()
                dismissAllowingStateLoss()
            }
        }
    }

    private fun showLocationPermissionPage() {
        // True sends the runtime background location request. False opens the app's system
        // settings page instead.
        if (isDirectPermissionPage) {
            activity?.let {
                requestBackgroundLocationPermission(it)
            }
        } else {
            AppSettingAPI.openAppSettingPage(activity)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
