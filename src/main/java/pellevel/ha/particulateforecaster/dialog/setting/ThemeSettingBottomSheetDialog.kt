/*
 * Shows a bottom sheet for choosing between a color and a transparent theme for one widget,
 * identified by an id read from the fragment arguments. On open it marks whichever option
 * SharedPreference_WidgetSetting currently reports. A tap highlights the chosen option, saves it,
 * then asks the hosting BaseConfigureActivity to repopulate its theme and opacity buttons. The
 * view binding is only valid between onCreateView and onDestroyView.
 */
package pellevel.ha.particulateforecaster.dialog.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.application.Constant
import pellevel.ha.particulateforecaster.databinding.SSettingThemeSettingBottomSheetDialogBinding
import pellevel.ha.particulateforecaster.widget.a_base.BaseConfigureActivity
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetSetting

class ThemeSettingBottomSheetDialog : BaseSettingBottomSheetDialog() {
    private var _binding: SSettingThemeSettingBottomSheetDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding, so it must
     * only be used while the view exists.
     */
    private val binding get() = _binding!!
    /**
     * Stays 0 when there are no arguments or the key is missing, and preferences are then read and
     * written for id 0.
     */
    private var appWidgetId = 0
    private lateinit var configureActivity: BaseConfigureActivity
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
        arguments?.let {
            appWidgetId = it.getInt(Constant.APP_WIDGET_ID, 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SSettingThemeSettingBottomSheetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the host is not a BaseConfigureActivity. It is
        // assigned here, before the listeners are attached, because those listeners call into it.
        configureActivity = (requireActivity() as BaseConfigureActivity)
        setThemeButtonText()
        setThemeButtonClickListener()
        setCloseButtonListener()
    }

    private fun setThemeButtonText() {
        binding.apply {
            colorThemeText.text = getString(R.string.color_text)
            transparentThemeText.text = getString(R.string.transparent_text)
        }
        // When isColorTheme is false the transparent option is highlighted, so exactly one option
        // always starts out checked.
        if (SharedPreference_WidgetSetting.isColorTheme(appWidgetId)) {
            focusColorTheme()
        } else {
            focusTransparentTheme()
        }
    }

    private fun focusColorTheme() {
        binding.apply {
            // This method and focusTransparentTheme mirror each other, each checking one option
            // and unchecking the other.
            checkedThemeButton(
                colorThemeText, colorThemeCheck)
            unCheckedThemeButton(
                transparentThemeText, transparentThemeCheck)
        }
    }

    private fun focusTransparentTheme() {
        binding.apply {
            unCheckedThemeButton(
                colorThemeText, colorThemeCheck)
            checkedThemeButton(
                transparentThemeText, transparentThemeCheck)
        }
    }

    private fun setThemeButtonClickListener() {
        binding.colorThemeButton.setOnClickListener {
            focusColorTheme()
            // The preference is saved before the activity's populate calls run, so any of them
            // that read the stored theme see the new value.
            SharedPreference_WidgetSetting.setTheme(
                appWidgetId,
                "color_theme")
            configureActivity.apply {
                populateThemeButton()
                populateOpacityButton()
            }
        }
        binding.transparentThemeButton.setOnClickListener {
            focusTransparentTheme()
            SharedPreference_WidgetSetting.setTheme(
                appWidgetId,
                "transparent_theme")
            configureActivity.apply {
                populateThemeButton()
                populateOpacityButton()
            }
        }
    }

    private fun checkedThemeButton(
        textView: TextView,
        imageView: ImageView
    ) {
        textView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.common_1_primary_500
            )
        )
        imageView.visibility = View.VISIBLE
    }

    private fun unCheckedThemeButton(
        textView: TextView,
        imageView: ImageView
    ) {
        textView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.light_common_primary_text_color
            )
        )
        // GONE, unlike INVISIBLE, also removes the icon's space from the layout.
        imageView.visibility = View.GONE
    }

    private fun setCloseButtonListener() {
        binding.closeButton.setOnClickListener {
            // Dismisses without throwing even if the host's state has already been saved.
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }
}
