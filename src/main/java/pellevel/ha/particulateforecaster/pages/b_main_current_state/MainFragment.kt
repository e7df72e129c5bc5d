/*
 * Shows one pager page of current conditions for a single ResponseData entry. onCreate reads that
 * entry and the page position from the arguments set by newInstance. onActivityCreated then sizes
 * the status bar strip, wires pull-to-refresh and scroll analytics, and calls updateUI. updateUI
 * recolors the page, re-attaches the weather row shadow and decides whether to show the
 * location-service pop-up from MainActivity's showingDialog flag. A pull-to-refresh calls
 * MainActivity, and new results arrive through update(), which picks this page's entry by
 * mPosition. The binding is only valid between onCreateView and onDestroyView.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.application.Constant
import pellevel.ha.particulateforecaster.common_api.StatusBarAPI
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI
import pellevel.ha.particulateforecaster.common_api.location_api.hasLocationServiceDisabledAndGpsPermissionGranted
import pellevel.ha.particulateforecaster.databinding.BMainFragmentBinding
import pellevel.ha.particulateforecaster.`object`.data.ResponseData
import pellevel.ha.particulateforecaster.pages.b_main_activity.MainActivity
import pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.A_main_row.MainRowDataModel
import pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.MainAnimationFinishListener
import pellevel.ha.particulateforecaster.shared_preference.analytics.NumberOfScroll_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.location_service_denied.LocationServiceDenied_SharedPreference
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.ArrayList

class MainFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener, MainListFragmentUpdater,
    MainAnimationFinishListener {
    /**
     * True only for the page at position 0, and populateLocationServiceDeniedPopUp returns at once
     * on every other page.
     */
    private var mIsGpsPage = false
    private var mLocationServiceDeniedView: View? = null
    var mainFragmentPopulator: MainFragmentPopulator? = null
    /**
     * These five flags make each scroll event fire at most once between onResume calls, and the
     * scroll listener stops all work once every flag is true.
     */
    var userScrolledDownToMiddleAd = false
    var userScrolledDownToHourlyForecast = false
    var userScrolledDownToDailyForecast = false
    var userScrolledDownToMiniMap = false
    var userScrolledDownToBottomAd = false
    private val LOG_TAG = "MainListFragment"
    private val mainFragmentCompositeDisposable = CompositeDisposable()
    /**
     * Must be set from the arguments in onCreate before onActivityCreated passes it to updateUI,
     * so the fragment has to be built through newInstance.
     */
    private lateinit var mMiseMiseData: ResponseData
    private var mPosition = 0
    /**
     * Inflated once and then moved between parents on every updateUI, rather than inflated again
     * each time.
     */
    private var mWeatherRowBackgroundShadow: View? = null

    private var _binding: BMainFragmentBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, so delayed
     * callbacks read _binding instead.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(LOG_TAG, "onCreate: Starts")

        mainFragmentPopulator = MainFragmentPopulator()

        val args = arguments
        if (args != null) {
            // The cast requires the Serializable stored by newInstance under the same key.
            mMiseMiseData = args.getSerializable(Constant.PAGER_MISEMISE_DATA) as ResponseData
            mPosition = args.getInt(Constant.PAGER_POSITION)
            mIsGpsPage = mPosition == 0
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Runs after onCreateView, so binding is already set for the setup calls below.
        super.onActivityCreated(savedInstanceState)
        Log.d(LOG_TAG, "onActivityCreated: Starts")

        setStatusBarHeight()
        setUpPullDownToRefreshLayout()
        setScrollDetectionListenerForAnalytics()

        updateUI(mMiseMiseData)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BMainFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        Log.d(LOG_TAG, "onResume: Starts")

        // Clearing the flags lets each scroll event be reported again after the user leaves the
        // page and comes back.
        userScrolledDownToHourlyForecast = false
        userScrolledDownToDailyForecast = false
        userScrolledDownToMiddleAd = false
        userScrolledDownToBottomAd = false
        userScrolledDownToMiniMap = false
    }

    private fun setStatusBarHeight() {
        val statusBarHeight = StatusBarAPI.getStatusBarHeight(
            requireActivity()
        )
        // Assigning layoutParams back to the view is what makes the new height take effect,
        // because changing the height field alone does not relayout the view.
        val layoutParams = binding.statusBar.layoutParams
        layoutParams.height = statusBarHeight
        binding.statusBar.layoutParams = layoutParams
    }

    // Detect and send scroll events to analytics
    private fun setScrollDetectionListenerForAnalytics() {
        val mainScrollView = binding.mainScrollView
        mainScrollView.viewTreeObserver
            .addOnScrollChangedListener {
                // Once all five events have fired this condition is false, and no further
                // measuring happens.
                if (!userScrolledDownToMiddleAd || !userScrolledDownToHourlyForecast || !userScrolledDownToDailyForecast || !userScrolledDownToMiniMap || !userScrolledDownToBottomAd) {
                    // compute scroll percentage
                    val scrollY = mainScrollView.scrollY
                    // This relies on the layout shape: the scroll view's first child must be a
                    // FrameLayout whose second child is a LinearLayout, or the casts throw
                    // ClassCastException.
                    val lh = mainScrollView.getChildAt(0) as FrameLayout
                    val parentLayout = lh.getChildAt(1) as LinearLayout
                    val height = parentLayout.height
                    // This is the distance the content can scroll. For example, with content 3000
                    // px tall and a viewport of 1000 px, scrollHeight is 2000, so scrollY 560
                    // gives 28 %. That fires both the middle ad and hourly forecast events in the
                    // same callback, since every threshold is checked on its own.
                    val scrollHeight = height - mainScrollView.height
                    val percentCount = scrollY.toDouble() / scrollHeight * 100
                    // scrolled down to middle ad
                    if (percentCount >= 18.0 && !userScrolledDownToMiddleAd) {
                        Log.d(LOG_TAG, "scroll_to_middle_banner")
                        userScrolledDownToMiddleAd = true
                        WeatherAnalyticsAPI.trackEvent(
                            requireActivity(),
                            "scroll_to_middle_banner",
                            Bundle()
                        )
                        // Only the middle ad threshold adds to the stored scroll counter; the
                        // other thresholds only send analytics.
                        NumberOfScroll_SharedPreference().increment(activity)
                    }
                    // scrolled down to hourly forecast
                    if (percentCount >= 28.0 && !userScrolledDownToHourlyForecast) {
                        Log.d(LOG_TAG, "scroll_to_hourly_forecast")
                        userScrolledDownToHourlyForecast = true
                        WeatherAnalyticsAPI.trackEvent(
                            requireActivity(),
                            "scroll_to_hourly_forecast",
                            Bundle()
                        )
                    }
                    // scrolled down to daily forecast
                    if (percentCount >= 55.0 && !userScrolledDownToDailyForecast) {
                        Log.d(LOG_TAG, "scroll_to_daily_forecast")
                        userScrolledDownToDailyForecast = true
                        WeatherAnalyticsAPI.trackEvent(
                            requireActivity(),
                            "scroll_to_daily_forecast",
                            Bundle()
                        )
                    }
                    // scrolled down to mini map
                    if (percentCount >= 72.0 && !userScrolledDownToMiniMap) {
                        Log.d(LOG_TAG, "scroll_to_mini_map")
                        userScrolledDownToMiniMap = true
                        WeatherAnalyticsAPI.trackEvent(
                            requireActivity(),
                            "scroll_to_mini_map",
                            Bundle()
                        )
                    }
                    // scrolled down to bottom ad
                    if (percentCount >= 100.0 && !userScrolledDownToBottomAd) {
                        Log.d(LOG_TAG, "scroll_to_bottom_banner")
                        userScrolledDownToBottomAd = true
                        WeatherAnalyticsAPI.trackEvent(
                            requireActivity(),
                            "scroll_to_bottom_banner",
                            Bundle()
                        )
                    }
                }
            }
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Update UI
    ////////////////////////////////////////////////////////////////////////////////////////////////
    fun updateUI(data: ResponseData) {
        // Return if fragment has been detached
        if (activity == null || requireActivity().isFinishing) return

        // Kept so that later code reads the newest data rather than the entry from the arguments.
        mMiseMiseData = data

        // sets the status bar color as well as the background color
        setBackgroundColor(data)
        populateWeatherWithWeatherRowBackgroundShadow()
        showTooltipAndPopUp_afterDialog()
    }

    /**
     * The order matters: the shadow must exist before it is detached, and it must be detached
     * before addView, which throws IllegalStateException for a child that still has a parent.
     */
    fun populateWeatherWithWeatherRowBackgroundShadow() {
        initializedWeatherRowBackgroundShadow()
        removeWeatherRowBackgroundShadowIfAttached()
        populateWeatherRow()
    }

    private fun initializedWeatherRowBackgroundShadow() {
        if (mWeatherRowBackgroundShadow == null) {
            // Inflating with wholeLayout as root but attachToRoot false gives the view layout
            // params without attaching it; populateWeatherRow attaches it.
            mWeatherRowBackgroundShadow = LayoutInflater.from(
                activity
            ).inflate(
                R.layout.weather_row_background_shadow, binding.wholeLayout, false
            )
        }
    }

    private fun removeWeatherRowBackgroundShadowIfAttached() {
        if (mWeatherRowBackgroundShadow != null) {
            val parent = mWeatherRowBackgroundShadow!!.parent
            if (parent is ViewGroup) {
                val group = parent
                group.removeView(mWeatherRowBackgroundShadow)
            }
        }
    }

    private fun populateWeatherRow() {
        // set background color of collapsed weather to white
        val drawable = binding.weatherRow.bottomSheetWeatherLayout
            .findViewById<View>(R.id.collapsedLayout_background)
            .background as GradientDrawable
        // The collapsed background shares its drawable, so mutating its colour here resets it to
        // white on every update.
        drawable.setColor(Color.parseColor("#FFFFFF"))
        // init weather row and add the shadow view to its container
        binding.mainScrollView.initialized_bottomSheetWeatherLayout(binding.weatherRow.bottomSheetWeatherLayout)
        binding.weatherRowBackgroundShadowContainer.addView(mWeatherRowBackgroundShadow)
    }

    private fun showTooltipAndPopUp_afterDialog() {
        // If MainActivity's showingDialog is false, the pop-up is shown after its update delay. If
        // it is true, the flag is reset to false, so the next updateUI will show the pop-up.
        var betterNetworkCondition = true
        if (activity != null) betterNetworkCondition =
            (activity as? MainActivity)?.showingDialog!!
        if (!betterNetworkCondition) {
            populateLocationServiceDeniedPopUp(Constant.DELAY_TIME_LOCATION_SERVICE_DENIED_POP_UP_UPDATE_UI)
        } else if (activity != null) {
            // set MainActivity showingDialog to false
            (activity as? MainActivity)?.showingDialog = false
        }
    }

    fun populateLocationServiceDeniedPopUp(delayTime: Long) {
        // The location-service pop-up belongs only to the GPS page.
        if (!mIsGpsPage) return

        // Hides a pop-up left from an earlier call before deciding again.
        mLocationServiceDeniedView?.visibility = View.GONE
        // Each check runs only if the one before passed: an attached activity, the location state
        // check, then the stored preference.
        var show = true
        if (activity == null) show = false
        if (show) show = hasLocationServiceDisabledAndGpsPermissionGranted(
            requireActivity()
        )
        if (show) show = LocationServiceDenied_SharedPreference.showLocationServicePopUp()
        if (show) {
            // The stub is inflated only on the first show and its view is cached; onDestroyView
            // clears the cache together with the binding, so a new view gets a fresh stub.
            if (mLocationServiceDeniedView == null) mLocationServiceDeniedView =
                binding.locationServiceDeniedDialog.inflate()
            MainFragment_LocationServicePopUpPopulator().populate(
                activity,
                mLocationServiceDeniedView,
                delayTime
            )
        }
    }

    /**
     * Called when the main animation finishes, and hands the remaining ad and mini map population
     * to the populator.
     */
    override fun onFinished() {
        mainFragmentPopulator?.startPopulateMainAdIfOnLoadedElsePopulateMiniMapAndBigBannerImmediately()
    }

    /**
     * The list is shared across pages and indexed by this page's position, so it must hold at
     * least mPosition + 1 entries.
     */
    override fun update(data: ArrayList<ResponseData>) {
        setRefreshingLayoutToFalse()
        // Stops the refresh spinner before applying this page's new entry.
        updateUI(data[mPosition])
    }

    companion object {
        /**
         * Data goes into the arguments Bundle rather than fields, because the framework restores
         * arguments when it recreates the fragment.
         */
        fun newInstance(data: ResponseData, position: Int): MainFragment {
            Log.d("MainListFragment", "newInstance: Starts")

            val mainFragment = MainFragment()
            val bundle = Bundle()
            bundle.putSerializable(Constant.PAGER_MISEMISE_DATA, data)
            bundle.putInt(Constant.PAGER_POSITION, position)
            mainFragment.arguments = bundle
            return mainFragment
        }
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    // onDestroyView
    ////////////////////////////////////////////////////////////////////////////////////////////////
    override fun onDestroyView() {
        // Stops the swipe layout from taking touch events while the view is torn down.
        binding.swipeRefreshLayout.setAcceptEvents(false)
        // clear() disposes the current subscriptions but leaves the composite usable if a new view
        // is created later.
        mainFragmentCompositeDisposable.clear()
        super.onDestroyView()
        // Dropped after super so that the fragment holds no reference to the destroyed view
        // hierarchy.
        _binding = null
        // The cached pop-up view belonged to the old hierarchy and would be stale on the next
        // view.
        mLocationServiceDeniedView = null
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Pull down to refresh
    ////////////////////////////////////////////////////////////////////////////////////////////////
    private fun setUpPullDownToRefreshLayout() {
        val swipeRefreshLayout = binding.swipeRefreshLayout
        swipeRefreshLayout.setOnRefreshListener(this)
        swipeRefreshLayout.setColorSchemeResources(
            R.color.refresh_progress_1,
            R.color.refresh_progress_2,
            R.color.refresh_progress_3,
            R.color.refresh_progress_4
        )
    }

    override fun onRefresh() {
        (activity as? MainActivity)?.getLastLocationAndRequestServer()
        // Sets the shared JUST_REFRESHED flag. The handler below is created on the calling
        // thread's looper and hides the spinner after 5000 ms, even if update() never arrives.
        Constant.JUST_REFRESHED = true
        // Stop the refresh indicator after 5 seconds in any case
        Handler().postDelayed({ this.setRefreshingLayoutToFalse() }, 5000)
    }

    private fun setRefreshingLayoutToFalse() {
        // The view may already be destroyed when the delayed call runs
        val binding = _binding ?: return
        // Only writes isRefreshing when it is set, so calls from update() and from the delayed
        // timeout can both run safely in either order.
        if (binding.swipeRefreshLayout.isRefreshing) binding.swipeRefreshLayout.isRefreshing = false
    }



    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Background Color & Status Bar Color
    ////////////////////////////////////////////////////////////////////////////////////////////////
    fun setBackgroundColor(data: ResponseData) {
        // One data model supplies both colours, so the status bar strip and the page background
        // change together.
        val backgroundColorInt = MainRowDataModel.createDataModel(requireContext(), data).metaData
        binding.statusBar.setBackgroundColor(backgroundColorInt.statusBarColor)
        binding.wholeLayout.setBackgroundColor(backgroundColorInt.backgroundColor)
    }
}
