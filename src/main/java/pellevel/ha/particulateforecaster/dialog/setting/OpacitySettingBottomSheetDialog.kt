/*
 * Bottom sheet where the user sets a widget's background opacity with a seek bar, stored per
 * widget id. The theme flag, read once in onCreate, decides which stored value is read and written
 * and whether a minimum of 50 applies. Each accepted change is saved at once, the percent label is
 * updated, and the host BaseConfigureActivity is asked to refresh its opacity button. The host
 * activity must be a BaseConfigureActivity, or the cast in onViewCreated throws.
 */
package pellevel.ha.particulateforecaster.dialog.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.application.Constant
import pellevel.ha.particulateforecaster.databinding.SSettingOpacitySettingBottomSheetDialogBinding
import pellevel.ha.particulateforecaster.widget.a_base.BaseConfigureActivity
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetSetting

class OpacitySettingBottomSheetDialog : BaseSettingBottomSheetDialog() {

    private var _binding: SSettingOpacitySettingBottomSheetDialogBinding? = null
    private val binding get() = _binding!!

    private lateinit var configureActivity: BaseConfigureActivity
    private var appWidgetId: Int = 0
    /**
     * Fixed for the dialog's lifetime; switching theme elsewhere does not update an open sheet.
     */
    private var isColorTheme: Boolean = true
    /**
     * Zero means no limit; set to 50 only for the color theme in setProgress.
     */
    private var restrictMinOpacity = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog)

        appWidgetId = arguments?.getInt(Constant.APP_WIDGET_ID, 0)?:0
        isColorTheme = SharedPreference_WidgetSetting.isColorTheme(appWidgetId)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = SSettingOpacitySettingBottomSheetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureActivity = (requireActivity() as BaseConfigureActivity)
        setProgress()
        setSeekbarListener()
        setCloseButtonListener()
    }

    private fun setProgress() {
        if (isColorTheme) {
            // INVISIBLE in the other branch keeps the description's space, so the layout does not
            // shift between themes.
            restrictMinOpacity = 50
            binding.description.visibility = View.VISIBLE
            // A stored value below the minimum is shown unchanged, since the clamp only reacts to
            // user drags.
            binding.seekbar.progress =
                SharedPreference_WidgetSetting.getColorOpacity(appWidgetId)
        } else {
            binding.description.visibility = View.INVISIBLE
            binding.seekbar.progress =
                SharedPreference_WidgetSetting.getTransparentOpacity(appWidgetId)
        }
        // For example, a stored 70 shows "70%".
        binding.opacityPercent.text = binding.seekbar.progress.toString() + "%"
    }

    private fun setSeekbarListener() {
        // Attached after setProgress, so filling in the stored value does not write it back or
        // refresh the host.
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Dragging to 30 on the color theme snaps the bar to 50 and returns. That
                // assignment calls this listener again with fromUser false and progress 50, which
                // saves 50 and updates the label.
                if (fromUser && progress < restrictMinOpacity) {
                    if (seekBar != null) {
                        seekBar.progress = restrictMinOpacity // Limit progress to the minimum opacity
                    }
                    return
                }

                // Save opacity
                if (isColorTheme) {
                    // Writes on every change during a drag, not only when the drag ends.
                    SharedPreference_WidgetSetting.setColorOpacity(appWidgetId, progress)
                } else {
                    SharedPreference_WidgetSetting.setTransparentOpacity(appWidgetId, progress)
                }

                // Set seekbar text
                binding.opacityPercent.text = progress.toString() + "%"

                // Set widget opacity
                configureActivity.populateOpacityButton()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    private fun setCloseButtonListener() {
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
