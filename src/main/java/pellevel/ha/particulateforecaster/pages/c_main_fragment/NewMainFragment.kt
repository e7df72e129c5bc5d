/*
 * Shows one page of air-quality and weather data in a pager of main pages. onCreate reads the page
 * index and a ResponseData from the arguments. onCreateView inflates the layout and attaches a
 * presenter, which calls back startCurrentMainPopulate so that NewMainPopulator fills the binding
 * with the data. Scroll changes become a percentage that goes to the presenter for analytics.
 * Pull-to-refresh asks MainActivity for a new location and server request, and update() later
 * receives the new list and takes this page's entry. Only the first page may add a
 * location-service pop-up to the layout.
 */
package pellevel.ha.particulateforecaster.pages.c_main_fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.application.Constant
import pellevel.ha.particulateforecaster.common_api.AndroidPixelAPI
import pellevel.ha.particulateforecaster.common_api.StatusBarAPI
import pellevel.ha.particulateforecaster.common_api.location_api.hasLocationServiceDisabledAndGpsPermissionGranted
import pellevel.ha.particulateforecaster.databinding.DDialogLocationServiceDeniedBinding
import pellevel.ha.particulateforecaster.databinding.NDMainFragmentBinding
import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityAPI
import pellevel.ha.particulateforecaster.`object`.data.ResponseData
import pellevel.ha.particulateforecaster.pages.b_main_activity.MainActivity
import pellevel.ha.particulateforecaster.pages.b_main_current_state.MainListFragmentUpdater
import pellevel.ha.particulateforecaster.pages.d_populator.NewMainPopulator
import pellevel.ha.particulateforecaster.shared_preference.location_service_denied.LocationServiceDenied_SharedPreference
import com.calretix.app.weather.page.a_base.BaseFragment

class NewMainFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener,
    MainListFragmentUpdater, NewMainFragmentView {

    /**
     * Holds the view binding from onCreateView until onDestroyView clears it; code that can run
     * after the view is gone reads this field, not binding.
     */
    private var _binding: NDMainFragmentBinding? = null
    /**
     * Throws if read outside the view lifecycle because of the non-null assertion.
     */
    private val binding: NDMainFragmentBinding
        get() = _binding!!

    lateinit var presenter: NewMainFragmentPresenter
    lateinit var mainFragmentPopulator: NewMainPopulator

    /**
     * Index of this page, used to pick its entry in update(); it stays 0 when there are no
     * arguments, and only page 0 shows the location pop-up.
     */
    private var mPosition: Int = 0
    /**
     * Must be set before startCurrentMainPopulate runs; set in onCreate and replaced on each
     * update().
     */
    private lateinit var responseData: ResponseData

    companion object {
        const val PAGE_POSITION = "PAGE_POSITION"
        const val WEATHER_DATA = "WEATHER_DATA"

        /**
         * Packs the page index and data into the arguments bundle, so ResponseData must be
         * Serializable.
         */
        fun newInstance(position: Int, data: ResponseData): NewMainFragment {
            val f = NewMainFragment()
            val b = Bundle()
            b.putInt(PAGE_POSITION, position)
            b.putSerializable(WEATHER_DATA, data)
            f.arguments = b
            return f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            responseData = it.getSerializable(Constant.WEATHER_DATA) as ResponseData
            // Both the creation path and update() pass airQualityData through this call, so the
            // populator always receives it in the same form.
            responseData.airQualityData =
                AirQualityAPI.swapDataIfHasNotAirQualityData(responseData.airQualityData)
            mPosition = it.getInt(PAGE_POSITION)
        }
        // Built after the arguments are read, so it gets the real page index rather than the
        // default 0.
        mainFragmentPopulator = NewMainPopulator(requireActivity(), mPosition)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // Assigned before the presenter is attached, because attaching populates at once through
        // binding.
        _binding = NDMainFragmentBinding.inflate(inflater, container, false)

        // The presenter must exist before initializedViews, whose scroll listener forwards to it.
        initializedPresenter()
        initializedViews()

        return binding.root
    }

    private fun initializedPresenter() {
        presenter = NewMainFragmentPresenter(requireActivity())
        presenter.onAttach(this)
    }

    private fun initializedViews() {
        StatusBarAPI.setStatusBarHeight(activity = requireActivity(), statusBar = binding.statusBar)

        setUpPullDownToRefreshLayout()
        setScrollDetectionListener()
        showTooltipAndPopUpAfterDismissDialog()
    }

    private fun setUpPullDownToRefreshLayout() {
        binding.swipeToRefreshLayout.apply {
            setOnRefreshListener(this@NewMainFragment)
            setColorSchemeResources(
                R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3,
                R.color.refresh_progress_4,
            )
        }
    }

    /** Track scroll position data (ScrollChanged Listener)
     * to detect how far user scrolled down to main content
     */
    private fun setScrollDetectionListener() {
        val mainScrollView = binding.mainScrollView
        mainScrollView.viewTreeObserver.addOnScrollChangedListener {
            val view = mainScrollView.getChildAt(0)
            // This is the scrollable range, the child's height minus the viewport's. Example: a
            // child of 3000 px in a viewport of 1000 px gives 2000, and scrollY 1000 gives 50%.
            val scrollViewHeightWithoutTopMargin = view.measuredHeight - mainScrollView.measuredHeight
            val scrolledHeight = mainScrollView.scrollY
            // Division of Doubles never throws. If the content is no taller than the viewport, the
            // range is 0, and 0/0 gives NaN, which passes none of the presenter's thresholds.
            val percentageScrolled =
                (scrolledHeight.toDouble() / scrollViewHeightWithoutTopMargin.toDouble()) * 100.0

            presenter.setScrollDetectionAnalytics(percentageScrolled)
        }
    }

    /**
     * activity is checked first so requireActivity cannot throw. The result is true only while the
     * fragment is added and neither it nor its activity is being removed or finished.
     */
    override fun isNotActivityFinishing(): Boolean {
        return activity != null
            && !requireActivity().isFinishing
            && this.isAdded
            && !this.isRemoving
    }

    override fun startCurrentMainPopulate() {
        mainFragmentPopulator.populate(
            mainFragment = this,
            mainBinding = binding,
            responseData = responseData,
        )
    }

    override fun onDestroyView() {
        // Detaches the presenter before the binding is cleared.
        presenter.onDetach()
        super.onDestroyView()
        _binding = null /* Prevent memory leak */
    }

    override fun onRefresh() {
        // Update data
        val mainActivity = activity as? MainActivity
        // The new data comes back through update(), which also stops the spinner.
        mainActivity?.getLastLocationAndRequestServer()

        // Stops the spinner after 5 seconds even if no update arrives. The runnable may run after
        // the view is destroyed, which is why setRefreshingLayoutToFalse goes through _binding.
        Handler(Looper.getMainLooper()).postDelayed({
            setRefreshingLayoutToFalse()
        }, 5000L)
    }

    private fun setRefreshingLayoutToFalse() {
        _binding?.let { binding ->
            binding.swipeToRefreshLayout.let {
                // The double negation sets refreshing to false only when it is true. For true,
                // not() gives false and the outer ! gives true, so the spinner stops. For false,
                // the condition is false and nothing happens.
                if (!(it?.isRefreshing?.not() ?: false)) it?.isRefreshing = false
            }
        }
    }

    /** Function for [MainListFragmentUpdater] interface */
    override fun update(data: ArrayList<ResponseData>) {
        setRefreshingLayoutToFalse()
        // The list must hold at least mPosition + 1 entries. Example: page 2 needs three.
        responseData = data[mPosition]
        responseData.airQualityData =
            AirQualityAPI.swapDataIfHasNotAirQualityData(responseData.airQualityData)
        // Repopulates only if the fragment is still attached.
        presenter.updateMainContent()
    }

    private fun showTooltipAndPopUpAfterDismissDialog() {
        /** Location service denied pop up */
        populateLocationServiceDeniedPopUp(
            delayTime = Constant.DELAY_TIME_LOCATION_SERVICE_DENIED_POP_UP_UPDATE_UI
        )
    }

    fun populateLocationServiceDeniedPopUp(delayTime: Long) {
        // Only the first page can show the pop-up, so pages do not stack duplicates.
        if (mPosition == 0) {
            requireActivity().let { activity ->
                if (hasLocationServiceDisabledAndGpsPermissionGranted(activity) &&
                    LocationServiceDenied_SharedPreference.showLocationServicePopUp()
                ) {
                    val inflater = LayoutInflater.from(requireContext())
                    val locationServiceDeniedPopUpBinding =
                        DDialogLocationServiceDeniedBinding.inflate(inflater, binding.root, false)
                    binding.root.addView(locationServiceDeniedPopUpBinding.root)

                    // Set up constraint
                    ConstraintSet().let {
                        // Cloned after addView so that the set includes the new view. applyTo then
                        // rewrites the constraints of all children from this snapshot.
                        it.clone(binding.root)
                        // Anchors the pop-up's bottom to the top of the category button bar.
                        it.connect(
                            locationServiceDeniedPopUpBinding.root.id,
                            ConstraintSet.BOTTOM,
                            binding.categoryButtonContainer.id,
                            ConstraintSet.TOP
                        )

                        it.applyTo(binding.root)
                    }

                    locationServiceDeniedPopUpBinding.root.elevation =
                        AndroidPixelAPI.dpToPx(requireContext(), 8f)
                    (locationServiceDeniedPopUpBinding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        marginStart = AndroidPixelAPI.dpToPx(requireContext(), 12f).toInt()
                        marginEnd = AndroidPixelAPI.dpToPx(requireContext(), 12f).toInt()
                        bottomMargin = AndroidPixelAPI.dpToPx(requireContext(), 8f).toInt()
                    }

                    // Hands the added view and the delay to the populator, which fills and shows
                    // it.
                    LocationServicePopUpPopulator().populate(
                        activity,
                        locationServiceDeniedPopUpBinding.root,
                        delayTime,
                    )
                }
            }
        }
    }

    /**
     * Throws once the view has been destroyed, like binding itself.
     */
    fun getMainFragmentBinding(): NDMainFragmentBinding {
        return binding
    }

    fun refreshFragmentWithChangeCategoryButton(categoryButtonType: String) {
        // Scrolls back to the top before the category content changes.
        binding.mainScrollView.scrollTo(0 /* x */, 0 /* y */)
        mainFragmentPopulator.changeCategoryButton(categoryButtonType)
    }

}
