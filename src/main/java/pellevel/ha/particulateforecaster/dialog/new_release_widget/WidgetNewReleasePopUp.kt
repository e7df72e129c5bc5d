/*
 * Bottom sheet that announces the new widgets with a swipeable carousel of preview images, a page
 * indicator and buttons that open the install guide or close the sheet. onCreate applies a
 * transparent style, and onCreateDialog makes the sheet open fully expanded. The view binding
 * lives from onCreateView to onDestroyView. In between, onViewCreated logs a show event and then
 * sets up the carousel and buttons.
 */
package pellevel.ha.particulateforecaster.dialog.new_release_widget

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI
import pellevel.ha.particulateforecaster.databinding.DDialogWidgetNewReleaseBinding
import pellevel.ha.particulateforecaster.pages.o_other.w_widget_install_guide.WidgetInstallGuideActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class WidgetNewReleasePopUp : BottomSheetDialogFragment() {

    /**
     * Set only while the view exists; the binding getter throws if it is used before onCreateView
     * or after onDestroyView.
     */
    private var _binding: DDialogWidgetNewReleaseBinding? = null
    private val binding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // When the dialog shows, its sheet container is expanded and the collapsed state is
        // skipped. The sheet therefore opens at full height, and dragging it down hides it rather
        // than stopping halfway.
        dialog.setOnShowListener { sheetDialog ->
            val dialog = sheetDialog as BottomSheetDialog
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            bottomSheet?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED;
                BottomSheetBehavior.from(it).skipCollapsed = true;
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DDialogWidgetNewReleaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        WeatherAnalyticsAPI.trackEvent(requireContext(), "show_widget_release_popup", Bundle())

        initWidgetImageList()

        setButtonClickListener()
    }

    private fun initWidgetImageList() {
        val widgetImages = listOf(
            R.drawable.widget_preview_2x2_pm_level,
            R.drawable.img_new_release_widget_1,
            R.drawable.img_new_release_widget_2,
            R.drawable.img_new_release_widget_3
        )

        binding.viewPager.adapter = WidgetImageAdapter(widgetImages)
        // Keeps one neighbour on each side laid out, so the translated neighbouring pages stay
        // visible beside the current one.
        binding.viewPager.offscreenPageLimit = 1
        // Pulls each page toward the centre by 144 px per page of distance. A page at position 1
        // moves 144 px back and one at -1 moves 144 px forward, so the neighbours peek in. The
        // sign is flipped for right-to-left layouts.
        binding.viewPager.setPageTransformer { page, position ->
            val offset = position * -(2 * 68F + 8F)
            if (binding.viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                if (ViewCompat.getLayoutDirection(binding.viewPager) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                    page.translationX = -offset
                } else {
                    page.translationX = offset
                }
            }
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val indicator = binding.indicators
                val childCount = indicator.childCount
                for (i in 0 until childCount) {
                    val child = indicator.getChildAt(i)
                    // The dot matching the selected page is tinted dark and all others light.
                    // Every child of the indicator container must be an ImageView for the cast.
                    val colorFilter = when (i == position) {
                        true -> ContextCompat.getColor(requireContext(), R.color.common_9_grey_800)
                        false -> ContextCompat.getColor(requireContext(), R.color.common_9_grey_300)
                    }
                    (child as ImageView).setColorFilter(colorFilter)
                }
            }
        })
    }

    private fun setButtonClickListener() {
        // Logs the install click and opens the guide without dismissing the sheet.
        binding.positiveButton.setOnClickListener {
            WeatherAnalyticsAPI.trackEvent(requireContext(), "click_install_widget_release_popup", Bundle())
            startActivity(
                Intent(requireContext(), WidgetInstallGuideActivity::class.java)
            )
        }
        // The close and negative buttons both dismiss; the state-loss variant still works after
        // the host's state has been saved.
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.negativeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }
}
