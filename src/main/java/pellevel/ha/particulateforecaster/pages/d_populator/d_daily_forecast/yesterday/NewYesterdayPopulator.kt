/*
 * Fills in and animates the "yesterday" row of the daily forecast. populate() reads the daily
 * forecast and historical data from the main populator, then sets the day and date labels, the
 * high and low temperatures and a min-to-max colour gradient bar. Any failure while filling the
 * row shows placeholder text and hides the bar. animateYesterdayWeather scrolls the main scroll
 * view to the daily list and plays the row's appear transition. visibilityOfYesterdayWeather shows
 * the row only for the temperature category.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.d_daily_forecast.yesterday

import android.animation.ObjectAnimator
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.AndroidPixelAPI
import pellevel.ha.particulateforecaster.common_api.SpannableAPI
import pellevel.ha.particulateforecaster.common_api.animation_api.transition.A_TransitionAPI
import pellevel.ha.particulateforecaster.common_api.api_weather_category.TemperatureAPI
import pellevel.ha.particulateforecaster.common_api.date_api.DateFormatAPI
import pellevel.ha.particulateforecaster.common_api.localization_api.LocalizationAPI
import pellevel.ha.particulateforecaster.databinding.NEDADailyForecastLayoutBinding
import pellevel.ha.particulateforecaster.`object`.weather_data.a_weather_data.C_DailyForecast
import pellevel.ha.particulateforecaster.pages.d_populator.NewMainPopulator
import com.calretix.app.weather.`object`.weather_data.a_weather_data.F_DailyHistorical

class NewYesterdayPopulator(
    private val mainPopulator: NewMainPopulator,
    private val binding: NEDADailyForecastLayoutBinding
) {

    private val mContext = mainPopulator.context

    /**
     * Set by initializedData(), so these are read only after populate() has started.
     */
    private lateinit var dailyForecast: C_DailyForecast
    private lateinit var dailyHistorical: F_DailyHistorical

    fun populate() {

        val yesterdayWeather = binding.yesterdayWeatherContainer

        try {
            initializedData()

            // The yesterday time is taken from the first daily forecast entry. An empty list
            // throws here and leads to the placeholder branch.
            val historicalValidTime = dailyForecast.time.first().let { DateFormatAPI.getYesterdayValidTimeLocal(it) }
            val historicalValidLocalTimeData = DateFormatAPI.getDailyTime_usedValidTimeLocal(mContext, historicalValidTime)
            val isKorean = LocalizationAPI.isKorean()

            yesterdayWeather.day.text = historicalValidLocalTimeData.dayOfWeek
            yesterdayWeather.day.gravity = if (LocalizationAPI.isKorean()) Gravity.CENTER else Gravity.START
            // Korean locales get a fixed label instead of the formatted date.
            yesterdayWeather.date.text = if (isKorean) "어제" else historicalValidLocalTimeData.dateOfWeek
            setTemperatureGradientView()
            yesterdayWeather.temperatureHigh.text = getTemperatureSpannable(dailyHistorical.yesterday.temperatureMax)
            yesterdayWeather.temperatureLow.text = getTemperatureSpannable(dailyHistorical.yesterday.temperatureMin)

        } catch (e: Exception) {
            yesterdayWeather.day.text = "--"
            yesterdayWeather.date.text = ""
            yesterdayWeather.temperatureHigh.text = SpannableString("-")
            yesterdayWeather.temperatureLow.text = SpannableString("-")
            yesterdayWeather.highLowTemperatureGradientColorView.visibility = View.INVISIBLE
        }

    }

    private fun initializedData() {
        dailyForecast = mainPopulator.data.weatherData.data.dailyForecast
        dailyHistorical = mainPopulator.data.weatherData.data.dailyHistorical
    }

    /**
     * Builds the label as "°23°" for a temperature of 23 and colours it from index 1 with
     * transparent. A null temperature gives "-" coloured from index 0.
     */
    private fun getTemperatureSpannable(temperature: Int?): SpannableString {
        return if (temperature != null) SpannableAPI.setSpanTextColor_ByIndex("°$temperature°", 1, ContextCompat.getColor(mContext, R.color.transparent))!!
        else SpannableAPI.setSpanTextColor_ByIndex("-", 0, ContextCompat.getColor(mContext, R.color.transparent))!!
    }

    private fun setTemperatureGradientView() {

        val yesterdayWeather = binding.yesterdayWeatherContainer
        val view = yesterdayWeather.highLowTemperatureGradientColorView

        // A 2 dp value used as all eight corner radii, giving an x and y radius for each of the
        // four corners.
        val margin = AndroidPixelAPI.dpToPx(mContext, 2f)
        val parentWidth = AndroidPixelAPI.dpToPx(mContext, 90f)

        val historicalT1 = dailyHistorical.yesterday.temperatureMin!!
        val historicalT2 = dailyHistorical.yesterday.temperatureMax!!
        val t1Color = TemperatureAPI.getTemperatureColor(mContext, historicalT1)
        val t2Color = TemperatureAPI.getTemperatureColor(mContext, historicalT2)

        val marginFromTo = TemperatureAPI.getDailyTempGradientColorLeftRightMargin(this.dailyForecast, this.dailyHistorical, historicalT1, historicalT2)

        // The insets are fractions of a fixed 90 dp track. For example, at 270 px width the pair
        // [0.1, 0.25] gives 27 px left and 67.5 px right, which toInt() truncates to 67.
        val marginFrom = marginFromTo[0] * parentWidth
        val marginTo = marginFromTo[1] * parentWidth

        // The gradient runs left to right from the colour of the minimum temperature to the colour
        // of the maximum temperature.
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(t1Color, t2Color)).apply {
            cornerRadii = floatArrayOf(margin, margin, margin, margin, margin, margin, margin, margin)
        }

        view.run {
            background = gradientDrawable
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                leftMargin = marginFrom.toInt()
                rightMargin = marginTo.toInt()
            }

        }


    }

    /**
     * The scroll animation and the appear transition start together.
     */
    fun animateYesterdayWeather() {
        getScrollAnimator().start()

        A_TransitionAPI().startTransitionAnimation_appearYesterdayWeather(binding.yesterdayWeatherContainer.root)
    }

    private fun getScrollAnimator(): ObjectAnimator {

        val mainScrollView = mainPopulator.mainBinding.mainScrollView

        // Assumes the populate container's second child is the daily LinearLayout; any other view
        // type throws a ClassCastException.
        val dailyLinearLayout = mainPopulator.mainBinding.mainPopulateContainer.getChildAt(1) as LinearLayout

        // With three children, the row at index 1 is the scroll target; otherwise the first child
        // is used. Adding the layout's own top gives the row's position within the populate
        // container.
        val offset =
            (if (dailyLinearLayout.childCount == 3) dailyLinearLayout.getChildAt(1) else dailyLinearLayout.getChildAt(0)).let {
                dailyLinearLayout.top + it.top
            }

        // Scrolls so the target sits 13% of the scroll view's height below the top edge. For
        // example, an offset of 1200 and a height of 2000 gives scrollY 940. This relies on the
        // views already being laid out and measured.
        val scrollAnimator = ObjectAnimator.ofInt(mainScrollView,
            "scrollY",
            (offset - mainScrollView.measuredHeight * 0.13f).toInt()
        ).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 300
        }

        return scrollAnimator
    }

    fun visibilityOfYesterdayWeather(isClickYesterdayButton: Boolean) {

        // The row is visible only when the temperature category is selected and the yesterday
        // button was clicked; every other case removes it from the layout with GONE.
        binding.yesterdayWeatherContainer.root.visibility =
            if (mainPopulator.currentCategoryButton == "temperature" && isClickYesterdayButton) View.VISIBLE
            else View.GONE

    }

}
