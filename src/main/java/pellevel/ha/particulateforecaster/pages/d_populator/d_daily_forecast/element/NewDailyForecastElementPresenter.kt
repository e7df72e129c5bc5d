/*
 * Turns one day of a daily weather forecast into a DailyForecastElementDataModel for a list row.
 * Only the section that matches the category button currently selected on the populator is filled.
 * dailyForecastElementDataModel stores the position in itemPosition and then picks either the
 * error row or one per-category builder. Each builder combines dateAndDayOfWeek with values from
 * the same index of the daily arrays, formatted through the private spannable helpers.
 * isShowExpandArrow also reads itemPosition, so it reflects the position last passed to
 * dailyForecastElementDataModel and should be called after it for the same row.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.d_daily_forecast.element

import android.content.Context
import android.text.SpannableString

import androidx.core.content.ContextCompat

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.SpannableAPI
import pellevel.ha.particulateforecaster.common_api.WeatherAPI.WeatherAPI
import pellevel.ha.particulateforecaster.common_api.api_weather_category.DressedClothesAPI
import pellevel.ha.particulateforecaster.common_api.api_weather_category.HumidityAPI
import pellevel.ha.particulateforecaster.common_api.api_weather_category.MoonAPI
import pellevel.ha.particulateforecaster.common_api.api_weather_category.PrecipitationAPI
import pellevel.ha.particulateforecaster.common_api.api_weather_category.TemperatureAPI
import pellevel.ha.particulateforecaster.common_api.api_weather_category.UvAPI
import pellevel.ha.particulateforecaster.common_api.api_weather_category.WindAPI
import pellevel.ha.particulateforecaster.common_api.date_api.DateFormatAPI
import pellevel.ha.particulateforecaster.common_api.localization_api.LocalizationAPI
import pellevel.ha.particulateforecaster.`object`.daily_date.DayAndDateOfWeek
import pellevel.ha.particulateforecaster.pages.d_populator.NewMainPopulator

import java.text.DecimalFormat

import kotlin.math.roundToInt

/**
 * One instance serves any number of positions; itemPosition is its only mutable state and is
 * shared by every builder and helper below.
 */
class NewDailyForecastElementPresenter(
    private val mainPopulator: NewMainPopulator,
) {
    /**
     * These references are taken once at construction, so data replaced on the populator
     * afterwards is not seen by this instance.
     */
    private val mContext = mainPopulator.context
    private val pageIndex = mainPopulator.pagePosition
    private val currentCondition = mainPopulator.data.weatherData.data.currentCondition
    private val hourlyForecast = mainPopulator.data.weatherData.data.hourlyForecast
    private val dailyForecast = mainPopulator.data.weatherData.data.dailyForecast
    private val dailyHistorical = mainPopulator.data.weatherData.data.dailyHistorical
    /**
     * Index into the daily arrays used by every builder; it starts at 0 and is overwritten by each
     * dailyForecastElementDataModel call.
     */
    private var itemPosition = 0

    /**
     * Returns null only when the selected category is "airQuality", and any unrecognized category
     * name falls back to the temperature row. Every builder indexes arrays with position, so it
     * must lie within the daily arrays' bounds or an IndexOutOfBoundsException is thrown.
     */
    fun dailyForecastElementDataModel(position: Int): DailyForecastElementDataModel? {
        // Must be stored first, because every helper called below reads itemPosition instead of
        // taking the position as a parameter.
        itemPosition = position

        // The error check looks at the current condition, not at the requested day, so when it
        // trips every row gets the same placeholder.
        if (isShowErrorPage()) {
            return errorPageData()
        }

        // weatherType
        return when (currentCategoryButtonType()) {
            "temperature" -> temperature()
            "feelsLikeTemperature" -> feelsLikeTemperature()
            "sunrise/sunset" -> sunrise()
            "windSpeed" -> windSpeed()
            "humidity" -> humidity()
            "precipitation" -> precipitation()
            "airQuality" -> null
            "moonPhase" -> moonPhase()
            "dressedClothes" -> dressedClothes()
            "uvIndex" -> uvIndex()
            else -> temperature()
        }
    }

    // check invalid data
    fun isShowErrorPage(): Boolean {
        // Only these four exact values mark the data as invalid; any other temperature, including
        // other negative numbers, lets the normal rows be built.
        return currentCondition.temperature == -10000 ||
                currentCondition.temperature == -10001 ||
                currentCondition.temperature == -10002 ||
                currentCondition.temperature == -10003
    }

    // 데이터가 유효하지 않은 경우 반환
    private fun errorPageData(): DailyForecastElementDataModel {
        // Placeholder row: "--" for the day label, an empty date, and the not-available icon with
        // "-" for both max and min. It has no gradient colors, margins or precipitation text, and
        // every other section slot stays null.
        return DailyForecastElementDataModel(
            "--",
            "",
            DailyTemperature(
                R.drawable.ic_not_available_small,
                SpannableString("-"),
                SpannableString("-"),
                null,
                null,
                ""
            ),
            null,
            null,
            null,
            null,
            null,
            null
        )
    }

    /**
     * Read from the populator on every call, so a change of selected category takes effect on the
     * next bind without rebuilding this presenter.
     */
    fun currentCategoryButtonType(): String {
        return mainPopulator.currentCategoryButton
    }

    /**
     * Builds the "temperature" row and also serves as the fallback for unknown categories; only
     * the DailyTemperature argument of the model is filled.
     */
    private fun temperature(): DailyForecastElementDataModel {
        // date/dayOfWeek
        val dateAndDayOfWeek = dateAndDayOfWeek()

        // Both values must be non-null, since the !! below throws NullPointerException otherwise,
        // even though getTemperatureSpannable itself accepts null.
        val tempMaxInt = dailyForecast.temperatureMax[itemPosition]
        val tempMinInt = dailyForecast.temperatureMin[itemPosition]

        val tempMax = getTemperatureSpannable(tempMaxInt)
        val tempMin = getTemperatureSpannable(tempMinInt)

        // 온도 그래프 컬러
        val startTemperatureColor = TemperatureAPI.getTemperatureColor(mContext, tempMinInt!!)
        // The gradient runs from the minimum's color to the maximum's color, in that order in the
        // array built below.
        val endTemperatureColor = TemperatureAPI.getTemperatureColor(mContext, tempMaxInt!!)
        // Unlike the feels-like row, these margins are computed from dailyHistorical as well as
        // dailyForecast, together with this day's min and max.
        val dailyTemperatureGradientColorLeftRightMargin = TemperatureAPI.getDailyTempGradientColorLeftRightMargin(
            dailyForecast,
            dailyHistorical,
            tempMinInt,
            tempMaxInt
        )

        // 강수확률
        val precipitationProbability = calculatePrecipitationProbability()
        // Icon and precipitation text weigh the day and night halves together; see
        // calculateWeatherIcon and calculatePrecipitationProbability.
        val weatherIcon = calculateWeatherIcon()

        val dailyTemperature = DailyTemperature(
            weatherIcon,
            tempMax,
            tempMin,
            intArrayOf(startTemperatureColor, endTemperatureColor),
            dailyTemperatureGradientColorLeftRightMargin,
            precipitationProbability
        )

        return DailyForecastElementDataModel(
            dateAndDayOfWeek.dayOfWeek,
            dateAndDayOfWeek.dateOfWeek,
            dailyTemperature,
            null,
            null,
            null,
            null,
            null,
            null
        )
    }

    /**
     * Same layout as temperature() but fed by the real-feel max and min arrays.
     */
    private fun feelsLikeTemperature(): DailyForecastElementDataModel {
        // date/dayOfWeek
        val dateAndDayOfWeek = dateAndDayOfWeek()

        // Both must be non-null at this position because of the !! further down.
        val feelsLikeTempMaxInt = dailyForecast.temperatureRealFeelMax[itemPosition]
        val feelsLikeTempMinInt = dailyForecast.temperatureRealFeelMin[itemPosition]

        val tempMax = getTemperatureSpannable(feelsLikeTempMaxInt)
        val tempMin = getTemperatureSpannable(feelsLikeTempMinInt)

        // 온도 그래프 컬러
        val startTemperatureColor = TemperatureAPI.getTemperatureColor(mContext, feelsLikeTempMinInt!!)
        val endTemperatureColor = TemperatureAPI.getTemperatureColor(mContext, feelsLikeTempMaxInt!!)
        // These margins take only dailyForecast and this day's real-feel range, with no historical
        // data.
        val dailyFeelsLikeTemperatureGradientColorLeftRightMargin = TemperatureAPI.getDailyRealFeelTempGradientColorLeftRightMargin(
            dailyForecast,
            feelsLikeTempMinInt,
            feelsLikeTempMaxInt
        )

        // 강수확률
        val precipitationProbability = calculatePrecipitationProbability()
        val weatherIcon = calculateWeatherIcon()

        val dailyFeelsLikeTemperature = DailyTemperature(
            weatherIcon,
            tempMax,
            tempMin,
            intArrayOf(startTemperatureColor, endTemperatureColor),
            dailyFeelsLikeTemperatureGradientColorLeftRightMargin,
            precipitationProbability
        )

        return DailyForecastElementDataModel(
            dateAndDayOfWeek.dayOfWeek,
            dateAndDayOfWeek.dateOfWeek,
            dailyFeelsLikeTemperature,
            null,
            null,
            null,
            null,
            null,
            null
        )
    }

    /**
     * The UV row reuses the DailyDayNight section with both icon alphas fixed at 1f, so neither
     * half is ever dimmed.
     */
    private fun uvIndex(): DailyForecastElementDataModel {
        // date/dayOfWeek
        val dateAndDayOfWeek = dateAndDayOfWeek()

        val dayUVIcon = UvAPI.getNewSmallUvIconDrawable(mContext, dailyForecast.day.uvIndexIcon[itemPosition])
        val nightUVIcon = UvAPI.getNewSmallUvIconDrawable(mContext, dailyForecast.night.uvIndexIcon[itemPosition])

        // A UV index of 5 becomes "( 5 )"; a null becomes "-".
        val dayUVIndex = getUvIndexSpannable(dailyForecast.day.uvIndex[itemPosition])
        val nightUVIndex = getUvIndexSpannable(dailyForecast.night.uvIndex[itemPosition])

        val dailyUV = DailyDayNight(
            dayUVIcon,
            nightUVIcon,
            dayUVIndex,
            nightUVIndex,
            1f,
            1f
        )

        return DailyForecastElementDataModel(
            dateAndDayOfWeek.dayOfWeek,
            dateAndDayOfWeek.dateOfWeek,
            null,
            dailyUV,
            null,
            null,
            null,
            null,
            null
        )
    }

    /**
     * Precipitation row: the day and night icons and amounts fill the DailyDayNight argument of
     * the model.
     */
    private fun precipitation(): DailyForecastElementDataModel {
        // date/dayOfWeek
        val dateAndDayOfWeek = dateAndDayOfWeek()

        // icon
        val dayPrecipitationIcon = PrecipitationAPI.getNewSmallPrecipitationIconDrawable(mContext, dailyForecast.day.precipitationAmountIcon[itemPosition])
        val nightPrecipitationIcon = PrecipitationAPI.getNewSmallPrecipitationIconDrawable(mContext, dailyForecast.night.precipitationAmountIcon[itemPosition])

        val dayPrecipitationAmount = getPrecipitationSpannable(dailyForecast.day.precipitationAmount[itemPosition])
        val nightPrecipitationAmount = getPrecipitationSpannable(dailyForecast.night.precipitationAmount[itemPosition])

        // The icon code is compared as the string "0". Only that exact code dims the icon to 0.4
        // alpha, while an amount of 0.0 already renders as empty text.
        val dayIconAlpha = if (dailyForecast.day.precipitationAmountIcon[itemPosition] == "0") 0.4f else 1f
        val nightIconAlpha = if (dailyForecast.night.precipitationAmountIcon[itemPosition] == "0") 0.4f else 1f

        val dailyWind = DailyDayNight(
            dayPrecipitationIcon,
            nightPrecipitationIcon,
            dayPrecipitationAmount,
            nightPrecipitationAmount,
            dayIconAlpha,
            nightIconAlpha
        )

        return DailyForecastElementDataModel(
            dateAndDayOfWeek.dayOfWeek,
            dateAndDayOfWeek.dateOfWeek,
            null,
            dailyWind,
            null,
            null,
            null,
            null,
            null
        )
    }

    /**
     * The wind row mirrors the precipitation row, but a "0" icon code is dimmed only to 0.7 alpha.
     */
    private fun windSpeed(): DailyForecastElementDataModel {
        // date/dayOfWeek
        val dateAndDayOfWeek = dateAndDayOfWeek()

        // icon
        val dayWindIcon = WindAPI.getNewSmallWindIconDrawable(mContext, dailyForecast.day.windSpeedIcon[itemPosition])
        val nightWindIcon = WindAPI.getNewSmallWindIconDrawable(mContext, dailyForecast.night.windSpeedIcon[itemPosition])

        // Speeds are rounded to whole numbers with the user's unit appended; see
        // getWindSpeedSpannable.
        val dayWindSpeed = getWindSpeedSpannable(dailyForecast.day.windSpeed[itemPosition])
        val nightWindSpeed = getWindSpeedSpannable(dailyForecast.night.windSpeed[itemPosition])

        val dayIconAlpha = if (dailyForecast.day.windSpeedIcon[itemPosition] == "0") 0.7f else 1f
        val nightIconAlpha = if (dailyForecast.night.windSpeedIcon[itemPosition] == "0") 0.7f else 1f

        val dailyWind = DailyDayNight(
            dayWindIcon,
            nightWindIcon,
            dayWindSpeed,
            nightWindSpeed,
            dayIconAlpha,
            nightIconAlpha
        )

        return DailyForecastElementDataModel(
            dateAndDayOfWeek.dayOfWeek,
            dateAndDayOfWeek.dateOfWeek,
            null,
            dailyWind,
            null,
            null,
            null,
            null,
            null
        )
    }

    /**
     * Humidity row: unlike wind and precipitation, the dimming is keyed on the humidity value
     * itself rather than on the icon code.
     */
    private fun humidity(): DailyForecastElementDataModel {
        // date/dayOfWeek
        val dateAndDayOfWeek = dateAndDayOfWeek()

        // icon
        val dayHumidityIcon = HumidityAPI.getNewSmallHumidityIconDrawable(mContext, dailyForecast.day.relativeHumidityIcon[itemPosition])
        val nightHumidityIcon = HumidityAPI.getNewSmallHumidityIconDrawable(mContext, dailyForecast.night.relativeHumidityIcon[itemPosition])

        val dayHumidity = getHumiditySpannable(dailyForecast.day.relativeHumidity[itemPosition])
        val nightHumidity = getHumiditySpannable(dailyForecast.night.relativeHumidity[itemPosition])

        // A value of -100, which the text helper also shows as "-", dims the icon to 0.7, while a
        // null value keeps full alpha.
        val dayIconAlpha = if (dailyForecast.day.relativeHumidity[itemPosition] != null && dailyForecast.day.relativeHumidity[itemPosition] == -100) 0.7f else 1f
        val nightIconAlpha = if (dailyForecast.night.relativeHumidity[itemPosition] != null && dailyForecast.night.relativeHumidity[itemPosition] == -100) 0.7f else 1f

        val dailyHumidity = DailyDayNight(
            dayHumidityIcon,
            nightHumidityIcon,
            dayHumidity,
            nightHumidity,
            dayIconAlpha,
            nightIconAlpha
        )

        return DailyForecastElementDataModel(
            dateAndDayOfWeek.dayOfWeek,
            dateAndDayOfWeek.dateOfWeek,
            null,
            dailyHumidity,
            null,
            null,
            null,
            null,
            null
        )
    }

    /**
     * Sunrise/sunset row: both times go through the same formatter, and a time that fails there
     * shows "--:--" instead of aborting the bind.
     */
    private fun sunrise(): DailyForecastElementDataModel {
        // date/dayOfWeek
        val dateAndDayOfWeek = dateAndDayOfWeek()

        // sunrise/sunset time
        val sunriseTime = getSunRiseTimeSpannable(dailyForecast.sunriseTime[itemPosition])
        val sunsetTime = getSunRiseTimeSpannable(dailyForecast.sunsetTime[itemPosition])

        val dailySunRiseSet = DailySunRise(
            sunriseTime,
            sunsetTime
        )

        return DailyForecastElementDataModel(
            dateAndDayOfWeek.dayOfWeek,
            dateAndDayOfWeek.dateOfWeek,
            null,
            null,
            dailySunRiseSet,
            null,
            null,
            null,
            null
        )
    }

    /**
     * Icon and phase name are both looked up from the same moonIconNumber at this position.
     */
    private fun moonPhase(): DailyForecastElementDataModel {
        // date/dayOfWeek
        val dateAndDayOfWeek = dateAndDayOfWeek()

        // moon icon/phase
        val moonIcon = MoonAPI.getNewSmallMoonPhaseIcon(mContext, dailyForecast.moonIconNumber[itemPosition])
        val moonPhase = MoonAPI.getMoonPhase(mContext, dailyForecast.moonIconNumber[itemPosition])

        // The phase name is wrapped in a plain SpannableString with no styling.
        val dailyMoonPhase = DailyMoonPhase(
            moonIcon,
            SpannableString(moonPhase)
        )

        return DailyForecastElementDataModel(
            dateAndDayOfWeek.dayOfWeek,
            dateAndDayOfWeek.dateOfWeek,
            null,
            null,
            null,
            dailyMoonPhase,
            null,
            null,
            null
        )
    }

    /**
     * Dressed-clothes row: DressedClothesAPI derives the icon, name, text size, temperature and
     * badge separately for the day part and the night part. Each value comes from the position
     * plus both the daily and the hourly forecasts.
     */
    private fun dressedClothes(): DailyForecastElementDataModel {
        // date/dayOfWeek
        val dateAndDayOfWeek = dateAndDayOfWeek()

        // dressed clothes
        val dayPartSmallDressedClothesIcon = DressedClothesAPI.dailyDayPartSmallDressedClothesIconAccordingToIndex(
            mContext,
            itemPosition,
            dailyForecast,
            hourlyForecast
        )
        val dayPartDressedClothesName = DressedClothesAPI.dailyDayPartDressedClothesNameAccordingToIndex(
            mContext,
            itemPosition,
            dailyForecast,
            hourlyForecast
        )
        val dayPartDressedClothesNameTextSize = DressedClothesAPI.dailyDayPartDressedClothesNameTextSize(
            mContext,
            itemPosition,
            dailyForecast,
            hourlyForecast
        )
        val dayPartDressedClothesTemperature = DressedClothesAPI.dailyDayPartDressedClothesTemperature(
            itemPosition,
            dailyForecast,
            hourlyForecast
        )
        // Both colors derive from the same day-part temperature that is displayed, so changing how
        // that temperature is picked changes the number and both colors together.
        val dayPartTemperatureColor = TemperatureAPI.getTemperatureColor(mContext, dayPartDressedClothesTemperature)
        val dayPartTemperatureTextColor = TemperatureAPI.getExpandedValueTextColorAccordingToTemperature(mContext, dayPartDressedClothesTemperature)
        val dayPartDressedClothesBadgeIcon = DressedClothesAPI.dailyDayPartDressedClothesBadgeIcon(
            itemPosition,
            dailyForecast,
            hourlyForecast
        )

        val nightPartSmallDressedClothesIcon = DressedClothesAPI.dailyNightPartSmallDressedClothesIconAccordingToIndex(
            mContext,
            itemPosition,
            dailyForecast,
            hourlyForecast
        )
        val nightPartDressedClothesName = DressedClothesAPI.dailyNightPartDressedClothesNameAccordingToIndex(
            mContext,
            itemPosition,
            dailyForecast,
            hourlyForecast
        )
        val nightPartDressedClothesNameTextSize = DressedClothesAPI.dailyNightPartDressedClothesNameTextSize(
            mContext,
            itemPosition,
            dailyForecast,
            hourlyForecast
        )
        val nightPartDressedClothesTemperature = DressedClothesAPI.dailyNightPartDressedClothesTemperature(
            itemPosition,
            dailyForecast,
            hourlyForecast
        )
        val nightPartTemperatureColor = TemperatureAPI.getTemperatureColor(mContext, nightPartDressedClothesTemperature)
        val nightPartTemperatureTextColor = TemperatureAPI.getExpandedValueTextColorAccordingToTemperature(mContext, nightPartDressedClothesTemperature)
        val nightPartDressedClothesBadgeIcon = DressedClothesAPI.dailyNightPartDressedClothesBadgeIcon(
            itemPosition,
            dailyForecast,
            hourlyForecast
        )

        // The temperature is rendered as a plain string with a trailing degree sign, so 18 becomes
        // "18°".
        val dailyDressedClothesDayPart = DailyMaxMinDressedClothes(
            dayPartSmallDressedClothesIcon,
            dayPartDressedClothesName,
            dayPartDressedClothesNameTextSize,
            "$dayPartDressedClothesTemperature°",
            dayPartTemperatureColor,
            dayPartTemperatureTextColor,
            dayPartDressedClothesBadgeIcon
        )
        val dailyDressedClothesNightPart = DailyMaxMinDressedClothes(
            nightPartSmallDressedClothesIcon,
            nightPartDressedClothesName,
            nightPartDressedClothesNameTextSize,
            "$nightPartDressedClothesTemperature°",
            nightPartTemperatureColor,
            nightPartTemperatureTextColor,
            nightPartDressedClothesBadgeIcon
        )

        // Day part first, night part second.
        val dailyDressedClothes = DailyDressedClothes(
            dailyDressedClothesDayPart,
            dailyDressedClothesNightPart
        )

        return DailyForecastElementDataModel(
            dateAndDayOfWeek.dayOfWeek,
            dateAndDayOfWeek.dateOfWeek,
            null,
            null,
            null,
            null,
            dailyDressedClothes,
            null,
            null
        )
    }

    /**
     * Formats the labels for the current position. When the locale check reports Korean, the date
     * text of positions 0, 1 and 2 is replaced with the Korean words for today, tomorrow and the
     * day after tomorrow.
     */
    private fun dateAndDayOfWeek(): DayAndDateOfWeek {
        val dateAndDayOfWeek = DateFormatAPI.getDailyTime_usedValidTimeLocal(mContext, dailyForecast.time[itemPosition])

        val isKorean = LocalizationAPI.isKorean()
        if (itemPosition == 0 && isKorean) {
            // The object returned by DateFormatAPI is changed in place; only dateOfWeek is
            // replaced, and dayOfWeek keeps its formatted value.
            dateAndDayOfWeek.dateOfWeek = "오늘"
        } else if (itemPosition == 1 && isKorean) {
            dateAndDayOfWeek.dateOfWeek = "내일"
        } else if (itemPosition == 2 && isKorean) {
            dateAndDayOfWeek.dateOfWeek = "모레"
            // The branches return at different points, but every path yields the same object.
            return dateAndDayOfWeek
        } else {
            return dateAndDayOfWeek
        }

        return dateAndDayOfWeek
    }

    /**
     * Picks the icon of the half-day with the higher precipitation probability, with ties going to
     * the day. When only one half is visible, that half's icon is used; when neither is, the day
     * icon is used. Both visible flags must be non-null or !! throws.
     */
    private fun calculateWeatherIcon(): Int {
        val dayPrecipitationProbabilityVisible = dailyForecast.day.precipitationProbabilityVisible[itemPosition]!!
        val nightPrecipitationProbabilityVisible = dailyForecast.night.precipitationProbabilityVisible[itemPosition]!!

        // A missing icon number becomes 100 before lookup, and a missing probability counts as 0
        // in the comparison.
        val dayWeatherIconNumber = dailyForecast.day.iconNumber[itemPosition] ?: 100
        val nightWeatherIconNumber = dailyForecast.night.iconNumber[itemPosition] ?: 100

        val dayPrecipitationProbability = dailyForecast.day.precipitationProbability[itemPosition] ?: 0
        val nightPrecipitationProbability = dailyForecast.night.precipitationProbability[itemPosition] ?: 0

        // Example: day 30 and night 60 choose the night icon. Day 40 and night 40 reach the second
        // branch and choose the day icon, so that branch only ever matches equal values.
        val weatherIcon = if (dayPrecipitationProbability > nightPrecipitationProbability) {
            // 낮 확률이 밤 확률보다 높음
            dayWeatherIconNumber
        } else if (dayPrecipitationProbability >= nightPrecipitationProbability) {
            // warning: 밤 강수: need testing
            // 낮 확률이 밤 확률보다 높거나 같음
            dayWeatherIconNumber
        } else {
            nightWeatherIconNumber
        }

        // The probability comparison above matters only when both halves are visible.
        return if (dayPrecipitationProbabilityVisible && nightPrecipitationProbabilityVisible) {
            WeatherAPI.getSmallWeatherIconName(mContext, weatherIcon)
        } else if (dayPrecipitationProbabilityVisible && !nightPrecipitationProbabilityVisible) {
            WeatherAPI.getSmallWeatherIconName(mContext, dayWeatherIconNumber)
        } else if (!dayPrecipitationProbabilityVisible && nightPrecipitationProbabilityVisible) {
            WeatherAPI.getSmallWeatherIconName(mContext, nightWeatherIconNumber)
        } else {
            WeatherAPI.getSmallWeatherIconName(mContext, dayWeatherIconNumber)
        }
    }

    /**
     * Examples: both visible with day 20 and night 70 gives "70%", and both visible with either
     * value null gives "0%". Only day visible with day 40 gives the localized day label plus ":
     * 40%"; neither visible gives an empty string.
     */
    private fun calculatePrecipitationProbability(): String {
        val dayPrecipitationProbabilityVisible = dailyForecast.day.precipitationProbabilityVisible[itemPosition]!!
        val nightPrecipitationProbabilityVisible = dailyForecast.night.precipitationProbabilityVisible[itemPosition]!!

        val dayPrecipitationProbability = dailyForecast.day.precipitationProbability[itemPosition]
        val nightPrecipitationProbability = dailyForecast.night.precipitationProbability[itemPosition]

        // maxOf needs both sides, so a single null makes the combined value 0 rather than the
        // other half's value.
        val precipitationProbability = if (dayPrecipitationProbability != null && nightPrecipitationProbability != null) {
            maxOf(dayPrecipitationProbability, nightPrecipitationProbability)
        } else {
            0
        }
        return if (dayPrecipitationProbabilityVisible && nightPrecipitationProbabilityVisible) {
            "$precipitationProbability%"
        } else if (dayPrecipitationProbabilityVisible && !nightPrecipitationProbabilityVisible) {
            // In the one-half cases, a null probability for the visible half shows "-" instead of
            // a number.
            mContext.getString(R.string.daily_forecast_day_text) + ": " + (dayPrecipitationProbability?.let { "$it%" } ?: "-")
        } else if (!dayPrecipitationProbabilityVisible && nightPrecipitationProbabilityVisible) {
            mContext.getString(R.string.daily_forecast_night_text) + ": " + (nightPrecipitationProbability?.let { "$it%" } ?: "-")
        } else {
            ""
        }
    }

    /**
     * For 23 the text is "°23°", passed with index 1 and the transparent color to SpannableAPI;
     * null gives "-" with index 0. The !! throws if SpannableAPI returns null.
     */
    private fun getTemperatureSpannable(temperature: Int?): SpannableString {
        return if (temperature != null) {
            SpannableAPI.setSpanTextColor_ByIndex(
                "°$temperature°", 1, ContextCompat.getColor(mContext, R.color.transparent)
            )!!
        } else {
            SpannableAPI.setSpanTextColor_ByIndex("-", 0, ContextCompat.getColor(mContext, R.color.transparent))!!
        }
    }

    /**
     * Plain text only: a number is wrapped in spaced parentheses, and null becomes "-".
     */
    private fun getUvIndexSpannable(uvIndex: Int?): SpannableString {
        val uvIndexString = if (uvIndex != null) {
            "( $uvIndex )"
        } else {
            "-"
        }
        return SpannableString(uvIndexString)
    }

    /**
     * Results: null gives "-", 0.0 gives empty text, 1.26 gives "1.3" plus the unit, and 0.04
     * gives "0.1" plus the unit.
     */
    private fun getPrecipitationSpannable(precipitation: Double?): SpannableString {
        // "#.##" drops trailing zeros, so 2.0 prints as "2". The replace below turns a comma
        // decimal separator from the default locale into a dot.
        val decimalFormat = DecimalFormat("#.##")
        // The unit string is appended to the number and is also handed to setSpanTextSize together
        // with 0.5f.
        val precipitationWMWS = PrecipitationAPI.getPrecipitationUnit_toWeatherSettingMode_forDailyForecast(mContext)
        return if (precipitation != null) {
            // From 0.1f upward, values round half up to one decimal: Math.round(12.6) is 13, then
            // 13 / 10 gives 1.3. Smaller positive values round up, so 0.04 gives ceil(0.4) = 1 and
            // then 0.1, which means any trace shows as "0.1". Because 0.1f widened to Double is
            // slightly above 0.1, an exact 0.1 takes the ceiling path, which also prints "0.1".
            if (precipitation == 0.0) {
                // 강수량이 0이라면 표시하지 않는다.
                SpannableString("")
            } else if (precipitation >= 0.1f) {
                // 소수점 첫째 자리로 반올림
                SpannableAPI.setSpanTextSize(
                    decimalFormat.format(Math.round(precipitation * 10).toDouble() / 10f).replace(",", ".")
                        .plus(precipitationWMWS), precipitationWMWS, 0.5f
                )!!
            } else {
                // 0.1 미만은 소수점 첫째 자리로 올림
                SpannableAPI.setSpanTextSize(
                    (Math.ceil(precipitation * 10) / 10f).toString().plus(precipitationWMWS),
                    precipitationWMWS, 0.5f
                )!!
            }
        } else {
            SpannableString("-")
        }
    }

    /**
     * The unit is fetched on every call, so a changed wind setting shows on the next bind.
     */
    private fun getWindSpeedSpannable(windSpeed: Double?): SpannableString {
        val windSpeedWMU = WindAPI.getWindSpeedUnit_toWeatherSettingMode(mContext)

        return if (windSpeed != null) {
            // roundToInt rounds ties upward, so 3.5 becomes "4" and 12.4 becomes "12", each
            // followed by the unit. A NaN speed would throw IllegalArgumentException.
            SpannableAPI.setSpanTextSize(
                windSpeed.roundToInt().toString().plus(windSpeedWMU), windSpeedWMU, 0.7f
            )!!
        } else {
            SpannableString("-")
        }
    }

    /**
     * 65 becomes "65%", while -100 and null both become "-".
     */
    private fun getHumiditySpannable(humidity: Int?): SpannableString {
        return if (humidity != null) {
            if (humidity != -100) {
                SpannableString(humidity.toString().plus("%"))
            } else {
                // 습도가 -100 으로 들어오는 경우
                SpannableString("-")
            }
        } else {
            SpannableString("-")
        }
    }

    /**
     * Used for both sunrise and sunset. Any exception from the formatter, not only a parse
     * failure, is caught and replaced by "--:--".
     */
    private fun getSunRiseTimeSpannable(sunriseTime: String): SpannableString {
        return try {
            DateFormatAPI.getNewSunRiseAndSunSet(mContext, sunriseTime)
        } catch (e: Exception) {
            SpannableString("--:--")
        }
    }

    /**
     * Returns false for the error row and for the airQuality, moonPhase and sunrise/sunset
     * categories. For other categories it returns true only when at least one hourly time falls on
     * the day at itemPosition.
     */
    fun isShowExpandArrow(): Boolean {
        if (isShowErrorPage()) return false

        when (mainPopulator.currentCategoryButton) {
            "airQuality" -> return false

            "moonPhase" -> return false

            "sunrise/sunset" -> return false
        }

        // The indices are collected only to test for emptiness, and the loop visits every hourly
        // entry even after the first match.
        val listOfDailyElements = ArrayList<Int>()
        for (i in hourlyForecast.time.indices) {
            if (hourlyTimeIsSameCurrentDate(hourlyForecast.time[i])) {
                listOfDailyElements.add(i)
            }
        }

        return listOfDailyElements.isNotEmpty()
    }

    private fun hourlyTimeIsSameCurrentDate(hourlyForecastTime: String): Boolean {
        // Takes the text before the first "T", the date part of a timestamp shaped like
        // date-T-time; without a "T" the whole string is used.
        val currentDate = dailyForecast.time[itemPosition].split("T")[0]
        // This is a substring match, so the date may appear anywhere in the hourly time string.
        return hourlyForecastTime.contains(currentDate)
    }
}
