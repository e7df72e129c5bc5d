/*
 * Shows a dialog that cannot be cancelled by tapping outside it and asks whether the user wants
 * air-quality alerts, filling a template layout with an image, a title and a description.
 * newInstance creates the fragment and hands it to BaseDialogFragment's showDialogWithDelay with a
 * zero delay. The view binding exists only between onCreateView and onDestroyView. The positive
 * button dismisses the dialog and opens AlarmActivity_Full, the negative button only dismisses it,
 * and analytics events are sent when the dialog is displayed and when the positive button is
 * clicked.
 */
package pellevel.ha.particulateforecaster.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.application.Constant
import pellevel.ha.particulateforecaster.common_api.AndroidPixelAPI
import pellevel.ha.particulateforecaster.common_api.GlideAPI.GlideAPI
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI
import pellevel.ha.particulateforecaster.databinding.DDialogTemplateBinding
import pellevel.ha.particulateforecaster.dialog.background_location_permission.BaseDialogFragment
import pellevel.ha.particulateforecaster.pages.o_other.h_alarm.AlarmActivity_Full

class MiseAlarmSettingDialog : BaseDialogFragment() {


    companion object {
        fun newInstance(activity: Activity, fragmentManager: FragmentManager) {
            MiseAlarmSettingDialog().apply {
                showDialogWithDelay(activity, this, fragmentManager, "$tag", 0L)
            }
        }
    }

    /** ViewBinding */
    private var _binding : DDialogTemplateBinding? = null
    /**
     * The !! makes any access outside the onCreateView to onDestroyView window throw
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DDialogTemplateBinding.inflate(inflater, container, false)
        setGravityCenter()
        /** 외부 영역 클릭 했을 때 Dialog 가 close 안되게 설정. */
        isCancelable = false
        populateContent()
        setButtonClickListener()

        // requireContext runs inside the posted block, so it throws if the fragment has detached
        // before the block executes.
        binding.root.post {
            // 화면이 그려진 후 이벤트 처리
            WeatherAnalyticsAPI.trackEvent(requireContext(), "show_mise_alarm_setting_popup", Bundle())
        }
        return binding.root
    }

    /** onStart */
    override fun onStart() {
        super.onStart()
        // The width is a fixed 320 dp converted to pixels, not measured from the screen. For
        // example, at density 3.0 it becomes 960 px.
        val deviceWidth = AndroidPixelAPI.dpToPx(requireContext(), 320F).toInt()

        /** window size setting */
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The null-safe calls skip sizing when the dialog or its window does not exist yet.
        dialog?.window?.setLayout(deviceWidth, height)
    }

    /** onDestroyView */
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops view references after the view is destroyed. Any later access
        // through binding then throws.
        _binding = null
    }

    /** populate content */
    private fun populateContent(){
        requireContext().let { context ->
            GlideAPI.setImageResourceUsingGlide(context, R.drawable.img_mise_alrarm_setting, binding.img)
            // The image height is forced to 120 dp in pixels, overriding whatever the template
            // layout sets.
            binding.img.layoutParams.height = AndroidPixelAPI.dpToPx(context, 120F).toInt()
            binding.contentTitle.text = "대기질이 좋거나 나쁠 때 알려드릴까요?"
            binding.contentDescription.text = "알림설정에서 알림 받을 상태를 변경할 수 있어요. 알림을 받는 시간과 주기도 원하는 대로 바꿔보세요!"
        }
    }

    /** button click listener */
    private fun setButtonClickListener(){
        binding.positiveButton.setOnClickListener {
            // dismissAllowingStateLoss commits the removal even after the state has been saved.
            // Removal is not immediate, so requireContext on the next line still has a context.
            dismissAllowingStateLoss()
            WeatherAnalyticsAPI.trackEvent(requireContext(), "click_positive_mise_alarm_setting_popup", Bundle())
            val intent = Intent(activity, AlarmActivity_Full::class.java)
            // The launch source is marked as "dialog" under Constant.HOW_TO_OPEN for the alarm
            // screen to read.
            intent.putExtra(Constant.HOW_TO_OPEN, "dialog")
            startActivity(intent)
        }

        binding.negativeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
