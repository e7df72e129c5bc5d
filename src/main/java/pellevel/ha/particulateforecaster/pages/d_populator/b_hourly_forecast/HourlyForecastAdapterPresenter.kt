/*
 * Builds one HourlyForecastDataModel per hourly list position for the selected category and tells
 * the list how many positions to show. hourlyForecastDataModel stores the position in
 * itemPosition. The per-category builders and shared helpers (hourlyTime,
 * hourlyPrecipitationProbability, windDirectionDegree, getBadgeIcon) then index the forecast
 * arrays with that stored value, so calls for different positions must not interleave.
 * itemMaxCount caps each category's array length at 48, and showTodayText gives day labels for
 * positions outside today. An error-sentinel temperature, or any exception while building, yields
 * the base class's placeholder model.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.b_hourly_forecast

import android.text.SpannableString

import androidx.core.content.ContextCompat

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.WeatherAPI.WeatherAPI
import pellevel.ha.particulateforecaster.common_api.api_weather_category.DressedClothesAPI
import pellevel.ha.particulateforecaster.common_api.api_weather_category.HumidityAPI
import pellevel.ha.particulateforecaster.common_api.api_weather_category.MoonAPI
import pellevel.ha.particulateforecaster.common_api.api_weather_category.PrecipitationAPI
import pellevel.ha.particulateforecaster.common_api.api_weather_category.UvAPI
import pellevel.ha.particulateforecaster.common_api.api_weather_category.WindAPI
import pellevel.ha.particulateforecaster.common_api.date_api.DateFormatAPI
import pellevel.ha.particulateforecaster.common_api.date_api.HourlyFormatAPI
import pellevel.ha.particulateforecaster.pages.d_populator.NewMainPopulator

class HourlyForecastAdapterPresenter(private val mainPopulator: NewMainPopulator) :
    BaseHourlyForecastPresenter(mainPopulator) {

    /**
     * Written only by hourlyForecastDataModel. windDirectionDegree and getBadgeIcon are public and
     * read it, so calling them directly uses the last built position, or 0 before any build.
     */
    private var itemPosition = 0
    /**
     * Upper bound applied by calculateArrSize to every category's item count.
     */
    private val MAX_HOURLY_FORECAST_COUNT = 48


    /**
     * Returns null for "airQuality", even though itemMaxCount reports the temperature array length
     * for that category.
     */
    fun hourlyForecastDataModel(position: Int): HourlyForecastDataModel? {
        itemPosition = position

        // [1] Error 페이지
        if (isShowErrorPage()) return errorHourlyForecastPageData()

        // [2] 일반 페이지
        try {
            // The strings must match the populator's button values exactly. Any unmatched value is
            // rendered as temperature.
            return when (currentCategoryButtonType()) {
                "airQuality" -> null

                "sunrise/sunset" -> sunrise()
                "moonPhase" -> moonPhase()

                "precipitation" -> precipitation() // 강수량
                "dressedClothes" -> dressedClothes()
                "feelsLikeTemperature" -> feelsLikeTemperature()
                "windSpeed" -> windSpeed()
                "uvIndex" -> uvIndex() // 자외선
                "temperature" -> temperature()
                "humidity" -> humidity()

                else -> temperature() // 온도 (current Category 중에 해당사항 없음)
            }
        } catch (e: Exception) {
            // Catches failures such as an index beyond a companion array (for example an icon or
            // visibility list shorter than the array counted by itemMaxCount), so one bad row
            // shows a placeholder instead of failing.
            return errorHourlyForecastPageData()
        }
    }

    private fun temperature(): HourlyForecastDataModel {
        val mainValue = hourlyForecast.temperature[itemPosition]

        return HourlyForecastDataModel(
            hourlyTime(),
            WeatherAPI.getSmallWeatherIconName(mContext, hourlyForecast.iconNumber[itemPosition].toInt()),
            "${mainValue}\u00B0",
            mContext.resources.getDimension(
                R.dimen.hourly_element_main_value_text_size
            ),
            hourlyPrecipitationProbability(),
            subValueTextSize(),
            ContextCompat.getColor(
                mContext, R.color.hourly_forecast_precipitation_probability_text_color
            ),
            null,
            null
        )
    }

    private fun feelsLikeTemperature(): HourlyForecastDataModel {
        // Same layout as temperature(), but reads the feels-like array.
        val mainValue = hourlyForecast.temperatureRealFeel[itemPosition]

        return HourlyForecastDataModel(
            hourlyTime(),
            WeatherAPI.getSmallWeatherIconName(mContext, hourlyForecast.iconNumber[itemPosition].toInt()),
            "${mainValue}\u00B0",
            mContext.resources.getDimension(
                R.dimen.hourly_element_main_value_text_size
            ),
            hourlyPrecipitationProbability(),
            subValueTextSize(),
            ContextCompat.getColor(
                mContext, R.color.hourly_forecast_precipitation_probability_text_color
            ),
            null,
            null
        )
    }

    private fun uvIndex(): HourlyForecastDataModel {
        val mainValue = hourlyForecast.uvIndex[itemPosition]

        // The main text is a UV description in the smaller non-numeric size. The raw index goes in
        // the sub value, so 5 becomes "( 5 )".
        return HourlyForecastDataModel(
            hourlyTime(),
            UvAPI.getNewSmallUvIconDrawable(
                mContext, hourlyForecast.uvIndexIcon[itemPosition]
            ),
            UvAPI.getUvDescriptionForHourlyForecast(
                mContext,
                mainValue
            ),
            mContext.resources.getDimension(
                R.dimen.hourly_element_main_value_not_num_text_size
            ),
            "( $mainValue )",
            subValueTextSize(),
            ContextCompat.getColor(mContext, R.color.white),
            null,
            null
        )
    }

    private fun precipitation(): HourlyForecastDataModel {
        val mainValue = hourlyForecast.precipitationAmount[itemPosition]
        // Zero precipitation gives an empty sub value. Otherwise the value is formatted to two
        // decimals in the default locale, and a comma decimal separator is turned into a dot, so
        // 1.5 becomes "1,50" and then "1.50".
        val subValue = if (mainValue != 0.0)
            String.format("%.2f", mainValue).replace(",", ".") else ""

        return HourlyForecastDataModel(
            hourlyTime(),
            PrecipitationAPI.getNewSmallPrecipitationIconDrawable(
                mContext, hourlyForecast.precipitationAmountIcon[itemPosition]
            ),
            PrecipitationAPI.getPrecipitationDescriptionForHourlyForecast(
                mContext,
                mainValue
            ),
            mContext.resources.getDimension(
                R.dimen.hourly_element_main_value_not_num_text_size
            ),
            subValue,
            subValueTextSize(),
            ContextCompat.getColor(
                mContext, R.color.hourly_forecast_precipitation_probability_text_color
            ),
            null,
            null
        )
    }

    private fun windSpeed(): HourlyForecastDataModel {
        val mainValue = hourlyForecast.windSpeed[itemPosition]

        // The sub value is the raw speed via toString. The eighth argument is the rotation for the
        // direction arrow at the same position.
        return HourlyForecastDataModel(
            hourlyTime(),
            WindAPI.getNewSmallWindIconDrawable(
                mContext, hourlyForecast.windSpeedIcon[itemPosition]
            ),
            WindAPI.getWindDescriptionForHourlyForecast(
                mContext,
                mainValue
            ),
            mContext.resources.getDimension(
                R.dimen.hourly_element_main_value_not_num_text_size
            ),
            mainValue.toString(),
            subValueTextSize(),
            ContextCompat.getColor(
                mContext, R.color.hourly_forecast_wind_speed_text_color
            ),
            windDirectionDegree(),
            null
        )
    }

    private fun humidity(): HourlyForecastDataModel {
        val mainValue = hourlyForecast.relativeHumidity[itemPosition]

        // The description is the main text and the raw value is the sub value, so 65 becomes
        // "65%".
        return HourlyForecastDataModel(
            hourlyTime(),
            HumidityAPI.getNewSmallHumidityIconDrawable(
                mContext, hourlyForecast.relativeHumidityIcon[itemPosition]
            ),
            HumidityAPI.getHumidityDescriptionForHourlyForecast(
                mContext,
                mainValue
            ),
            mContext.resources.getDimension(
                R.dimen.hourly_element_main_value_not_num_text_size
            ),
            "$mainValue%",
            subValueTextSize(),
            ContextCompat.getColor(
                mContext, R.color.hourly_forecast_humidity_text_color
            ),
            null,
            null
        )
    }

    private fun dressedClothes(): HourlyForecastDataModel {
        // Icon, name and main text size all come from DressedClothesAPI for the same index. The
        // feels-like temperature is shown as the sub value. The badge comes from getBadgeIcon,
        // which returns the clothes badge for this category.
        val mainValue = hourlyForecast.temperatureRealFeel[itemPosition]

        return HourlyForecastDataModel(
            hourlyTime(),
            DressedClothesAPI.hourlySmallDressedClothesIconAccordingToIndex(
                context = mContext,
                index = itemPosition,
                hourlyForecast = hourlyForecast
            ),
            DressedClothesAPI.hourlyDressedClothesNameAccordingToIndex(
                context = mContext,
                index = itemPosition,
                hourlyForecast = hourlyForecast
            ),
            DressedClothesAPI.hourlyDressedClothesNameTextSize(
                context = mContext,
                index = itemPosition,
                hourlyForecast = hourlyForecast
            ),
            "${mainValue}\u00B0",
            subValueTextSize(),
            ContextCompat.getColor(mContext, R.color.white),
            null,
            getBadgeIcon()
        )
    }

    private fun sunrise(): HourlyForecastDataModel {
        // Takes no per-position data: there is no time text, a fixed icon number of 50 and empty
        // values. itemMaxCount reports 0 for this category.
        return HourlyForecastDataModel(
            SpannableString(""),
            WeatherAPI.getSmallWeatherIconName(mContext, 50),
            "",
            mContext.resources.getDimension(
                R.dimen.hourly_element_main_value_not_num_text_size
            ),
            "",
            subValueTextSize(),
            ContextCompat.getColor(mContext, R.color.white),
            null,
            null
        )
    }

    private fun moonPhase(): HourlyForecastDataModel {
        // A fixed "?" phase is passed to MoonAPI, so every position gets the same icon.
        val currentMoonPhase = "?"

        return HourlyForecastDataModel(
            SpannableString(""),
            MoonAPI.getNewSmallMoonPhaseIcon(mContext, currentMoonPhase),
            "",
            mContext.resources.getDimension(
                R.dimen.hourly_element_main_value_not_num_text_size
            ),
            "",
            subValueTextSize(),
            ContextCompat.getColor(mContext, R.color.white),
            null,
            null
        )
    }


    // [3] Hourly 공통 data
    private fun hourlyTime() = HourlyFormatAPI.Companion.hourlyForecastSpannable(
        context = mContext,
        validTimeLocal = hourlyForecast.time[itemPosition] // hourlyAdapter position
    )

    private fun hourlyPrecipitationProbability(): String {
        // An empty string is returned when the visibility flag for this hour is false. When it is
        // true, 40 becomes "40%". The flag list must be at least as long as the probability list
        // is indexed.
        return if (hourlyForecast.precipitationProbabilityVisible[itemPosition]) {
            val value = hourlyForecast.precipitationProbability[itemPosition]
            "$value%"
        } else ""
    }


    // [4] Custom 함수
    fun itemMaxCount(): Int {
        // "sunrise/sunset" and "moonPhase" report 0 items. "airQuality" reports the temperature
        // length, though hourlyForecastDataModel returns null for it. Every other case measures
        // the array its builder reads as the main value.
        when (currentCategoryButtonType()) {
            "airQuality" -> return hourlyForecast.temperature.calculateArrSize()

            "sunrise/sunset" -> return 0 // 일출/일몰
            "moonPhase" -> return 0

            "precipitation" -> return hourlyForecast.precipitationAmount // hour > precipitation array
                .calculateArrSize()

            "dressedClothes" -> return hourlyForecast.temperatureRealFeel // hour > dressedClothes array
                .calculateArrSize()

            "feelsLikeTemperature" -> return hourlyForecast.temperatureRealFeel
                .calculateArrSize()

            "windSpeed" -> return hourlyForecast.windSpeed.calculateArrSize()
            "uvIndex" -> return hourlyForecast.uvIndex.calculateArrSize() // 자외선
            "temperature" -> return hourlyForecast.temperature.calculateArrSize()
            "humidity" -> return hourlyForecast.relativeHumidity.calculateArrSize()

            else -> return hourlyForecast.temperature // 온도 (current Category 중에 해당사항 없음)
                .calculateArrSize()
        }
    }

    /**
     * Caps the size at MAX_HOURLY_FORECAST_COUNT: 72 entries give 48, 30 give 30 and an empty list
     * gives 0.
     */
    private fun ArrayList<*>.calculateArrSize(): Int {
        return if (this.size < MAX_HOURLY_FORECAST_COUNT)
            this.size else return MAX_HOURLY_FORECAST_COUNT
    }

    fun windDirectionDegree(): Float {
        // Converts the stored direction at itemPosition into a rotation angle through WindAPI.
        return WindAPI.getRotateDegreeOfWindDirection(hourlyForecast.windDirection[itemPosition])
    }

    /**
     * Re-checks the error state and category, so it returns a badge only for "dressedClothes" and
     * null everywhere else.
     */
    fun getBadgeIcon(): Int? {
        // [1] Error page
        if (isShowErrorPage()) return null

        // [2] Other page
        return when (currentCategoryButtonType()) {
            "dressedClothes" -> DressedClothesAPI.hourlyDressedClothesBadgeIcon(
                index = itemPosition,
                hourlyForecast = hourlyForecast
            )

            else -> null
        }
    }

    /**
     * Takes the position explicitly rather than from itemPosition, so it does not depend on the
     * last built row.
     */
    fun showTodayText(position: Int): String? {
        val currentDayText = DateFormatAPI.Companion.getCurrentDayText__hourlyForecast(
            context = mContext,
            currentPosition = position,
            validTimeLocalList = hourlyForecast.time
        )

        // The match is against the localized "today" string, so it works only while DateFormatAPI
        // returns exactly that resource text. Today's positions get no label.
        return if (currentDayText == mContext.getString(R.string.today_text))
            null
        else
        // 2. 모레는 특별하게 처리합니다.
            if (DateFormatAPI.Companion.isMidnight(hourlyForecast.time?.get(position)))
                // A label is shown only at midnight positions; other hours return null. At
                // midnight the day-after-tomorrow text is swapped from its current-condition
                // wording to its hourly wording.
                if (currentDayText
                    == mContext.resources.getString(R.string.the_day_after_tomorrow_text_for_current)
                ) {
                    mContext.resources.getString(R.string.the_day_after_tomorrow_text_for_hourly)
                } else {
                    // For any other day, such as tomorrow, DateFormatAPI's text is used unchanged.
                    currentDayText
                }
            else null
    }
}
