/*
 * Builds the hourly forecast card. It holds a horizontal list whose adapter switches between two
 * display types through a toggle button. For the sunrise/sunset and moonPhase categories, an
 * overlay replaces the list. populate() creates the adapter held in a lateinit field, so it must
 * run before updateData() or popOutAnimateWhenCategoryButtonClicked(). A scroll listener reports
 * the first drag to analytics and, on every scroll, passes the first visible position to the
 * today-text logic and a visible-count bound to the adapter. Tapping the overlay animates the main
 * scroll view.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.b_hourly_forecast

import android.animation.ObjectAnimator
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI
import pellevel.ha.particulateforecaster.common_api.date_api.DateFormatAPI
import pellevel.ha.particulateforecaster.databinding.NEBAHourlyForecastLayoutBinding
import pellevel.ha.particulateforecaster.databinding.NEBCHourlyForecastSunMoonLayoutBinding
import pellevel.ha.particulateforecaster.pages.d_populator.NewMainPopulator

class NewHourlyForecastPopulator(
    private val mainPopulator: NewMainPopulator,
    private val binding: NEBAHourlyForecastLayoutBinding
) {
    private val mContext = mainPopulator.context
    private val mainBinding = mainPopulator.mainBinding
    /**
     * Created in populate(). Any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var hourlyForecastAdapter: NewHourlyForecastAdapter
    /**
     * Set on the first drag, so the scroll analytics event is sent at most once per populator
     * instance.
     */
    private var isHourlyForecastListScrolled = false
    /**
     * Null until a sun/moon category is first shown. It is then inflated once and reused.
     */
    private var sunMoonCheckDailyBinding: NEBCHourlyForecastSunMoonLayoutBinding? = null


    fun populate() {
        (binding.root.background as GradientDrawable).setColor(mainPopulator.weatherColor.rowColor)
        binding.hourlyListView.apply {
            // The adapter must exist before the label and today text are set below, because both
            // read its type.
            hourlyForecastAdapter = NewHourlyForecastAdapter(mainPopulator)
            adapter = hourlyForecastAdapter

            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            isNestedScrollingEnabled = false

            addOnScrollListener(onTodayTextScrollListener)
        }
        setSummaryHourlyButton()
        // Position 0 sets up the today text for the start of the list before any scroll happens.
        setTodayTextUntilScrolling(0)
        setSunMoonCheckView()
    }

    private fun setSummaryHourlyButton() {
        setSummaryHourlyButtonColor()
        setSummaryHourlyText()
        setSummaryHourlyButtonClickListener()
    }

    private fun setSummaryHourlyButtonColor() {
        binding.summaryHourlyButton.setCardBackgroundColor(mainPopulator.weatherColor.rowColor)
    }

    private fun setSummaryHourlyText() {
        // Type 1 shows the summary label and any other type shows the hourly label, so the label
        // names the mode a click switches to.
        binding.summaryHourlyText.text = when (hourlyForecastAdapter.adapterType()) {
            1 -> mContext.getString(R.string.summary_text)
            else -> mContext.getString(R.string.hourly_text)
        }
    }

    private fun setSummaryHourlyButtonClickListener() {
        binding.summaryHourlyButton.setOnClickListener {
            val bundle = Bundle()
            // Toggles between types 1 and 2, and any type other than 1 goes to 1. The analytics
            // bundle records the newly chosen mode.
            when (hourlyForecastAdapter.adapterType()) {
                1 -> {
                    hourlyForecastAdapter.updateType(2)
                    bundle.putString("type", "summary")
                    setSummaryHourlyText()
                }
                else -> {
                    hourlyForecastAdapter.updateType(1)
                    bundle.putString("type", "hourly")
                    setSummaryHourlyText()
                }
            }
            WeatherAnalyticsAPI.trackEvent(mContext, "click_summary_hourly_button", bundle)
        }
    }

    private fun setTodayTextUntilScrolling(position: Int) {
        // -1 is RecyclerView.NO_POSITION, which is returned when no item is visible, for example
        // in an empty list.
        if (position != -1) {
            // Type 1 uses the hourly forecast time data with the position. Other types let the
            // adapter work from the position.
            when (hourlyForecastAdapter.adapterType()) {
                1 -> {
                    DateFormatAPI.getCurrentDayText__hourlyForecast(
                        mContext,
                        position,
                        mainPopulator.data.weatherData.data.hourlyForecast.time
                    )
                }
                else -> {
                    hourlyForecastAdapter.summaryTodayText(position)
                }
            }
        }
    }

    private val onTodayTextScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                /* If the user scrolled horizontally for the first time in hourly forecast, send analytics */
                if (isHourlyForecastListScrolled.not()) {
                    isHourlyForecastListScrolled = true
                    WeatherAnalyticsAPI.trackEvent(mContext, "scroll_horizontal__hourly_forecast", Bundle())
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            /* get LayoutManager and the visible positions for the today text */
            val layoutManager = (recyclerView.layoutManager as LinearLayoutManager)
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            // One past the last attached child: first position 3 with 5 children gives 8.
            val lastVisibleItemPosition = firstVisibleItemPosition + layoutManager.childCount
            setTodayTextUntilScrolling(firstVisibleItemPosition)

            /* update visible item count in hourlyForecastAdapter */
            hourlyForecastAdapter.updateVisibleItemCount(lastVisibleItemPosition)
        }
    }

    fun updateData() {
        // Rebinds every item, then checks again whether the sun/moon overlay should replace the
        // list for the current category.
        hourlyForecastAdapter.notifyDataSetChanged()
        setSunMoonCheckView()
    }

    private fun setSunMoonCheckView() {
        /* Bind view for Check Daily for sunRise, sunSet and moonPhase */
        if (mainPopulator.currentCategoryButton == "sunrise/sunset"
            ||
            mainPopulator.currentCategoryButton == "moonPhase"
        ) {
            if (sunMoonCheckDailyBinding == null) {
                // Inflated without attaching, then appended as the last child of the card so it
                // sits after the list.
                sunMoonCheckDailyBinding = NEBCHourlyForecastSunMoonLayoutBinding.inflate(
                    LayoutInflater.from(mContext), binding.root, false
                ).also { view ->
                    binding.root.addView(view.root, binding.root.childCount)
                }
            }
            populateSunMoonCheckDailyView()
        }
        /* Hide view for Check Daily for sunRise, sunSet and moonPhase */
        else {
            // If the overlay was never inflated, nothing is hidden and only the list is shown.
            sunMoonCheckDailyBinding?.root?.visibility = View.GONE
            binding.hourlyListView.visibility = View.VISIBLE
        }

        // Runs on every call and replaces any earlier listener. It does nothing until the overlay
        // exists.
        setOnClickSunMoonCheckDailyView()
    }

    private fun populateSunMoonCheckDailyView() {
        sunMoonCheckDailyBinding?.root?.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the list's space in the layout while the overlay is
        // shown.
        binding.hourlyListView.visibility = View.INVISIBLE
    }

    private fun setOnClickSunMoonCheckDailyView() {
        sunMoonCheckDailyBinding?.let { bind ->
            bind.root.setOnClickListener { getScrollAnimator().start() }
        }
    }

    private fun getScrollAnimator(): ObjectAnimator {
        val scrollView = mainBinding.mainScrollView
        // Targets the second child of the main container. If that child has exactly three
        // children, it aims at the second of them, otherwise at the first, then subtracts 5% of
        // the scroll view height. For example, top 1200, inner top 100 and height 2000 give 1300 -
        // 100 = 1200.
        return ((mainBinding.mainPopulateContainer.getChildAt(1) as LinearLayout).run {
            ObjectAnimator.ofInt(
                scrollView, "scrollY",
                ((if (childCount == 3) this.top + getChildAt(1).top else this.top + getChildAt(0).top) -
                        scrollView.measuredHeight * 0.05f).toInt()
            ).apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = 300L
            }
        })
    }

    fun popOutAnimateWhenCategoryButtonClicked() {
        hourlyForecastAdapter.animateCategoryClicked()
    }
}
