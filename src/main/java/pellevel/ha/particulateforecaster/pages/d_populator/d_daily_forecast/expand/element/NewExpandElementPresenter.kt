/*
 * Builds the display model for one hour of an expanded daily forecast, choosing the weather
 * category from the populator's currently selected category button. Each category builder scans
 * every hour of the hourly forecast to find that day's max and min for the category, reads the
 * value at itemPosition, and hands both to the category's API helpers for the marker position,
 * colours, icon and description text. The populator's context and hourly forecast are shared by
 * all builders, and itemPosition stays fixed for the presenter's life. Callers use
 * expandHourlyForecastDataModel, which can return null.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.d_daily_forecast.expand.element

import android.content.Context
import android.text.SpannableString

import androidx.core.content.ContextCompat

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.WeatherAPI.WeatherAPI
import pellevel.ha.particulateforecaster.common_api.api_weather_category.DressedClothesAPI
import pellevel.ha.particulateforecaster.common_api.api_weather_category.HumidityAPI
import pellevel.ha.particulateforecaster.common_api.api_weather_category.PrecipitationAPI
import pellevel.ha.particulateforecaster.common_api.api_weather_category.TemperatureAPI
import pellevel.ha.particulateforecaster.common_api.api_weather_category.UvAPI
import pellevel.ha.particulateforecaster.common_api.api_weather_category.WindAPI
import pellevel.ha.particulateforecaster.common_api.date_api.HourlyFormatAPI
import pellevel.ha.particulateforecaster.pages.d_populator.NewMainPopulator

/**
 * One presenter serves one hour row. itemPosition must be a valid index into every hourly list a
 * builder reads, not only time, or the lookup throws.
 */
class NewExpandElementPresenter(private val mainPopulator: NewMainPopulator, private val itemPosition: Int) {
    private val mContext = mainPopulator.context
    /**
     * The reference is taken when the presenter is constructed, so a different forecast object
     * assigned on the populator later is not seen by this instance.
     */
    private val hourlyForecast = mainPopulator.data.weatherData.data.hourlyForecast

    /**
     * Unknown category strings fall back to temperature. airQuality, moonPhase and sunrise/sunset
     * yield null, so the caller must handle a missing model.
     */
    fun expandHourlyForecastDataModel(): ExpandHourlyForecastDataModel? {
        return when (currentCategoryButtonType()) {
            "temperature" -> temperature()
            "dressedClothes" -> dressedClothes()
            "feelsLikeTemperature" -> feelsLikeTemperature()
            "precipitation" -> precipitation()
            "uvIndex" -> uvIndex()
            "humidity" -> humidity()
            "airQuality" -> null
            "windSpeed" -> windSpeed()
            "moonPhase" -> null
            "sunrise/sunset" -> null
            else -> temperature()
        }
    }

    /**
     * Read fresh on every call, so changing the selection on the populator between calls changes
     * which builder runs.
     */
    fun currentCategoryButtonType(): String {
        return mainPopulator.currentCategoryButton
    }

    private fun temperature(): ExpandHourlyForecastDataModel {
        // min and max value
        val list = mutableListOf<Int>()
        // Loops over the indices of time, so temperatureRealFeel and temperature need at least as
        // many entries. Actual and feels-like values share one list so both categories use one
        // scale, e.g. actual 10 and 12 with feels-like 8 and 13 give min 8 and max 13.
        hourlyForecast.time.forEachIndexed { index, _ ->
            list.add(hourlyForecast.temperatureRealFeel[index])
            list.add(hourlyForecast.temperature[index])
        }
        // The non-null assertion throws when time is empty, because the list then has no max or
        // min.
        val maxValue = list.maxOrNull()!!
        val minValue = list.minOrNull()!!

        // normal value
        // hour, icon, value, (precipitation probability), marker : (container - max,min), progress bar, color, description value color
        val normalValue = hourlyForecast.temperature[itemPosition]
        val hour = hourlyTime()
        val icon = WeatherAPI.getSmallWeatherIconName(mContext, hourlyForecast.iconNumber[itemPosition])
        val value = "${normalValue}°"
        // The fourth slot carries the precipitation probability here, whereas the non-temperature
        // builders put a description there.
        val precipitation = hourlyPrecipitationProbability()
        val minMaxValue = MaxMinValue(maxValue.toFloat(), minValue.toFloat())
        // The marker percent comes from TemperatureAPI using the shared range, so the current
        // value is placed between the day's lowest and highest reading.
        val markerPercent = TemperatureAPI.getTemperatureMovePercent(maxValue, minValue, normalValue)
        val progressColor = TemperatureAPI.getTemperatureColor(mContext, normalValue)
        val descriptionValueColor = TemperatureAPI.getExpandedValueTextColorAccordingToTemperature(mContext, normalValue)

        // Badge icon and rotation stay null; only dressedClothes and windSpeed fill those slots.
        return ExpandHourlyForecastDataModel(hour, icon, value, precipitation, minMaxValue, markerPercent, progressColor, descriptionValueColor, null, null)
    }

    private fun feelsLikeTemperature(): ExpandHourlyForecastDataModel {
        // min and max value
        val list = mutableListOf<Int>()
        // Uses the same combined range as temperature, so a marker for a given degree sits at the
        // same spot in both categories.
        hourlyForecast.time.forEachIndexed { index, _ ->
            list.add(hourlyForecast.temperatureRealFeel[index])
            list.add(hourlyForecast.temperature[index])
        }
        val maxValue = list.maxOrNull()!!
        val minValue = list.minOrNull()!!

        // normal value
        // hour, icon, value, (precipitation probability), marker : (container - max,min), progress bar, color, description value color
        val normalValue = hourlyForecast.temperatureRealFeel[itemPosition]
        val hour = hourlyTime()
        val icon = WeatherAPI.getSmallWeatherIconName(mContext, hourlyForecast.iconNumber[itemPosition])
        // The shown value is the feels-like reading, not the actual temperature, though the range
        // and colours come from the same TemperatureAPI helpers.
        val value = "${normalValue}°"
        val precipitation = hourlyPrecipitationProbability()
        val minMaxValue = MaxMinValue(maxValue.toFloat(), minValue.toFloat())
        val markerPercent = TemperatureAPI.getTemperatureMovePercent(maxValue, minValue, normalValue)
        val progressColor = TemperatureAPI.getTemperatureColor(mContext, normalValue)
        val descriptionValueColor = TemperatureAPI.getExpandedValueTextColorAccordingToTemperature(mContext, normalValue)

        return ExpandHourlyForecastDataModel(hour, icon, value, precipitation, minMaxValue, markerPercent, progressColor, descriptionValueColor, null, null)
    }

    private fun uvIndex(): ExpandHourlyForecastDataModel {
        // min and max value
        val list = mutableListOf<Int>()
        // The range covers only UV values, so one category's scale does not mix with another's.
        hourlyForecast.time.forEachIndexed { index, _ ->
            list.add(hourlyForecast.uvIndex[index])
        }
        val maxValue = list.maxOrNull()!!
        val minValue = list.minOrNull()!!

        // normal value
        // hour, icon, value, description, marker : (container - max,min), progress bar, color, description value color
        val normalValue = hourlyForecast.uvIndex[itemPosition]
        val hour = hourlyTime()
        // The icon is chosen from the separate uvIndexIcon list at the same index, not derived
        // from the numeric value.
        val icon = UvAPI.getNewSmallUvIconDrawable(mContext, hourlyForecast.uvIndexIcon[itemPosition])
        val value = "$normalValue"
        val description = UvAPI.getUvDescriptionForHourlyForecast(mContext, normalValue)
        val minMaxValue = MaxMinValue(maxValue.toFloat(), minValue.toFloat())
        val markerPercent = UvAPI.getUvMovePercent(maxValue, minValue, normalValue)
        val progressColor = UvAPI.getUvColorForExpandedDailyForecast(mContext, normalValue)
        // Description text is fixed black for the UV, precipitation, wind and humidity builders;
        // only the temperature-based builders colour it by value.
        val descriptionValueColor = ContextCompat.getColor(mContext, R.color.black)

        return ExpandHourlyForecastDataModel(hour, icon, value, description, minMaxValue, markerPercent, progressColor, descriptionValueColor, null, null)
    }

    private fun precipitation(): ExpandHourlyForecastDataModel {
        // min and max value
        val list = mutableListOf<Double>()
        hourlyForecast.time.forEachIndexed { index, _ ->
            list.add(hourlyForecast.precipitationAmount[index])
        }
        // The precipitation range uses Doubles, so a day of all 0.0 gives max and min both 0.0.
        val maxValue = list.maxOrNull()!!
        val minValue = list.minOrNull()!!

        // normal value
        // hour, icon, value, description, marker : (container - max,min), progress bar, color, description value color
        val normalValue = hourlyForecast.precipitationAmount[itemPosition]
        val hour = hourlyTime()
        val icon = PrecipitationAPI.getNewSmallPrecipitationIconDrawable(mContext, hourlyForecast.precipitationAmountIcon[itemPosition])
        // Always two decimals, so 0.5 becomes "0.50". Formatting follows the default locale, which
        // may use a comma separator, so the replace turns "1,50" into "1.50".
        val value = String.format("%.2f", normalValue).replace(",", ".")
        val description = PrecipitationAPI.getPrecipitationDescriptionForHourlyForecast(mContext, normalValue)
        val minMaxValue = MaxMinValue(maxValue.toFloat(), minValue.toFloat())
        val markerPercent = PrecipitationAPI.getPrecipitationMovePercent(maxValue, minValue, normalValue)
        // Unlike temperature and humidity, the colour helper also receives the day's maximum, so
        // the colour can depend on the hour's value relative to the peak.
        val progressColor = PrecipitationAPI.getPrecipitationColorForExpandedDailyForecast(mContext, maxValue, normalValue)
        val descriptionValueColor = ContextCompat.getColor(mContext, R.color.black)

        return ExpandHourlyForecastDataModel(hour, icon, value, description, minMaxValue, markerPercent, progressColor, descriptionValueColor, null, null)
    }

    private fun windSpeed(): ExpandHourlyForecastDataModel {
        // min and max value
        val list = mutableListOf<Double>()
        hourlyForecast.time.forEachIndexed { index, _ ->
            list.add(hourlyForecast.windSpeed[index])
        }
        val maxValue = list.maxOrNull()!!
        val minValue = list.minOrNull()!!

        // normal value
        // hour, icon, value, description, marker : (container - max,min), progress bar, color, description value color
        val normalValue = hourlyForecast.windSpeed[itemPosition]
        val hour = hourlyTime()
        val icon = WindAPI.getNewSmallWindIconDrawable(mContext, hourlyForecast.windSpeedIcon[itemPosition])
        // The Double is printed without formatting, so 3.0 shows as "3.0", unlike the two-decimal
        // precipitation value.
        val value = "$normalValue"
        val description = WindAPI.getWindDescriptionForHourlyForecast(mContext, normalValue)
        val minMaxValue = MaxMinValue(maxValue.toFloat(), minValue.toFloat())
        val markerPercent = WindAPI.getWindMovePercent(maxValue, minValue, normalValue)
        val progressColor = WindAPI.getWindColorForExpandedDailyForecast(mContext, maxValue, normalValue)
        val descriptionValueColor = ContextCompat.getColor(mContext, R.color.black)
        // Rotation degrees come from windDirection at this hour and fill the last slot, which only
        // this builder sets.
        val imageViewRotateValue = WindAPI.getRotateDegreeOfWindDirection(hourlyForecast.windDirection[itemPosition])

        return ExpandHourlyForecastDataModel(hour, icon, value, description, minMaxValue, markerPercent, progressColor, descriptionValueColor, null, imageViewRotateValue)
    }

    private fun humidity(): ExpandHourlyForecastDataModel {
        // min and max value
        val list = mutableListOf<Int>()
        // Humidity is an Int list; its range comes from relativeHumidity alone.
        hourlyForecast.time.forEachIndexed { index, _ ->
            list.add(hourlyForecast.relativeHumidity[index])
        }
        val maxValue = list.maxOrNull()!!
        val minValue = list.minOrNull()!!

        // normal value
        // hour, icon, value, description, marker : (container - max,min), progress bar, color, description value color
        val normalValue = hourlyForecast.relativeHumidity[itemPosition]
        val hour = hourlyTime()
        val icon = HumidityAPI.getNewSmallHumidityIconDrawable(mContext, hourlyForecast.relativeHumidityIcon[itemPosition])
        // The percent sign is added here, e.g. 65 becomes "65%".
        val value = "${normalValue}%"
        val description = HumidityAPI.getHumidityDescriptionForHourlyForecast(mContext, normalValue)
        val minMaxValue = MaxMinValue(maxValue.toFloat(), minValue.toFloat())
        val markerPercent = HumidityAPI.getHumidityMovePercent(maxValue, minValue, normalValue)
        val progressColor = HumidityAPI.getHumidityColorForExpandedDailyForecast(mContext, normalValue)
        val descriptionValueColor = ContextCompat.getColor(mContext, R.color.black)

        return ExpandHourlyForecastDataModel(hour, icon, value, description, minMaxValue, markerPercent, progressColor, descriptionValueColor, null, null)
    }

    private fun dressedClothes(): ExpandHourlyForecastDataModel {
        // min and max value
        val list = mutableListOf<Int>()
        // The range is built from both actual and feels-like temperatures, the same as the two
        // temperature builders.
        hourlyForecast.time.forEachIndexed { index, _ ->
            list.add(hourlyForecast.temperatureRealFeel[index])
            list.add(hourlyForecast.temperature[index])
        }
        val maxValue = list.maxOrNull()!!
        val minValue = list.minOrNull()!!

        // normal value
        // hour, icon, value, description, marker : (container - max,min), progress bar, color, description value color
        val normalValue = hourlyForecast.temperatureRealFeel[itemPosition]
        val hour = hourlyTime()
        // The icon and the description are computed by DressedClothesAPI from the index and the
        // whole forecast, not from normalValue alone.
        val icon = DressedClothesAPI.hourlySmallDressedClothesIconAccordingToIndex(mContext, itemPosition, hourlyForecast)
        val value = "${normalValue}°"
        val description = DressedClothesAPI.expandHourlyDressedClothesNameAccordingToIndex(mContext, itemPosition, hourlyForecast)
        val minMaxValue = MaxMinValue(maxValue.toFloat(), minValue.toFloat())
        val markerPercent = TemperatureAPI.getTemperatureMovePercent(maxValue, minValue, normalValue)
        val progressColor = TemperatureAPI.getTemperatureColor(mContext, normalValue)
        val descriptionValueColor = TemperatureAPI.getExpandedValueTextColorAccordingToTemperature(mContext, normalValue)
        // This is the only builder that fills the badge slot.
        val badgeIcon = DressedClothesAPI.hourlyDressedClothesBadgeIcon(itemPosition, hourlyForecast)

        return ExpandHourlyForecastDataModel(hour, icon, value, description, minMaxValue, markerPercent, progressColor, descriptionValueColor, badgeIcon, null)
    }

    private fun hourlyTime(): SpannableString {
        // The hour label is a SpannableString built by HourlyFormatAPI from the time entry at this
        // position.
        return HourlyFormatAPI.hourlyForecastSpannable(mContext, hourlyForecast.time[itemPosition])
    }

    private fun hourlyPrecipitationProbability(): String {
        // The percentage is shown only when the visibility flag at this hour is set, e.g. 30
        // becomes "30%"; otherwise the slot gets an empty string.
        if (hourlyForecast.precipitationProbabilityVisible[itemPosition]) {
            return "${hourlyForecast.precipitationProbability[itemPosition]}%"
        }
        return ""
    }
}
