/*
 * Turns hourly forecast data into one summary card for each part of the day (morning, afternoon,
 * evening, overnight) for the hourly forecast list. On construction, setSummaryIndex uses each
 * day's sunrise and sunset to split the hours into periods. It keeps each period that has hours as
 * a list of hourly indices in summaryTypeArr. For each list item, summaryDataModel stores the
 * position and its period in shared fields, then sends the work to a builder for the selected
 * category button. Each builder combines the period's hourly values into one number, icon and text
 * set, and every builder reads those shared fields, so they must be set first.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.b_hourly_forecast

import android.text.SpannableString
import androidx.core.content.ContextCompat
import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.DrawableAPI
import pellevel.ha.particulateforecaster.common_api.WeatherAPI.WeatherAPI
import pellevel.ha.particulateforecaster.common_api.api_weather_category.DressedClothesAPI
import pellevel.ha.particulateforecaster.common_api.api_weather_category.HumidityAPI
import pellevel.ha.particulateforecaster.common_api.api_weather_category.MoonAPI
import pellevel.ha.particulateforecaster.common_api.api_weather_category.PrecipitationAPI
import pellevel.ha.particulateforecaster.common_api.api_weather_category.UvAPI
import pellevel.ha.particulateforecaster.common_api.api_weather_category.WindAPI
import pellevel.ha.particulateforecaster.common_api.date_api.DateFormatAPI
import pellevel.ha.particulateforecaster.pages.d_populator.NewMainPopulator
import java.util.Collections
import kotlin.math.roundToInt

/**
 * Works out the period split once, in the constructor, so itemCount, summaryStartHourlyIndex and
 * getTodayText are ready before any item is bound.
 */
class HourlySummaryPresenter(private val mainPopulator: NewMainPopulator) :
    BaseHourlyForecastPresenter(mainPopulator) {
    /**
     * Index of the item being built, stored by summaryDataModel; summaryTodayVisibility compares
     * this item with the one before it.
     */
    private var position = 0
    /**
     * The period for the current item. It is only assigned in summaryDataModel, so any builder or
     * calculate helper that runs before the first summaryDataModel call fails on the uninitialised
     * lateinit.
     */
    private lateinit var summaryTypeData: HourlySummaryType
    /**
     * Holds only periods that matched at least one hourly entry, in the order day 0 morning,
     * afternoon, evening, overnight, then day 1, so the adapter position maps straight to an index
     * here.
     */
    private val summaryTypeArr = arrayListOf<HourlySummaryType>()

    /**
     * Runs after the superclass constructor, reading the inherited dailyForecast and
     * hourlyForecast while this object is still being built.
     */
    init {
        setSummaryIndex()
    }

    /**
     * Stores the position and its period before any other step, because the error check and every
     * builder read summaryTypeData and position; an out-of-range position throws from the list
     * access.
     */
    fun summaryDataModel(position: Int): HourlySummaryDataModel? {
        this.position = position
        summaryTypeData = summaryTypeArr[position]
        // The error model is returned before the category is looked at, so no per-hour data is
        // read in that state.
        if (isShowErrorPage()) return errorHourlySummaryPageData()
        return when (currentCategoryButtonType()) {
            "temperature" -> {
                temperature()
            }
            "feelsLikeTemperature" -> {
                feelsLikeTemperature()
            }
            "sunrise/sunset" -> {
                sunrise()
            }
            "uvIndex" -> {
                uvIndex()
            }
            "windSpeed" -> {
                windSpeed()
            }
            "humidity" -> {
                humidity()
            }
            "precipitation" -> {
                precipitation()
            }
            "dressedClothes" -> {
                dressedClothes()
            }
            "moonPhase" -> {
                moonPhase()
            }
            "airQuality" -> {
                // Returns no model for air quality; itemCount still reports three items for this
                // category, so callers must handle null.
                null
            }
           else -> {
                temperature()
            }
        }
    }

    /**
     * Builds up to eight periods from two day offsets. Each day gets morning, afternoon and
     * evening on that date, plus an overnight period on the next date up to the next sunrise.
     */
    private fun setSummaryIndex() {
        for (dateIndex in 0..1) {  //-- current date, +1 date, +2 date
            val currentDate = dailyForecast.time[dateIndex].split("T")[0]
            val plus1Date = dailyForecast.time[dateIndex + 1].split("T")[0]
            val sunriseTime = dailyForecast.sunriseTime[dateIndex]
            val sunsetTime = dailyForecast.sunsetTime[dateIndex]
            val sunriseNextDay = dailyForecast.sunriseTime[dateIndex + 1]
            // A missing sunrise defaults to hour 7 and a missing sunset to hour 17, so the ranges
            // are always built.
            val sunriseHour = if (sunriseTime == null) 7 else DateFormatAPI.getHourIn24Format(sunriseTime!!)
            val sunsetHour = if (sunsetTime == null) 17 else DateFormatAPI.getHourIn24Format(sunsetTime!!)
            val sunriseHourNextDay = if (sunriseNextDay == null) 7 else DateFormatAPI.getHourIn24Format(sunriseNextDay!!)

            // All ranges include both ends. For example, sunrise hour 6 and sunset hour 18 give
            // morning 6..11, afternoon 12..18, evening 18..23 and overnight 0..next sunrise hour.
            for (summaryIndex in 0..3) {
                var summaryDate = currentDate
                var summaryHourRange = IntRange.EMPTY
                // Empty is only a starting value; each branch from 0 to 3 replaces it, so stored
                // periods never carry Empty.
                var summaryType = SummaryType.Empty
                var summaryContainsIndex = dateIndex
                when (summaryIndex) {
                    0 -> { //-- time from sunrise ~ 12:00  (07:00 ~ 11:59)
                        summaryHourRange = sunriseHour..11
                        summaryType = SummaryType.Morning
                    }
                    1 -> { //-- time from 12:00 ~ sunset (12:00 ~ 17:00)
                        summaryHourRange = 12..sunsetHour
                        summaryType = SummaryType.Afternoon
                    }
                    2 -> { //-- time from sunset ~ 23:59 (17:00 ~ 23:59)
                        summaryHourRange = sunsetHour..23
                        summaryType = SummaryType.Evening
                    }
                    3 -> { //-- time from 00:00 ~ next day sunrise  (00:00 ~ 07:00)
                        summaryDate = plus1Date
                        summaryHourRange = 0..sunriseHourNextDay
                        summaryType = SummaryType.Overnight
                        // The overnight period is counted as the next day, so its day label reads
                        // tomorrow or the day after.
                        summaryContainsIndex = dateIndex + 1
                    }
                }
                val summaryHourlyIndexArr = calculateRangeOfIndex(summaryDate, summaryHourRange)
                // Periods with no matching hourly entries are dropped, so every stored index list
                // has at least one element, which the first()/last() and !! calls in the builders
                // depend on.
                if (summaryHourlyIndexArr.isNotEmpty()) {
                    summaryTypeArr.add(HourlySummaryType(summaryContainsIndex, summaryType, summaryHourlyIndexArr))
                }
            }
        }
    }

    /**
     * Collects, in ascending order, the indices of hourly entries whose time string contains the
     * given date text and whose 24-hour clock hour lies in the range.
     */
    private fun calculateRangeOfIndex(summaryDate: String, summaryHour: IntRange): ArrayList<Int> {
        val summaryHourlyIndexArr = arrayListOf<Int>()
        hourlyForecast.time.forEachIndexed { index, time ->
            if (time.contains(summaryDate)) {
                val hour = DateFormatAPI.getHourIn24Format(time)
                if (summaryHour.contains(hour)) {
                    summaryHourlyIndexArr.add(index)
                }
            }
        }
        return summaryHourlyIndexArr
    }

    /**
     * Uses the highest temperature for morning and afternoon and the lowest for other periods. It
     * also collects a large weather icon name per hour to pick the period icon.
     */
    private fun temperature(): HourlySummaryDataModel {
        val summaryTemperatureArr = arrayListOf<Int>()
        val summaryIconArr = arrayListOf<String>()
        // Walks every index from the period's first to last matched hourly index, so the whole
        // stretch between those two entries is read.
        for (i in summaryTypeData.rangeIndexArr.first()..summaryTypeData.rangeIndexArr.last()) {
            summaryTemperatureArr.add(hourlyForecast.temperature[i])
            summaryIconArr.add(WeatherAPI.getWeatherLargeResourceName(hourlyForecast.iconNumber[i].toInt()))
        }
        // The day label text is always built; summaryTodayVisibility decides whether it is shown.
        val todayText = SpannableString(summaryDiffDate(summaryTypeData.diffDate))
        val todayTextShow = summaryTodayVisibility()
        val typeTitle = SpannableString(summaryTypeTitle())
        val icon = summaryIcon(summaryIconArr)
        val temperature = "${calculateSummaryTemperature(summaryTemperatureArr)}°"
        val temperatureTextSize =
            mContext.resources.getDimension(R.dimen.hourly_element_main_value_text_size)
        val precipitationProbability = calculateSummaryPrecipitationProbability()
        val detailValueTextSize = subValueTextSize()
        val precipTextColor =
            ContextCompat.getColor(mContext, R.color.hourly_forecast_precipitation_probability_text_color)

        return HourlySummaryDataModel(
            todayText,
            todayTextShow,
            typeTitle,
            icon,
            temperature,
            temperatureTextSize,
            precipitationProbability,
            detailValueTextSize,
            precipTextColor,
            null,
            null
        )
    }

    /**
     * Same as temperature, but reads the real-feel values instead of air temperature.
     */
    private fun feelsLikeTemperature(): HourlySummaryDataModel {
        val summaryTemperatureArr = arrayListOf<Int>()
        val summaryIconArr = arrayListOf<String>()
        for (i in summaryTypeData.rangeIndexArr.first()..summaryTypeData.rangeIndexArr.last()) {
            summaryTemperatureArr.add(hourlyForecast.temperatureRealFeel[i])
            summaryIconArr.add(WeatherAPI.getWeatherLargeResourceName(hourlyForecast.iconNumber[i].toInt()))
        }
        val todayText = SpannableString(summaryDiffDate(summaryTypeData.diffDate))
        val todayTextShow = summaryTodayVisibility()
        val typeTitle = SpannableString(summaryTypeTitle())
        val icon = summaryIcon(summaryIconArr)
        val temperature = "${calculateSummaryTemperature(summaryTemperatureArr)}°"
        val temperatureTextSize =
            mContext.resources.getDimension(R.dimen.hourly_element_main_value_text_size)
        val precipitationProbability = calculateSummaryPrecipitationProbability()
        val detailValueTextSize = subValueTextSize()
        val precipTextColor =
            ContextCompat.getColor(mContext, R.color.hourly_forecast_precipitation_probability_text_color)

        return HourlySummaryDataModel(
            todayText,
            todayTextShow,
            typeTitle,
            icon,
            temperature,
            temperatureTextSize,
            precipitationProbability,
            detailValueTextSize,
            precipTextColor,
            null,
            null
        )
    }

    /**
     * Uses the highest hourly UV index in the period. The level description is the main text and
     * the raw number, in parentheses, is the detail text.
     */
    private fun uvIndex(): HourlySummaryDataModel {
        val uvIndex = calculateUvIndex()
        val todayText = SpannableString(summaryDiffDate(summaryTypeData.diffDate))
        val todayTextShow = summaryTodayVisibility()
        val typeTitle = SpannableString(summaryTypeTitle())
        val index = UvAPI.getIndexOfValueForSummary(uvIndex)
        val icon = UvAPI.getNewSmallUvIconDrawable(mContext, index)
        val temperature = UvAPI.getUvDescriptionForHourlyForecast(mContext, uvIndex)
        val temperatureTextSize = mContext.resources.getDimension(R.dimen.hourly_element_main_value_not_num_text_size)
        val precipitationProbability = "( $uvIndex )"
        val detailValueTextSize = subValueTextSize()
        val precipTextColor =
            ContextCompat.getColor(mContext, R.color.white)

        return HourlySummaryDataModel(
            todayText,
            todayTextShow,
            typeTitle,
            icon,
            temperature,
            temperatureTextSize,
            precipitationProbability,
            detailValueTextSize,
            precipTextColor,
            null,
            null
        )
    }

    /**
     * Sums hourly precipitation amounts over the period. A total of exactly 0.0 gives an empty
     * detail text, otherwise two decimals.
     */
    private fun precipitation(): HourlySummaryDataModel {
        val precipitation = calculatePrecipitation()
        val precipitationStr = if (precipitation == 0.0) {
            ""
        } else {
            // Formatting follows the default locale, so a decimal comma is turned into a dot; 0.3
            // + 1.25 gives "1.55" even where the locale would print "1,55".
            String.format("%.2f", precipitation).replace(",", ".")
        }
        val todayText = SpannableString(summaryDiffDate(summaryTypeData.diffDate))
        val todayTextShow = summaryTodayVisibility()
        val typeTitle = SpannableString(summaryTypeTitle())
        val index = PrecipitationAPI.getIndexOfValueForSummary(precipitation)
        val icon = PrecipitationAPI.getNewSmallPrecipitationIconDrawable(mContext, index)
        val temperature = PrecipitationAPI.getPrecipitationDescriptionForHourlyForecast(mContext, precipitation)
        val temperatureTextSize =
            mContext.resources.getDimension(R.dimen.hourly_element_main_value_not_num_text_size)
        val detailValueTextSize = subValueTextSize()
        val precipTextColor =
            ContextCompat.getColor(mContext, R.color.hourly_forecast_precipitation_probability_text_color)

        return HourlySummaryDataModel(
            todayText,
            todayTextShow,
            typeTitle,
            icon,
            temperature,
            temperatureTextSize,
            precipitationStr,
            detailValueTextSize,
            precipTextColor,
            null,
            null
        )
    }

    /**
     * Uses the period's highest wind speed as the value and its direction for the arrow rotation.
     */
    private fun windSpeed(): HourlySummaryDataModel {
        val windSpeed = calculateWindSpeed()
        val todayText = SpannableString(summaryDiffDate(summaryTypeData.diffDate))
        val todayTextShow = summaryTodayVisibility()
        val typeTitle = SpannableString(summaryTypeTitle())
        val index = WindAPI.getIndexOfValueForSummary(windSpeed)
        val icon = WindAPI.getNewSmallWindIconDrawable(mContext, index)
        val temperature = WindAPI.getWindDescriptionForHourlyForecast(mContext, windSpeed)
        val temperatureTextSize =
            mContext.resources.getDimension(R.dimen.hourly_element_main_value_not_num_text_size)
        val precipitationProbability = "$windSpeed"
        val detailValueTextSize = subValueTextSize()
        val precipTextColor =
            ContextCompat.getColor(mContext, R.color.hourly_forecast_wind_speed_text_color)
        val windImageRotationDegree = windDirectionDegree(windSpeed)

        return HourlySummaryDataModel(
            todayText,
            todayTextShow,
            typeTitle,
            icon,
            temperature,
            temperatureTextSize,
            precipitationProbability,
            detailValueTextSize,
            precipTextColor,
            windImageRotationDegree,
            null
        )
    }

    /**
     * Looks up the direction of the first hour whose speed equals the value passed, then converts
     * it to an arrow rotation through WindAPI; direction 0 is used when no hour matches.
     */
    fun windDirectionDegree(value: Double): Float {
        val windDirection = calculateWindDirection(value)
        return WindAPI.getRotateDegreeOfWindDirection(windDirection)
    }

    /**
     * Uses the rounded average relative humidity over the period, shown with a percent sign as the
     * detail text.
     */
    private fun humidity(): HourlySummaryDataModel {
        val humidity = calculateHumidity()
        val todayText = SpannableString(summaryDiffDate(summaryTypeData.diffDate))
        val todayTextShow = summaryTodayVisibility()
        val typeTitle = SpannableString(summaryTypeTitle())
        val index = HumidityAPI.getIndexOfValueForSummary(humidity)
        val icon = HumidityAPI.getNewSmallHumidityIconDrawable(mContext, index)
        val temperature = HumidityAPI.getHumidityDescriptionForHourlyForecast(mContext, humidity)
        val temperatureTextSize =
            mContext.resources.getDimension(R.dimen.hourly_element_main_value_not_num_text_size)
        val precipitationProbability = "$humidity%"
        val detailValueTextSize = subValueTextSize()
        val precipTextColor =
            ContextCompat.getColor(mContext, R.color.hourly_forecast_humidity_text_color)

        return HourlySummaryDataModel(
            todayText,
            todayTextShow,
            typeTitle,
            icon,
            temperature,
            temperatureTextSize,
            precipitationProbability,
            detailValueTextSize,
            precipTextColor,
            null,
            null,
        )
    }

    /**
     * Chooses clothing icon, name and text size from the period's feels-like temperature (max for
     * morning and afternoon, min otherwise). A rain badge is added when any hour has a rain icon.
     */
    private fun dressedClothes(): HourlySummaryDataModel {
        val feelsLikeTemperature = calculateFeelsLikeTemperature()
        val isRain = calculateIsRain()
        val todayText = SpannableString(summaryDiffDate(summaryTypeData.diffDate))
        val todayTextShow = summaryTodayVisibility()
        val typeTitle = SpannableString(summaryTypeTitle())
        val icon = DressedClothesAPI.hourlySummarySmallDressedClothesIconAccordingToTemp(mContext, feelsLikeTemperature)
        val temperature = DressedClothesAPI.hourlySummaryDressedClothesNameAccordingToTemp(mContext, feelsLikeTemperature)
        val temperatureTextSize = DressedClothesAPI.hourlySummaryDressedClothesNameTextSize(mContext, feelsLikeTemperature)
        val precipitationProbability = "${feelsLikeTemperature}°"
        val detailValueTextSize = subValueTextSize()
        val precipTextColor = ContextCompat.getColor(mContext, R.color.white)
        val badgeIcon = getBadgeIcon(isRain, null, null, null)

        return HourlySummaryDataModel(
            todayText,
            todayTextShow,
            typeTitle,
            icon,
            temperature,
            temperatureTextSize,
            precipitationProbability,
            detailValueTextSize,
            precipTextColor,
            null,
            badgeIcon,
        )
    }

    /**
     * Builds a placeholder card for the sunrise/sunset category. It has no texts and a fixed icon
     * from WeatherAPI, and no forecast data is read.
     */
    private fun sunrise(): HourlySummaryDataModel {
        val todayText = SpannableString("")
        val todayTextShow = false
        val typeTitle = SpannableString("")
        val icon = WeatherAPI.getSmallWeatherIconName(mContext, 50)
        val temperature = ""
        val temperatureTextSize =
            mContext.resources.getDimension(R.dimen.hourly_element_main_value_not_num_text_size)
        val precipitationProbability = ""
        val detailValueTextSize = subValueTextSize()
        val precipTextColor = ContextCompat.getColor(mContext, R.color.white)

        return HourlySummaryDataModel(
            todayText,
            todayTextShow,
            typeTitle,
            icon,
            temperature,
            temperatureTextSize,
            precipitationProbability,
            detailValueTextSize,
            precipTextColor,
            null,
            null,
        )
    }

    /**
     * Builds a placeholder card for the moon phase category, with blank texts and the icon MoonAPI
     * returns for the "?" key.
     */
    private fun moonPhase(): HourlySummaryDataModel {
        val moonPhase = SpannableString("")
        val moonPhaseShow = false
        val typeTitle = SpannableString("")
        val moonIcon = MoonAPI.getNewSmallMoonPhaseIcon(mContext, "?")
        val empty = ""
        val temperatureTextSize =
            mContext.resources.getDimension(R.dimen.hourly_element_main_value_not_num_text_size)
        val moonDescription = ""
        val detailValueTextSize = subValueTextSize()
        val precipTextColor = ContextCompat.getColor(mContext, R.color.white)

        return HourlySummaryDataModel(
            moonPhase,
            moonPhaseShow,
            typeTitle,
            moonIcon,
            empty,
            temperatureTextSize,
            moonDescription,
            detailValueTextSize,
            precipTextColor,
            null,
            null,
        )
    }

    /**
     * Turns the chosen weather name into a small drawable name and resolves it to a resource id by
     * name, so each possible name needs a matching drawable.
     */
    private fun summaryIcon(iconArr: ArrayList<String>): Int {
        val weatherName = calculateWeatherIcon(iconArr)
        val summaryIconDrawableName = "weather_icon__small__$weatherName"
        return DrawableAPI.getDrawableUsingStringName(mContext, summaryIconDrawableName)
    }

    // Severe conditions win over the most frequent icon, checked in priority order
    private fun calculateWeatherIcon(iconArr: ArrayList<String>): String {
        return when {
            iconArr.contains("storm") -> "storm"
            iconArr.contains("hail") -> "hail"
            iconArr.contains("rain_and_thunder") -> "rain_and_thunder"
            iconArr.contains("rain_and_snow") -> "rain_and_snow"
            iconArr.contains("rain") -> "rain"
            iconArr.contains("snow") -> "snow"
            iconArr.contains("wind") -> "wind"
            iconArr.contains("fog") -> "fog"
            else -> {
                normalWeatherIcon(iconArr)
            }
        }
    }

    /**
     * Picks the most frequent icon name. On a tie, the first tied name that is cloud or contains
     * small_sun, small_moon or small_cloud wins, otherwise the last tied name. For example,
     * [cloud, sun, sun, cloud] ties at two each and returns cloud.
     */
    private fun normalWeatherIcon(iconArr: ArrayList<String>): String {
        val iconGroup = iconArr.groupingBy { it }.eachCount().filter { it.value > 0 }
        val mostCommon = iconGroup.filter { it.value == Collections.max(iconGroup.values) }
        // Since the caller passes a non-empty list, mostCommon always has at least one key here.
        var icon = mostCommon.keys.first()
        for (iconStr in mostCommon.keys) {
            icon = iconStr
            if (
                icon == "cloud" ||
                icon.contains("small_sun") ||
                icon.contains("small_moon") ||
                icon.contains("small_cloud")
            ) break
        }
        return icon
    }

    /**
     * Reuses the period rule of calculateSummaryTemperature on real-feel values, for the clothing
     * card.
     */
    private fun calculateFeelsLikeTemperature(): Int {
        val summaryTemperatureArr = arrayListOf<Int>()
        for (i in summaryTypeData.rangeIndexArr.first()..summaryTypeData.rangeIndexArr.last()) {
            summaryTemperatureArr.add(hourlyForecast.temperatureRealFeel[i])
        }
        return calculateSummaryTemperature(summaryTemperatureArr)
    }

    /**
     * For example, hourly values [18, 21, 23] give 23 for morning or afternoon and 18 for evening
     * or overnight; the !! relies on the stored index lists never being empty.
     */
    private fun calculateSummaryTemperature(temperatureArr: ArrayList<Int>): Int {
        return when (summaryTypeData.type) {
            SummaryType.Morning -> {
                temperatureArr.maxOrNull()!!
            }
            SummaryType.Afternoon -> {
                temperatureArr.maxOrNull()!!
            }
            else -> {
                temperatureArr.minOrNull()!!
            }
        }
    }

    /**
     * A probability of 0, including when no hour has a visible probability, gives an empty string,
     * so no "0%" is shown.
     */
    private fun calculateSummaryPrecipitationProbability(): String {
        val precValue = calculatePrecipitationProbability()
        return if (precValue > 0) "$precValue%" else ""
    }

    /**
     * True as soon as any hour in the period has a rain icon according to WeatherAPI.isRain.
     */
    private fun calculateIsRain(): Boolean {
        var isRain = false
        for (i in summaryTypeData.rangeIndexArr.first()..summaryTypeData.rangeIndexArr.last()) {
            if (WeatherAPI.isRain(hourlyForecast.iconNumber[i].toInt())) isRain = true
        }
        return isRain
    }

    /**
     * Only hours flagged as having a visible probability count; the result is their maximum, or 0
     * if none are flagged.
     */
    private fun calculatePrecipitationProbability(): Int {
        val precipitationProbabilityArr = arrayListOf<Int>()
        for (i in summaryTypeData.rangeIndexArr.first()..summaryTypeData.rangeIndexArr.last()) {
            if (hourlyForecast.precipitationProbabilityVisible[i]) {
                precipitationProbabilityArr.add(hourlyForecast.precipitationProbability[i])
            }
        }
        return precipitationProbabilityArr.maxOrNull() ?: 0
    }

    private fun calculateUvIndex(): Int {
        val uvArr = arrayListOf<Int>()
        for (i in summaryTypeData.rangeIndexArr.first()..summaryTypeData.rangeIndexArr.last()) {
            uvArr.add(hourlyForecast.uvIndex[i])
        }
        return uvArr.maxOrNull() ?: 0
    }

    private fun calculatePrecipitation(): Double {
        val precipitationArr = arrayListOf<Double>()
        for (i in summaryTypeData.rangeIndexArr.first()..summaryTypeData.rangeIndexArr.last()) {
            precipitationArr.add(hourlyForecast.precipitationAmount[i])
        }
        return precipitationArr.sum()
    }

    private fun calculateWindSpeed(): Double {
        val windSpeedArr = arrayListOf<Double>()
        for (i in summaryTypeData.rangeIndexArr.first()..summaryTypeData.rangeIndexArr.last()) {
            windSpeedArr.add(hourlyForecast.windSpeed[i])
        }
        return windSpeedArr.maxOrNull() ?: 0.0
    }

    /**
     * Returns the direction of the earliest hour whose speed exactly equals the given speed. When
     * the speed comes from calculateWindSpeed over the same period, at least one hour matches.
     */
    private fun calculateWindDirection(windSpeed: Double): Int {
        var direction = 0
        val temp = arrayListOf<Int>()

        for (i in summaryTypeData.rangeIndexArr.first()..summaryTypeData.rangeIndexArr.last()) {
            if (hourlyForecast.windSpeed[i] == windSpeed) {
                temp.add(hourlyForecast.windDirection[i])
            }
        }

        if (temp.isNotEmpty()) {
            direction = temp.first()
        }

        return direction
    }

    private fun calculateHumidity(): Int {
        val humidityArr = arrayListOf<Int>()
        for (i in summaryTypeData.rangeIndexArr.first()..summaryTypeData.rangeIndexArr.last()) {
            humidityArr.add(hourlyForecast.relativeHumidity[i])
        }
        // roundToInt rounds halves up, so [60, 65, 70, 71] averages 66.5 and gives 67.
        return humidityArr.average().roundToInt()
    }

    /**
     * Turns a day offset into today, tomorrow or the day after tomorrow; any other offset gives an
     * empty label.
     */
    private fun summaryDiffDate(diffDate: Int) = when (diffDate) {
        0 -> mContext.getString(R.string.today_text)
        1 -> mContext.getString(R.string.tomorrow_text)
        2 -> mContext.getString(R.string.the_day_after_tomorrow_text_for_hourly)
        else -> ""
    }

    /**
     * Shows the day label only on the first item of a new day, never on position 0. For example,
     * with items day 0 evening then day 1 overnight, the overnight item shows tomorrow and the day
     * 0 items show none.
     */
    private fun summaryTodayVisibility(): Boolean {
        return if (position > 0) {
            val prevIndexDiffDate = summaryTypeArr[position - 1].diffDate
            if (prevIndexDiffDate != summaryTypeData.diffDate) {
                summaryTypeData.diffDate == 0 ||
                        summaryTypeData.diffDate == 1 ||
                        summaryTypeData.diffDate == 2
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * Empty, the only type not listed, gives a blank title.
     */
    private fun summaryTypeTitle() = when (summaryTypeData.type) {
        SummaryType.Morning -> mContext.getString(R.string.summary_morning_text)
        SummaryType.Afternoon -> mContext.getString(R.string.summary_afternoon_text)
        SummaryType.Evening -> mContext.getString(R.string.summary_evening_text)
        SummaryType.Overnight -> mContext.getString(R.string.summary_overnight_text)
        else -> ""
    }

    /**
     * Only the dressedClothes category returns a badge, and only isRain affects it; the other
     * parameters are not read.
     */
    fun getBadgeIcon(isRain: Boolean, windSpeed: Double?, feelsLikeTemperature: Int?, airQualityGrade: Int?): Int? =
        when (currentCategoryButtonType()) {
            "dressedClothes" -> DressedClothesAPI.hourlySummaryDressedClothesBadgeIcon(
                isRain
            )
            else -> null
        }

    /**
     * Air quality always reports three items, no matter how many periods were built; other
     * categories report one item for each stored period.
     */
    fun itemCount(): Int = if (currentCategoryButtonType() == "airQuality") {
        3
    } else summaryTypeArr.size

    /**
     * Gives the first hourly index of the period at this position, so an item can be linked to the
     * hourly list.
     */
    fun summaryStartHourlyIndex(position: Int) = summaryTypeArr[position].rangeIndexArr.first()
    /**
     * Gives the same day label a summary item would show, without the visibility rule.
     */
    fun getTodayText(position: Int) = summaryDiffDate(summaryTypeArr[position].diffDate)

    /**
     * Empty is only used as a starting value inside setSummaryIndex; the other four name the parts
     * of the day.
     */
    enum class SummaryType {
        Empty, Morning, Afternoon, Evening, Overnight
    }
}
