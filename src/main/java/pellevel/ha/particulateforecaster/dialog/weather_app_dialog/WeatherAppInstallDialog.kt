/*
 * Shows a centered dialog promoting a weather app. onCreateView fills in the content and wires the
 * buttons. It also posts a "show" analytics event, and onStart then fixes the window width. The
 * positive button logs a click and opens the store, and the negative button dismisses. newInstance
 * creates the dialog with empty arguments and shows it through
 * BaseDialogFragment.showDialogWithDelay with zero delay.
 */
package pellevel.ha.particulateforecaster.dialog.weather_app_dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.AndroidPixelAPI
import pellevel.ha.particulateforecaster.common_api.GlideAPI.GlideAPI
import pellevel.ha.particulateforecaster.common_api.WeatherAppAPI.WeatherAppAPI
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI
import pellevel.ha.particulateforecaster.databinding.DDialogWeatherAppInstallBinding
import pellevel.ha.particulateforecaster.dialog.background_location_permission.BaseDialogFragment

class WeatherAppInstallDialog : BaseDialogFragment() {
    private var _binding: DDialogWeatherAppInstallBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DDialogWeatherAppInstallBinding.inflate(inflater, container, false)
        setGravityCenter()
        populateContent()
        setButtonClickListener()
        // Posting to the root view's queue logs the show event after onCreateView has returned
        // rather than during inflation.
        binding.root.post {
            WeatherAnalyticsAPI.trackEvent(
                requireContext(),
                "show_weather_app_install_popup",
                Bundle())
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Converting to Int truncates the pixel value. For example, 320dp at density 2.0 gives
        // 640px.
        val dialogWidthPx =
            AndroidPixelAPI.dpToPx(requireContext(), 320f).toInt()
        // Done in onStart because the dialog's window exists by then. The width is fixed, and the
        // height follows the content.
        dialog?.window?.setLayout(
            dialogWidthPx,
            ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun populateContent() {
        GlideAPI.setImageResourceUsingGlide(
            requireContext(),
            R.drawable.img_weather_app_install_weather_noti,
            binding.img)
        // Mutates the existing layout params in place before the first layout pass. The cast
        // throws if the container's params are not MarginLayoutParams.
        binding.imgContainer.layoutParams.let {
            it.height = AndroidPixelAPI.dpToPx(requireContext(), 200f).toInt()
            val margin = AndroidPixelAPI.dpToPx(requireContext(), 10f).toInt()
            (it as ViewGroup.MarginLayoutParams).let { margins ->
                margins.topMargin = margin
                margins.leftMargin = margin
                margins.rightMargin = margin
            }
        }
        // Set title
        binding.contentTitle.text =
            getString(R.string.dialog_weather_app_type2_title)
        binding.contentTitle.gravity = Gravity.START

        // Set description
        val descriptionString =
            getString(R.string.dialog_weather_app_type2_description)
        binding.contentDescription.let {
            it.text = descriptionString
            // An empty description string hides the view, so no blank gap is left under the title.
            it.visibility = (if (descriptionString == "")
                View.GONE
            else
                View.VISIBLE)
        }
    }

    private fun setButtonClickListener() {
        binding.positiveButton.setOnClickListener {
            WeatherAnalyticsAPI.trackEvent(
                requireContext(),
                "weather_app_open_clicked",
                Bundle())
            // The dialog is not dismissed here, so it stays open when the user returns from the
            // store.
            WeatherAppAPI.onGoToWeatherAppStore(requireActivity())
        }
        binding.negativeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed views are not retained.
        _binding = null
    }

    companion object {
        /**
         * Returns nothing: the dialog is handed to the delayed-show helper, tagged with the
         * class's simple name.
         */
        fun newInstance(activity: Activity,
                        fragmentManager: FragmentManager) {
            val newDialog =
                WeatherAppInstallDialog().apply {
                    arguments = Bundle()
                }
            BaseDialogFragment.showDialogWithDelay(
                activity,
                newDialog,
                fragmentManager,
                WeatherAppInstallDialog::class.java.simpleName,
                0L)
        }
    }
}
