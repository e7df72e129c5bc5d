/*
 * Builds and refreshes one weather pager page from a ResponseData. It clears two view containers
 * and inflates each section binding (current condition, hourly forecast, middle banner, daily
 * forecast, mini map), filling each through its own populator. The air-quality view goes to a
 * MainFragmentPopulator, and colors and container visibility switch on the selected category.
 * populate must run first, because it sets the lateinit fields that every other method reads. The
 * page shown in the pager fills all sections at once, while other pages fill only the top sections
 * and leave daily forecast and mini map empty until justPopulateUserNotVisibleView;
 * changeCategoryButton and updateData then refresh the page in place.
 */
package pellevel.ha.particulateforecaster.pages.d_populator

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.ab_test_manager.AbTestManager
import pellevel.ha.particulateforecaster.common_api.AndroidPixelAPI
import pellevel.ha.particulateforecaster.common_api.ThreadAPI.ThreadAPI
import pellevel.ha.particulateforecaster.common_api.WeatherAPI.WeatherAPI
import pellevel.ha.particulateforecaster.databinding.NDMainFragmentBinding
import pellevel.ha.particulateforecaster.databinding.NEACurrentConditionBinding
import pellevel.ha.particulateforecaster.databinding.NEBAHourlyForecastLayoutBinding
import pellevel.ha.particulateforecaster.databinding.NECMiddleBannerLayoutBinding
import pellevel.ha.particulateforecaster.databinding.NEDADailyForecastLayoutBinding
import pellevel.ha.particulateforecaster.databinding.NFAMiniMapLayoutBinding
import pellevel.ha.particulateforecaster.`object`.data.ResponseData
import pellevel.ha.particulateforecaster.pages.b_main_activity.MainActivity
import pellevel.ha.particulateforecaster.pages.b_main_current_state.MainFragmentPopulator
import pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.A_main_row.MainRowDataModel
import pellevel.ha.particulateforecaster.pages.c_main_fragment.NewMainFragment
import pellevel.ha.particulateforecaster.pages.d_populator.a_current_condition.NewCurrentConditionPopulator
import pellevel.ha.particulateforecaster.pages.d_populator.b_hourly_forecast.NewHourlyForecastPopulator
import pellevel.ha.particulateforecaster.pages.d_populator.c_middle_big_banner.NewMiddleBigBannerPopulator
import pellevel.ha.particulateforecaster.pages.d_populator.d_daily_forecast.NewDailyForecastPopulator
import pellevel.ha.particulateforecaster.pages.d_populator.e_mini_map.NewMiniMapPopulator
import pellevel.ha.particulateforecaster.pages.d_populator.k_category_button.CategoryButtonPopulator
import pellevel.ha.particulateforecaster.pages.d_populator.z_tutorial.CategoryTutorial
import pellevel.ha.particulateforecaster.shared_preference.CategoryButton_SharedPreference

import com.calretix.app.weather.`object`.weather_data.NewWeatherColor

/**
 * The context is cast to MainActivity and to Activity throughout, so it must be a MainActivity or
 * those casts throw ClassCastException; position is the page index passed to
 * currentPageOfWeatherViewPager and to MainFragmentPopulator.
 */
class NewMainPopulator(val context: Context, private val position: Int) : MainAnimationFinishListener {
    //== Status of First Open the App
    var categoryTutorial: CategoryTutorial? = null

    /**
     * Starts as the first saved category and is replaced by changeCategoryButton; the exact string
     * "airQuality" selects the air-quality view in every branch of this class.
     */
    lateinit var currentCategoryButton: String
    lateinit var weatherColor: NewWeatherColor
    lateinit var data: ResponseData
    /**
     * The section populators stay null until their section is built; the banner one stays null
     * whenever ads are off, which is why calls on them use ?.
     */
    private var newCategoryButtonPopulator: CategoryButtonPopulator? = null
    private var newCurrentConditionPopulator: NewCurrentConditionPopulator? = null
    private var newHourlyForecastPopulator: NewHourlyForecastPopulator? = null
    private var newMiddleBigBannerPopulator: NewMiddleBigBannerPopulator? = null
    private var newDailyForecastPopulator: NewDailyForecastPopulator? = null
    private var newMiniMapPopulator: NewMiniMapPopulator? = null

    /**
     * Assigned only by populate, so any public method called before populate fails on this
     * lateinit.
     */
    lateinit var mainBinding: NDMainFragmentBinding
        private set
    lateinit var misePopulator: MainFragmentPopulator

    val pagePosition: Int
        get() = position

    /**
     * The order matters: data and colors must be set before any section reads them, misePopulator
     * must exist before setWeatherAppColor can animate its rows, and setVisibility runs last
     * because setWeatherAppColor decides whether to animate from the visibility left by the
     * previous call.
     */
    fun populate(mainFragment: NewMainFragment, mainBinding: NDMainFragmentBinding, responseData: ResponseData) {
        //== 순서
        this.mainBinding = mainBinding
        initializedData(responseData)
        initializedContainer()
        populateCategoryButton()
        populateMiseMainView(mainFragment)
        populateMainView()
        initializedTutorial()
        setWeatherAppColor()
        setVisibility()
    }

    private fun initializedData(responseData: ResponseData) {
        data = responseData
        // Takes index 0 of the saved list, so an empty list makes this access fail.
        currentCategoryButton = CategoryButton_SharedPreference.categoryButtonList()[0]
        // The palette is chosen from the current condition's icon number, converted to Int.
        weatherColor = WeatherAPI.getWeatherColor(context, data.weatherData.data.currentCondition.iconNumber.toInt())
    }

    private fun initializedContainer() {
        //== Attention: mainPopulateContainer initialized View
        mainBinding.currentConditionAndHourlyForecastContainer.removeAllViews()
        mainBinding.middleBannerAndDailyForecastEtc.removeAllViews()
    }

    /**
     * Sets the flat background colors for the chosen category, then plays a dim fade only when the
     * other category's container is still visible, i.e. on an actual switch; in the air-quality
     * case the colors come from MainRowDataModel metadata, otherwise from weatherColor.
     */
    private fun setWeatherAppColor() {
        //== Mise Case
        if (currentCategoryButton == "airQuality") {
            val mainRowDataModel = MainRowDataModel.createDataModel(context, data)
            val weatherStatusBarColor = mainRowDataModel.metaData.statusBarColor
            val weatherScrollViewColor = mainRowDataModel.metaData.backgroundColor

            mainBinding.statusBar.setBackgroundColor(weatherStatusBarColor)
            mainBinding.mainScrollView.setBackgroundColor(weatherScrollViewColor)
            mainBinding.categoryButtonContainer.setBackgroundColor(weatherStatusBarColor)

            // mainPopulateContainer GONE means the air-quality view was already showing, so there
            // is nothing to fade from.
            if (mainBinding.mainPopulateContainer.visibility == View.GONE) {
                return
            }

            startWeatherToMiseDimColorTransition()

        //== Weather Case
        } else {
            mainBinding.statusBar.setBackgroundColor(weatherColor.categoryButtonColor)
            mainBinding.mainScrollView.setBackgroundColor(weatherColor.backgroundEndColor)
            mainBinding.categoryButtonContainer.setBackgroundColor(weatherColor.categoryButtonColor)

            // miseMainPopulateContainer GONE means the weather view was already showing; when it
            // is visible the page is coming back from air quality, so the fade plays and the mini
            // map is filled again.
            if (mainBinding.miseMainPopulateContainer.visibility == View.GONE) {
                return
            }

            startMiseToWeatherDimColorTransition()
            populateMiniMap()
        }
    }

    /**
     * Fades the dim overlays from weatherToMiseDimBgColor to weatherToMiseDimClearBgColor over
     * 2500 ms with deceleration, applying each frame both to this page's dim views and to every
     * row of misePopulator; the optional rows use ?. so rows that were never built are skipped.
     */
    private fun startWeatherToMiseDimColorTransition() {
        val weatherDimBgColor = ContextCompat.getColor(context, R.color.weatherToMiseDimBgColor)
        val miseDimBgColor = ContextCompat.getColor(context, R.color.weatherToMiseDimClearBgColor)
        val bgColorAnimator = ValueAnimator.ofObject(ArgbEvaluator(), weatherDimBgColor, miseDimBgColor)
        bgColorAnimator.interpolator = DecelerateInterpolator()
        bgColorAnimator.duration = 2500
        bgColorAnimator.addUpdateListener { animator ->
            val color = animator.animatedValue as Int
            mainBinding.apply {
                statusBarDim.setBackgroundColor(color)
                backgroundDim.setBackgroundColor(color)
                categoryButtonContainerDim.setBackgroundColor(color)
            }
            misePopulator.apply {
                mMainRow.setDimBackgroundColor(color)
                mRealTimeRow.setDimBackgroundColor(color)
                admob_bigMibbleBannerRow?.setDimBackgroundColor(color)
                mHourlyForecastRow?.setDimBackgroundColor(color)
                mDailyForecastRow?.setDimBackgroundColor(color)
                mMiniMapRow?.setDimBackgroundColor(color)
            }
        }
        bgColorAnimator.start()
    }

    /**
     * Two animators start from the same color: one clears the background and status bar dims
     * toward miseToWeatherDimClearBgColor, the other clears the category bar dim toward
     * weatherToMiseDimClearBgColor. With equal duration and interpolator they finish together.
     */
    private fun startMiseToWeatherDimColorTransition() {
        val miseDimBgColor = ContextCompat.getColor(context, R.color.miseToWeatherDimBgColor)
        val weatherDimBgColor = ContextCompat.getColor(context, R.color.miseToWeatherDimClearBgColor)
        val miseDimBgColor2 = ContextCompat.getColor(context, R.color.weatherToMiseDimClearBgColor)
        val bgColorAnimator = ValueAnimator.ofObject(ArgbEvaluator(), miseDimBgColor, weatherDimBgColor)
        val bgColorAnimator2 = ValueAnimator.ofObject(ArgbEvaluator(), miseDimBgColor, miseDimBgColor2)

        bgColorAnimator.interpolator = DecelerateInterpolator()
        bgColorAnimator.duration = 2500
        bgColorAnimator.addUpdateListener { animator ->
            val color = animator.animatedValue as Int
            mainBinding.backgroundDim.setBackgroundColor(color)
            mainBinding.statusBarDim.setBackgroundColor(color)
        }

        bgColorAnimator2.interpolator = DecelerateInterpolator()
        bgColorAnimator2.duration = 2500
        bgColorAnimator2.addUpdateListener { animator ->
            val color = animator.animatedValue as Int
            mainBinding.categoryButtonContainerDim.setBackgroundColor(color)
        }

        bgColorAnimator.start()
        bgColorAnimator2.start()
    }
    //endregion

    //region setVisibility
    private fun setVisibility() {
        // Exactly one of the two containers is visible after this call, which is the state that
        // setWeatherAppColor and setBigMiddleBannerPopulate test on the next update.
        val categoryButtonIsMise = currentCategoryButton == "airQuality"

        if (categoryButtonIsMise) {
            mainBinding.mainPopulateContainer.visibility = View.GONE
            mainBinding.miseMainPopulateContainer.visibility = View.VISIBLE
        } else {
            mainBinding.mainPopulateContainer.visibility = View.VISIBLE
            mainBinding.miseMainPopulateContainer.visibility = View.GONE
        }
    }
    //endregion

    //region populateMiseMainView
    private fun populateMiseMainView(mainFragment: NewMainFragment) {
        // A fresh MainFragmentPopulator is built on every populate and renders the air-quality
        // content into miseMainPopulateContainer, using the same scroll view, data and page
        // position.
        misePopulator = MainFragmentPopulator()
        misePopulator.populate(
                this,
                context,
                mainFragment,
                mainFragment.childFragmentManager,
                mainBinding.mainScrollView,
                mainBinding.miseMainPopulateContainer,
                data,
                position)
    }
    //endregion

    //region populateMainView - current page, other page
    // @ Container (mainPopulateContainer)
    //  -> currentConditionAndHourlyForecastContainer :: NEACurrentConditionBinding + NEBAHourlyForecastLayoutBinding
    //  -> middleBannerAndDailyForecastEtc :: NECMiddleBannerLayoutBinding + NEDADailyForecastLayoutBinding + NFAMiniMapLayoutBinding
    private fun populateMainView() {
        // The page currently shown in the pager builds every section right away; the other pages
        // defer the daily forecast and mini map content.
        if ((context as MainActivity).currentPageOfWeatherViewPager(position)) {
            //== 최초 mainFragment 보여졌을 때 실행
            populateCurrentPage()
            // Must follow populateCurrentPage, because the banner populator is created inside it
            // by initializedMiddleBigBanner.
            populateMiddleBigBanner()

        } else {
            //== 다른 page 일 때 실행
            populateNotCurrentPage()
        }
    }

    /**
     * addView order fixes the vertical order: current condition, then hourly, in the top
     * container; banner (when ads are on), daily forecast, then mini map in the lower one.
     */
    private fun populateCurrentPage() {
        //== 일반 UI 구성들
        populateCurrentCondition()
        populateHourlyForecast()
        initializedMiddleBigBanner()

        //== 사용자 보기전 보이지 않는 view
        populateUserNotVisibleView()
        animateOfCurrentPage()
    }

    //=====================
    //== 사용자가 안보이는 영역(Over Scroll)은 미리 미리 populate
    //=====================
    private fun populateUserNotVisibleView() {
        (context as MainActivity).runOnUiThread {
            addViewWithPopulateDailyForecast()
            addViewWithPopulateMiniMap()
        }
    }

    /**
     * Same top sections as the current page, but the daily forecast and mini map are only added as
     * empty views, so this page stays cheap until justPopulateUserNotVisibleView fills them.
     */
    private fun populateNotCurrentPage() {
        (context as MainActivity).runOnUiThread {
            populateCurrentCondition()
            populateHourlyForecast()
            initializedMiddleBigBanner()
            justAddViewUserNotVisibleView()
            animateOfNotCurrentPage()
        }
    }

    private fun justAddViewUserNotVisibleView() {
        (context as MainActivity).runOnUiThread {
            addViewOfDailyForecast()
            addViewOfMiniMap()
        }
    }
    /**
     * Fills the sections that populateNotCurrentPage left empty, running the work through
     * ThreadAPI; it needs the daily forecast populator to exist already, since
     * populateDailyForecast applies !! to its isInitialized result.
     */
    fun justPopulateUserNotVisibleView() {
        ThreadAPI.runOnUiThreadAfterBackgroundThreadPriorityIsDefault(context) {
            populateDailyForecast()
            populateMiniMap()
        }
    }

    //== AirQuality 일 때는 updateData를 해주지 않는다
    fun updateData() {
        // In air-quality mode the weather sections are neither refreshed nor animated; the banner,
        // colors and visibility are handled for both categories.
        if (currentCategoryButton != "airQuality") {
            newCurrentConditionPopulator?.updateData()
            newHourlyForecastPopulator?.updateData()
            newDailyForecastPopulator?.updateDailyForecast()
            animateOfCategoryClicked()
        }
        // Both calls read container visibility before setVisibility changes it, so they still see
        // the previous category's view.
        setBigMiddleBannerPopulate()
        setWeatherAppColor()
        setVisibility()
    }

    private fun setBigMiddleBannerPopulate() {
        // Weather to air quality: mainPopulateContainer is still VISIBLE, so the air-quality ad
        // starts. Air quality to weather: it is still GONE, so the weather banner fills. Weather
        // to another weather category matches neither branch, so the banner is left as it is.
        if (currentCategoryButton == "airQuality" && mainBinding.mainPopulateContainer.visibility == View.VISIBLE) {
            misePopulator.startPopulateMiddleBigAdOnImmediately()
        } else if (currentCategoryButton != "airQuality" && mainBinding.mainPopulateContainer.visibility == View.GONE) {
            populateMiddleBigBanner()
        }
    }

    private fun populateCategoryButton() {
        newCategoryButtonPopulator = CategoryButtonPopulator(this)
        newCategoryButtonPopulator!!.populate()
    }

    //region populateCurrentConditionAndHourlyForecast + Ad
    private fun populateCurrentCondition() {
        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot false so the parent supplies layout params, then attached
        // explicitly after the populator has filled it.
        val currentConditionBinding = NEACurrentConditionBinding
                .inflate(inflater, mainBinding.currentConditionAndHourlyForecastContainer, false)

        newCurrentConditionPopulator = NewCurrentConditionPopulator(this, currentConditionBinding)
        newCurrentConditionPopulator!!.populate()

        mainBinding.currentConditionAndHourlyForecastContainer.addView(currentConditionBinding.root)
    }

    private fun populateHourlyForecast() {
        val inflater = LayoutInflater.from(context)
        val hourlyForecastBinding = NEBAHourlyForecastLayoutBinding
                .inflate(inflater, mainBinding.currentConditionAndHourlyForecastContainer, false)

        newHourlyForecastPopulator = NewHourlyForecastPopulator(this, hourlyForecastBinding)
        newHourlyForecastPopulator!!.populate()

        mainBinding.currentConditionAndHourlyForecastContainer.addView(hourlyForecastBinding.root)
    }

    //=======================
    fun initializedMiddleBigBanner() {
        // When ads are off, no banner view is added and newMiddleBigBannerPopulator stays null, so
        // populateMiddleBigBanner does nothing.
        if (AbTestManager.showAdvertisement()) {
            val inflater = LayoutInflater.from(context)
            val middleBannerBinding = NECMiddleBannerLayoutBinding
                    .inflate(inflater, mainBinding.middleBannerAndDailyForecastEtc, false)

            // Only created here; the banner content is filled later by populateMiddleBigBanner.
            newMiddleBigBannerPopulator = NewMiddleBigBannerPopulator(this, middleBannerBinding)

            mainBinding.middleBannerAndDailyForecastEtc.addView(middleBannerBinding.root)
        }
    }
    //endregion

    //region populateDailyForecast
    private fun addViewWithPopulateDailyForecast() {
        val inflater = LayoutInflater.from(context)
        val dailyForecastBinding = NEDADailyForecastLayoutBinding
                .inflate(inflater, mainBinding.middleBannerAndDailyForecastEtc, false)

        newDailyForecastPopulator = NewDailyForecastPopulator(this, dailyForecastBinding)
        newDailyForecastPopulator!!.populate()

        mainBinding.middleBannerAndDailyForecastEtc.addView(dailyForecastBinding.root)
    }

    /**
     * Adds an empty daily forecast section whose populator is created but not populated, reserving
     * a per-category minimum height so the layout below keeps its place until the content arrives.
     */
    private fun addViewOfDailyForecast() {
        val inflater = LayoutInflater.from(context)
        val dailyForecastBinding = NEDADailyForecastLayoutBinding
                .inflate(inflater, mainBinding.middleBannerAndDailyForecastEtc, false)

        newDailyForecastPopulator = NewDailyForecastPopulator(this, dailyForecastBinding)
        currentCategoryButton.let {
            //== 값은 여유 있게, 넉넉히
            val minHeight = when (currentCategoryButton) {
                "dressedClothes" -> AndroidPixelAPI.dpToPx(context, 345f)
                "airQuality" -> AndroidPixelAPI.dpToPx(context, 483f)
                "humidity" -> AndroidPixelAPI.dpToPx(context, 230f)
                else -> AndroidPixelAPI.dpToPx(context, 460f)
            }

            // The dp value is converted by AndroidPixelAPI.dpToPx and truncated to whole pixels.
            dailyForecastBinding.dailyElementContainer.minimumHeight = minHeight.toInt()
        }
        mainBinding.middleBannerAndDailyForecastEtc.addView(dailyForecastBinding.root)
    }

    private fun populateDailyForecast() {
        // A populator that already holds content only updates it; otherwise a full populate runs.
        // A null populator makes the !! throw.
        if (newDailyForecastPopulator?.isInitialized()!!) {
            newDailyForecastPopulator?.updateDailyForecast()
        } else {
            newDailyForecastPopulator?.populate()
        }
    }
    //endregion

    //region populateMiniMap
    private fun addViewWithPopulateMiniMap() {
        val inflater = LayoutInflater.from(context)
        val miniMapBinding = NFAMiniMapLayoutBinding
                .inflate(inflater, mainBinding.middleBannerAndDailyForecastEtc, false)

        newMiniMapPopulator = NewMiniMapPopulator(this, miniMapBinding)
        newMiniMapPopulator!!.populate()

        initMiniMapContainerHeight(miniMapBinding)
        mainBinding.middleBannerAndDailyForecastEtc.addView(miniMapBinding.root)
    }

    private fun addViewOfMiniMap() {
        val inflater = LayoutInflater.from(context)
        val miniMapBinding = NFAMiniMapLayoutBinding
                .inflate(inflater, mainBinding.middleBannerAndDailyForecastEtc, false)

        newMiniMapPopulator = NewMiniMapPopulator(this, miniMapBinding)

        initMiniMapContainerHeight(miniMapBinding)
        mainBinding.middleBannerAndDailyForecastEtc.addView(miniMapBinding.root)
    }

    /**
     * Can run more than once per page, since setWeatherAppColor calls it again on every return
     * from air quality.
     */
    private fun populateMiniMap() {
        newMiniMapPopulator?.populate()
    }

    /**
     * Sizes the mini map to 70% of the display width, e.g. a 1080 px wide display gives 756 px; it
     * is set before addView so the first layout uses it.
     */
    private fun initMiniMapContainerHeight(miniMapBinding: NFAMiniMapLayoutBinding) {
        val display = (context as Activity).windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val displayWidth = size.x
        val miniMapContainerHeight = (displayWidth * 0.7).toInt()

        miniMapBinding.miniMapContainer.layoutParams.height = miniMapContainerHeight
    }
    //endregion

    fun changeCategoryButton(buttonType: String) {
        // The category is stored before updateData, because every branch there reads
        // currentCategoryButton.
        this.currentCategoryButton = buttonType
        newCategoryButtonPopulator?.updateCategoryButtonAdapter(buttonType)
        updateData()
    }

    /**
     * The category check runs inside the UI-thread block, so it reads the value current when the
     * block runs.
     */
    private fun populateMiddleBigBanner() {
        if (AbTestManager.showAdvertisement()) {
            (context as MainActivity).runOnUiThread {
                //== AirQuality 일 때는 배너를 populate 하지 않음
                if (currentCategoryButton != "airQuality") {
                    newMiddleBigBannerPopulator?.populate()
                }
            }
        }
    }

    /**
     * Only the page shown in the pager starts the air-quality ad or the fallback mini map and
     * banner filling.
     */
    override fun onFinished() {
        if ((context as MainActivity).currentPageOfWeatherViewPager(position)) {
            misePopulator.startPopulateMainAdIfOnLoadedElsePopulateMiniMapAndBigBannerImmediately()
        }
    }

    fun animateOfCurrentPage() {
        newCurrentConditionPopulator?.visibilityOfIcon()
    }

    fun animateAdWhenPageSelected() {
        populateMiddleBigBanner()
    }

    fun animateOfCategoryClicked() {
        newCurrentConditionPopulator?.popOutAnimateWhenCategoryButtonClicked()
        newHourlyForecastPopulator?.popOutAnimateWhenCategoryButtonClicked()
        newDailyForecastPopulator?.popOutAnimateWhenCategoryButtonClicked()
    }

    fun animateOfNotCurrentPage() {
        newCurrentConditionPopulator?.rotateAnimateCurrentBigIcon()
    }

    /**
     * Returns the daily forecast populator's setCollapseWhenVisibleUser result, or false in
     * air-quality mode or when that populator is null.
     */
    fun isExpandedDailyElement(): Boolean {
        return if (currentCategoryButton != "airQuality") {
            newDailyForecastPopulator?.setCollapseWhenVisibleUser() ?: false
        } else false
    }

    /**
     * The tutorial is shown only on the page currently in the pager, reusing the instance made on
     * the first populate.
     */
    private fun initializedTutorial() {
        if ((context as MainActivity).currentPageOfWeatherViewPager(position)) {
            if (categoryTutorial == null) {
                categoryTutorial = CategoryTutorial(context, mainBinding, newCategoryButtonPopulator)
            }
            categoryTutorial?.showCategoryTutorial()
        }
    }

    fun getMainAnimationFinishListener(): MainAnimationFinishListener = this
}
