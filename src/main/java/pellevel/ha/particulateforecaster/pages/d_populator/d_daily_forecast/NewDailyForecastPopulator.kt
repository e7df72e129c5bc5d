/*
 * Builds and refreshes the daily forecast section of a page from the shared NewMainPopulator.
 * populate must run first: it tints the section background, creates the presenter, queues one
 * element row per forecast day, sets the header labels and buttons for
 * mainPopulator.currentCategoryButton, and wires the click handlers. Later, updateDailyForecast
 * recolors the section and re-applies the labels and buttons to the rows that already exist.
 * elementPopulatorList is the shared state: it fills in asynchronously, and the click handlers,
 * the collapse logic and the index accessors all read it.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.d_daily_forecast

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.ThreadAPI.ThreadAPI
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI
import pellevel.ha.particulateforecaster.databinding.NDMainFragmentBinding
import pellevel.ha.particulateforecaster.databinding.NEDADailyForecastLayoutBinding
import pellevel.ha.particulateforecaster.databinding.NEDBDailyForecastElementBinding
import pellevel.ha.particulateforecaster.pages.d_populator.NewMainPopulator
import pellevel.ha.particulateforecaster.pages.d_populator.d_daily_forecast.element.NewDailyForecastElementPopulator
import pellevel.ha.particulateforecaster.pages.d_populator.d_daily_forecast.element.NewDailyForecastElementPresenter
import pellevel.ha.particulateforecaster.pages.d_populator.d_daily_forecast.yesterday.NewYesterdayPopulator

class NewDailyForecastPopulator (
    private val mainPopulator: NewMainPopulator,
    private val binding: NEDADailyForecastLayoutBinding
){
    private val mContext: Context = mainPopulator.context
    private val position: Int = mainPopulator.pagePosition
    private val mainBinding: NDMainFragmentBinding = mainPopulator.mainBinding
    /**
     * Assigned by populate; visibilityOfDays15Button checks isInitialized so that button updates
     * made before populate hide the 15-day button instead of throwing.
     */
    private lateinit var presenter: NewDailyForecastPresenter

    /**
     * Filled by tasks queued through ThreadAPI, so it can hold fewer rows than the forecast has
     * days right after populate returns; a row's list position follows the order its task ran.
     */
    private val elementPopulatorList = ArrayList<NewDailyForecastElementPopulator>()
    private var isClickDays15Button = false
    /**
     * Set to true by the yesterday button and passed to yesterdayPopulator on every
     * updateDailyForecast call.
     */
    private var isClickYesterdayButton = false

    private val dailyForecastTransitionAPI = NewDailyForecastTransitionAPI(binding)
    private val yesterdayPopulator = NewYesterdayPopulator(mainPopulator, binding)

    fun populate() {
        val weatherColor = mainPopulator.weatherColor
        // The layout root's background must be a GradientDrawable, or this cast throws
        // ClassCastException; setColor changes that drawable in place.
        val backgroundGradientColor = binding.root.background as GradientDrawable
        backgroundGradientColor.setColor(weatherColor.rowColor)

        // Must come before initializedDailyElementList and updateDailyForecastButton, since both
        // read presenter.dailyElementCount().
        presenter = NewDailyForecastPresenter(mainPopulator)
        initializedDailyElementList()
        updateDailyForecastButton()
        updateDailyForecastCategory()
        setButtonClickListener()

        // Queued after the per-element tasks from initializedDailyElementList, so the container's
        // minimum height is cleared after the row tasks in the ThreadAPI queue.
        ThreadAPI.runOnUiThreadAfterBackgroundThreadPriorityIsDefault(mContext) { binding.dailyElementContainer.minimumHeight = 0 }
    }

    /**
     * True once at least one row has been inflated, not only when every day has a row.
     */
    fun isInitialized(): Boolean {
        return elementPopulatorList.isNotEmpty()
    }

    private fun initializedDailyElementList() {
        val dailyElementCount = presenter.dailyElementCount()

        for (i in 0 until dailyElementCount) {
            // Each day is a separate UI task, and each lambda captures its own i; a count of zero
            // queues nothing, so isInitialized stays false.
            ThreadAPI.runOnUiThreadAfterBackgroundThreadPriorityIsDefault(mContext) { populateDailyElement(i) }
        }
    }

    private fun populateDailyElement(index: Int) {
        val inflater = LayoutInflater.from(mContext)
        // attachToRoot is false so the container's layout params are used, but the view is added
        // only by the addView call below.
        val elementBinding = NEDBDailyForecastElementBinding.inflate(inflater, binding.dailyElementContainer, false)

        val populator = NewDailyForecastElementPopulator(mainPopulator, binding, index, elementBinding)
        // Added and populated before the view joins the container, so the row is filled in by the
        // time it is attached.
        elementPopulatorList.add(populator)
        populator.populate()

        binding.dailyElementContainer.addView(elementBinding.root)
    }

    /**
     * Refreshes only rows already in elementPopulatorList; it adds or removes none, even if the
     * day count has changed.
     */
    fun updateDailyForecast() {
        val weatherColor = mainPopulator.weatherColor
        val backgroundGradientColor = binding.root.background as GradientDrawable
        backgroundGradientColor.setColor(weatherColor.rowColor)

        yesterdayPopulator.visibilityOfYesterdayWeather(isClickYesterdayButton)
        updateDailyForecastButton()
        updateDailyForecastCategory()
        updateDailyElements()
    }

    private fun updateDailyForecastCategory() {
        val resources: Resources = mContext.resources
        val categoryMaxTextView = binding.maxCategory
        val categoryMinTextView = binding.minCategory

        // Picks the header labels for the current category. Temperature and feels-like hide both
        // labels, moon phase and air quality show only the max label, and every other value shows
        // both.
        when (mainPopulator.currentCategoryButton) {
            "temperature" -> {
                categoryMaxTextView.visibility = View.GONE
                categoryMinTextView.visibility = View.GONE
            }
            "feelsLikeTemperature" -> {
                categoryMaxTextView.visibility = View.GONE
                categoryMinTextView.visibility = View.GONE
            }

            "moonPhase" -> {
                categoryMinTextView.visibility = View.GONE

                categoryMaxTextView.minWidth = resources.getDimension(R.dimen.daily_category_moon_width).toInt()
                categoryMaxTextView.text = resources.getString(R.string.moon_text)
                categoryMaxTextView.setPadding(0, 0, 0, 0)
                // getDimension returns pixels, so dividing by density and passing COMPLEX_UNIT_DIP
                // gives back the resource size: 24px at density 2.0 becomes 12dp, which renders as
                // 24px.
                categoryMaxTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, categoryMaxTextView.context.resources.getDimension(R.dimen.daily_category_min_size) / categoryMaxTextView.context.resources.displayMetrics.density)
                (categoryMaxTextView.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = 0

                categoryMaxTextView.visibility = View.VISIBLE
            }

            "airQuality" -> {
                categoryMinTextView.visibility = View.GONE

                categoryMaxTextView.minWidth = resources.getDimension(R.dimen.daily_category_air_quality_width).toInt()
                categoryMaxTextView.text = resources.getString(R.string.daily_category_title_fine_dust)
                categoryMaxTextView.setPadding(0, 0, 0, 0)
                categoryMaxTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, categoryMaxTextView.context.resources.getDimension(R.dimen.daily_category_min_size) / categoryMaxTextView.context.resources.displayMetrics.density)
                (categoryMaxTextView.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = resources.getDimension(R.dimen.daily_category_air_quality_margin).toInt()

                categoryMaxTextView.visibility = View.VISIBLE
            }

            "sunrise/sunset" -> {
                // For this category, the max label holds the sunset text and the min label holds
                // the sunrise text.
                categoryMaxTextView.minWidth = resources.getDimension(R.dimen.daily_category_sun_width).toInt()
                categoryMaxTextView.text = resources.getString(R.string.sunset_text)
                categoryMaxTextView.setPadding(0, 0, 0, 0)
                categoryMaxTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, categoryMaxTextView.context.resources.getDimension(R.dimen.daily_category_sunrise_size) / categoryMaxTextView.context.resources.displayMetrics.density)
                (categoryMaxTextView.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = resources.getDimension(R.dimen.daily_category_sun_right_margin).toInt()

                categoryMaxTextView.visibility = View.VISIBLE

                categoryMinTextView.minWidth = resources.getDimension(R.dimen.daily_category_sun_width).toInt()
                categoryMinTextView.text = resources.getString(R.string.sunrise_text)
                categoryMinTextView.setPadding(0, 0, 0, 0)
                categoryMinTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, categoryMinTextView.context.resources.getDimension(R.dimen.daily_category_sunset_size) / categoryMinTextView.context.resources.displayMetrics.density)
                (categoryMinTextView.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = 0

                categoryMinTextView.visibility = View.VISIBLE
            }

            "dressedClothes" -> {
                categoryMaxTextView.minWidth = resources.getDimension(R.dimen.daily_category_dressed_max_width).toInt()
                categoryMaxTextView.text = resources.getString(R.string.maximum_temperature)
                categoryMaxTextView.setPadding(resources.getDimension(R.dimen.daily_category_dressed_left_padding).toInt(), 0, 0, 0)
                categoryMaxTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, categoryMaxTextView.context.resources.getDimension(R.dimen.daily_category_max_size) / categoryMaxTextView.context.resources.displayMetrics.density)
                (categoryMaxTextView.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = resources.getDimension(R.dimen.daily_category_dressed_min_right_margin).toInt()

                categoryMaxTextView.visibility = View.VISIBLE

                categoryMinTextView.minWidth = resources.getDimension(R.dimen.daily_category_dressed_min_width).toInt()
                categoryMinTextView.text = resources.getString(R.string.minimum_temperature)
                categoryMinTextView.setPadding(resources.getDimension(R.dimen.daily_category_dressed_left_padding).toInt(), 0, 0, 0)
                categoryMinTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, categoryMinTextView.context.resources.getDimension(R.dimen.daily_category_min_size) / categoryMinTextView.context.resources.displayMetrics.density)
                (categoryMinTextView.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = 0

                categoryMinTextView.visibility = View.VISIBLE
            }

            else -> {
                // Covers "humidity" and any unrecognized category string; the max label shows the
                // night text and the min label shows the day text.
                categoryMaxTextView.minWidth = resources.getDimension(R.dimen.daily_category_day_width).toInt()
                categoryMaxTextView.text = resources.getString(R.string.daily_forecast_night_text)
                categoryMaxTextView.setPadding(0, 0, 0, 0)
                categoryMaxTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, categoryMaxTextView.context.resources.getDimension(R.dimen.daily_category_max_size) / categoryMaxTextView.context.resources.displayMetrics.density)
                (categoryMaxTextView.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = resources.getDimension(R.dimen.daily_category_night_right_margin).toInt()

                categoryMaxTextView.visibility = View.VISIBLE

                categoryMinTextView.minWidth = resources.getDimension(R.dimen.daily_category_night_width).toInt()
                categoryMinTextView.text = resources.getString(R.string.daily_forecast_day_text)
                categoryMinTextView.setPadding(0, 0, 0, 0)
                categoryMinTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, categoryMinTextView.context.resources.getDimension(R.dimen.daily_category_min_size) / categoryMinTextView.context.resources.displayMetrics.density)
                (categoryMinTextView.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = 0

                categoryMinTextView.visibility = View.VISIBLE
            }
        }
    }

    private fun updateDailyForecastButton() {
        // Only "temperature" shows the yesterday button. The 15-day button is hidden for humidity,
        // clothing and air quality, and visibilityOfDays15Button can hide it in the other cases
        // too.
        when(mainPopulator.currentCategoryButton) {
            "temperature" -> {
                visibilityOfYesterdayButton(View.VISIBLE)
                visibilityOfDays15Button(View.VISIBLE)
            }

            "humidity", "dressedClothes", "airQuality" -> {
                visibilityOfYesterdayButton(View.GONE)
                visibilityOfDays15Button(View.GONE)
            }

            else -> {
                visibilityOfYesterdayButton(View.GONE)
                visibilityOfDays15Button(View.VISIBLE)
            }
        }
    }

    private fun visibilityOfYesterdayButton(visibility: Int) {
        binding.yesterdayWeatherButton.visibility = visibility
    }

    private fun visibilityOfDays15Button(visibility: Int) {
        // The requested visibility applies only when the presenter exists and the forecast has
        // more than 10 days. For example, 15 days with VISIBLE shows the button, but 10 days hides
        // it even for temperature.
        binding.days15Button.visibility = if (::presenter.isInitialized) {
            if (presenter.dailyElementCount() > 10) {
                visibility
            } else {
                View.GONE
            }
        } else { View.GONE }
    }

    private fun updateDailyElements() {
        for (populator in elementPopulatorList) {
            // Refreshes both each row's collapsed data and the data in its expanded area.
            populator.updateData()
            populator.expandElementUpdateData()
        }
    }

    private fun setButtonClickListener() {
        yesterdayButtonClickListener()
        day15ButtonClickListener()
    }

    private fun yesterdayButtonClickListener() {
        binding.yesterdayWeatherButton.setOnClickListener {
            // Stays true after the click, so later updateDailyForecast calls pass true to
            // visibilityOfYesterdayWeather.
            isClickYesterdayButton = true

            WeatherAnalyticsAPI.trackEvent(mContext, "click_yesterday_weather", Bundle())

            // Fills the yesterday views before animating them in.
            yesterdayPopulator.populate()
            yesterdayPopulator.animateYesterdayWeather()
        }
    }

    private fun day15ButtonClickListener() {
        binding.days15Button.setOnClickListener {
            // Each click flips the mode; the first click turns it on.
            isClickDays15Button = !isClickDays15Button

            // Passed to every row before the animation starts, so start15DayExpandAnimation runs
            // with rows that already hold the new state.
            setIsClickDay15ButtonToElementPopulator()

            if (isClickDays15Button) {
                // The analytics event is sent only when the mode is switched on, not when it is
                // switched off.
                WeatherAnalyticsAPI.trackEvent(mContext, "daily_forecast_15_day_clicked", Bundle())
                binding.day15ButtonText.text = mContext.getString(R.string.isClickedDailyForecastLengthChangeButtonText)
            } else {
                binding.day15ButtonText.text = mContext.getString(R.string.isNotClickedDailyForecastLengthChangeButtonText)
            }

            dailyForecastTransitionAPI.animateDays15ButtonArrow(isClickDays15Button)
            dailyForecastTransitionAPI.start15DayExpandAnimation(elementPopulatorList, isClickDays15Button)
        }
    }

    private fun setIsClickDay15ButtonToElementPopulator() {
        for (populator in elementPopulatorList) {
            populator.setIsClickDay15Button(isClickDays15Button)
        }
    }

    /**
     * Calls collapseWhenVisibleUser on every row without stopping early and returns true if any
     * row returned true.
     */
    fun setCollapseWhenVisibleUser(): Boolean {
        var isDailyElementExpand = false

        for (populator in elementPopulatorList) {
            if (populator.collapseWhenVisibleUser()) {
                isDailyElementExpand = true
            }
        }

        // populator 축소 시, 확장된 DailyForecast Element를 닫음
        if (isDailyElementExpand) {
            for (populator in elementPopulatorList) {
                if (populator.isExpand) {
                    // Clicking the root triggers the row's own click handler, which is relied on
                    // here to close an expanded row.
                    populator.elementBinding.root.performClick()
                }
            }
        }

        return isDailyElementExpand
    }

    fun popOutAnimateWhenCategoryButtonClicked() {
        for (populator in elementPopulatorList) {
            populator.popOutAnimateElementIcons()
        }
    }

    /**
     * index must be below elementPopulatorList.size, or the list lookup throws
     * IndexOutOfBoundsException; the list can still be short while rows are being inflated.
     */
    fun performClickedDailyForecastElement(index: Int) {
        // clicked된 경우, scroll 필요하지 않음
        val elementPopulator = elementPopulatorList[index]
        elementPopulator.notScrollAnimateClickDailyElement()
    }

    fun getBinding(): NEDADailyForecastLayoutBinding {
        return binding
    }

    /**
     * Has the same index bound as performClickedDailyForecastElement and returns the presenter
     * owned by that row.
     */
    fun getElementPresenter(index: Int): NewDailyForecastElementPresenter {
        return elementPopulatorList[index].presenter
    }
}
