/*
 * Builds the data model for the current-conditions panel of one page from the weather, location
 * and air-quality data held by a NewMainPopulator. The entry point first checks for special
 * sentinel temperatures that mark an error state. Otherwise it picks one category builder from the
 * populator's selected category string. Each builder fills the fourteen positional fields of
 * CurrentConditionDataModel and adds a right and a left pop-up button whose contents depend on the
 * current category and on whether air-quality data exists. Any exception thrown while building
 * falls back to the error model.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.a_current_condition

import android.content.Context

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.WeatherAPI.WeatherAPI
import pellevel.ha.particulateforecaster.common_api.api_weather_category.DressedClothesAPI
import pellevel.ha.particulateforecaster.common_api.api_weather_category.HumidityAPI
import pellevel.ha.particulateforecaster.common_api.api_weather_category.MoonAPI
import pellevel.ha.particulateforecaster.common_api.api_weather_category.PrecipitationAPI
import pellevel.ha.particulateforecaster.common_api.api_weather_category.TemperatureAPI
import pellevel.ha.particulateforecaster.common_api.api_weather_category.UvAPI
import pellevel.ha.particulateforecaster.common_api.api_weather_category.WindAPI
import pellevel.ha.particulateforecaster.common_api.date_api.DateFormatAPI
import pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.A_main_row.MainRowDataModel
import pellevel.ha.particulateforecaster.pages.d_populator.NewMainPopulator

/**
 * Data references are copied into fields once, at construction, so later reassignments of
 * mainPopulator.data are not seen, while the category string is read fresh from mainPopulator on
 * each call.
 */
class NewCurrentConditionPresenter(private val mainPopulator: NewMainPopulator) {

    private val mContext: Context = mainPopulator.context
    private val pageIndex: Int = mainPopulator.pagePosition
    private val locationInformation = mainPopulator.data.locationInformation
    private val currentCondition =
        mainPopulator.data.weatherData.data.currentCondition
    private val dailyForecast =
        mainPopulator.data.weatherData.data.dailyForecast
    /**
     * Nullable: currentRightPopUpButtonData tests airQualityData?.data, and the result decides
     * whether the right button shows air quality or a temperature button.
     */
    private val airQualityData = mainPopulator.data.airQualityData

    /**
     * Returns null only for the "airQuality" category; every other category, and every error path,
     * yields a non-null model.
     */
    fun currentConditionDataModel(): CurrentConditionDataModel? {
        // Checked before the try block, so the error page is built from currentCondition alone and
        // never touches the dailyForecast arrays.
        if (isShowErrorPage())
            return errorPageData()

        // Catches any exception from a builder, for example an index-out-of-bounds when a
        // dailyForecast array is empty. errorPageData then runs with a normal temperature, so its
        // clarification text falls to "--".
        try {
            // Unknown or unexpected category strings fall through to the temperature page.
            return when (currentCategoryButtonType()) {
                "precipitation" -> precipitation()
                "dressedClothes" -> dressedClothes()
                "feelsLikeTemperature" -> feelsLikeTemperature()
                "moonPhase" -> moonPhase()
                "windSpeed" -> windSpeed()
                "uvIndex" -> uvIndex()
                "temperature" -> temperature()
                "humidity" -> humidity()
                "airQuality" -> null
                "sunrise/sunset" -> sunrise()
                else -> temperature() // default page
            }
        } catch (e: Exception) { return errorPageData() }
    }

    // special temperature values mark an error state
    private fun isShowErrorPage(): Boolean {
        // Four reserved temperature values mark an error state; for example, a temperature of
        // -10001 makes this return true, while -9999 does not.
        return currentCondition.temperature == -10000 || currentCondition.temperature == -10001 ||
                currentCondition.temperature == -10002 || currentCondition.temperature == -10003
    }

    private fun errorPageData(): CurrentConditionDataModel {
        // Maps each sentinel to its own message resource. The else branch is reached only through
        // the catch path in currentConditionDataModel, where the temperature is not a sentinel.
        val clarificationText = when (currentCondition.temperature) {
            -10000 -> mContext.getString(R.string.gps_off_text)
            -10001 -> mContext.getString(R.string.gps_failure_text)
            -10002 -> mContext.getString(R.string.app_update_text)
            -10003 -> mContext.getString(R.string.server_error)
            else -> {
                "--"
            }
        }

        // The first argument is always false here, whatever the location's GPS flag. The color and
        // bias fields are null and the labels are empty, and both pop-up buttons get the same
        // temperature content.
        return CurrentConditionDataModel(
            false,
            locationInformation.displayName,
            "--",
            R.drawable.ic_not_available_large,
            currentCondition.temperature.toString(),
            clarificationText,
            null,
            null,
            null,
            "",
            "",
            "",
            currentErrorRightPopUpButtonData(),
            currentErrorRightPopUpButtonData()
        )
    }

    /**
     * Reads the populator's field on every call, so a category change is picked up without
     * building a new presenter.
     */
    fun currentCategoryButtonType(): String {
        return mainPopulator.currentCategoryButton
    }

    /**
     * Index 0 of the daily arrays gives the first forecast day's range. The gradient runs from the
     * color of the minimum to the color of the maximum, and the current temperature gets its own
     * color from the same scale.
     */
    fun temperature(): CurrentConditionDataModel {
        val minTemperature = dailyForecast.temperatureMin[0]
        val maxTemperature = dailyForecast.temperatureMax[0]
        val currentTemperature = currentCondition.temperature

        val gradientMinColor = TemperatureAPI.getTemperatureColor(mContext, minTemperature)
        val gradientMaxColor = TemperatureAPI.getTemperatureColor(mContext, maxTemperature)
        val temperatureColor = TemperatureAPI.getTemperatureColor(mContext, currentTemperature)
        val towardsMaxOrMin = TemperatureAPI.getMaxMinTemperatureBias(minTemperature, maxTemperature, currentTemperature)

        // The max label comes before the min label in the argument order, and both get a degree
        // sign; for example, a range of 3 to 11 gives "11°" and then "3°".
        return CurrentConditionDataModel(
            locationInformation.isGpsLocation,
            locationInformation.displayName,
            currentCondition.iconPhrase,
            WeatherAPI.getLargeWeatherIconName(mContext, currentCondition.iconNumber),
            "$currentTemperature",
            WeatherAPI.getTemperatureDifference24HourInWord(mContext, currentCondition.temperature24HourDifference),
            intArrayOf(gradientMinColor, gradientMaxColor),
            temperatureColor,
            towardsMaxOrMin,
            "$maxTemperature°",
            "$minTemperature°",
            "",
            currentRightPopUpButtonData(type = "temperature"),
            currentLeftPopUpButtonData(type = "temperature")
        )
    }

    /**
     * Uses the same layout as temperature(), but the values come from the real-feel fields. The
     * sixth field is still built from temperature24HourDifference.
     */
    fun feelsLikeTemperature(): CurrentConditionDataModel {
        val minTemperature = dailyForecast.temperatureRealFeelMin[0]
        val maxTemperature = dailyForecast.temperatureRealFeelMax[0]
        val currentTemperature = currentCondition.temperatureRealFeel

        val gradientMinColor = TemperatureAPI.getTemperatureColor(mContext, minTemperature)
        val gradientMaxColor = TemperatureAPI.getTemperatureColor(mContext, maxTemperature)
        val temperatureColor = TemperatureAPI.getTemperatureColor(mContext, currentTemperature)
        val towardsMaxOrMin = TemperatureAPI.getMaxMinTemperatureBias(minTemperature, maxTemperature, currentTemperature)

        return CurrentConditionDataModel(
            locationInformation.isGpsLocation,
            locationInformation.displayName,
            currentCondition.iconPhrase,
            WeatherAPI.getLargeWeatherIconName(mContext, currentCondition.iconNumber),
            "$currentTemperature",
            WeatherAPI.getTemperatureDifference24HourInWord(mContext, currentCondition.temperature24HourDifference),
            intArrayOf(gradientMinColor, gradientMaxColor),
            temperatureColor,
            towardsMaxOrMin,
            "$maxTemperature°",
            "$minTemperature°",
            "",
            currentRightPopUpButtonData(type = "feelsLikeTemperature"),
            currentLeftPopUpButtonData(type = "feelsLikeTemperature")
        )
    }

    /**
     * Category pages without a range pass null for the gradient, color and bias fields and empty
     * strings for the labels; the UV page and all the later ones follow this pattern.
     */
    fun uvIndex(): CurrentConditionDataModel {
        return CurrentConditionDataModel(
            locationInformation.isGpsLocation,
            locationInformation.displayName,
            mContext.getString(R.string.current_main_uv_text),
            UvAPI.getNewLargeUvIconDrawable(mContext, currentCondition.uvIndexIcon),
            UvAPI.getUvDescriptionForCurrentMain(mContext, currentCondition.uvIndex),
            mContext.getString(R.string.current_main_uv_text) + " " +
                    mContext.getString(R.string.current_main_uv_numerical_value_text) +
                    ": ${currentCondition.uvIndex}",
            null,
            null,
            null,
            "",
            "",
            "",
            currentRightPopUpButtonData(type = "uvIndex"),
            currentLeftPopUpButtonData(type = "uvIndex")
        )
    }

    /**
     * The unit suffix comes from WindAPI's setting-dependent lookup and is not stored in
     * currentCondition. The direction text follows after a " · " separator.
     */
    fun windSpeed(): CurrentConditionDataModel {
        return CurrentConditionDataModel(
            locationInformation.isGpsLocation,
            locationInformation.displayName,
            mContext.getString(R.string.current_main_wind_text),
            WindAPI.getNewLargeWindIconDrawable(mContext, currentCondition.windSpeedIcon),
            WindAPI.getWindDescriptionForCurrentMain(mContext, currentCondition.windSpeed),
            mContext.getString(R.string.current_main_wind_text) +
                    ": ${currentCondition.windSpeed}${WindAPI.getWindSpeedUnit_toWeatherSettingMode(mContext)} · " +
                    currentCondition.windDirectionText,
            null,
            null,
            null,
            "",
            "",
            "",
            currentRightPopUpButtonData(type = "windSpeed"),
            currentLeftPopUpButtonData(type = "windSpeed")
        )
    }

    /**
     * The precipitation amount is followed directly by the unit returned for the current weather
     * setting, with no space in between.
     */
    fun precipitation(): CurrentConditionDataModel {
        return CurrentConditionDataModel(
            locationInformation.isGpsLocation,
            locationInformation.displayName,
            mContext.getString(R.string.current_main_precipitation_text),
            PrecipitationAPI.getNewLargePrecipitationIconDrawable(mContext, currentCondition.precipitationAmountIcon),
            PrecipitationAPI.getPrecipitationDescriptionForCurrentMain(mContext, currentCondition.precipitationAmount),
            mContext.getString(R.string.current_main_precipitation_text) +
                    ": ${currentCondition.precipitationAmount}${PrecipitationAPI.getPrecipitationUnit_toWeatherSettingMode(
                        mContext
                    )}",
            null,
            null,
            null,
            "",
            "",
            "",
            currentRightPopUpButtonData(type = "precipitation"),
            currentLeftPopUpButtonData(type = "precipitation")
        )
    }

    /**
     * Humidity is shown as the raw relative value followed by a literal "%".
     */
    fun humidity(): CurrentConditionDataModel {
        return CurrentConditionDataModel(
            locationInformation.isGpsLocation,
            locationInformation.displayName,
            mContext.getString(R.string.current_main_humidity_text),
            HumidityAPI.getNewLargeHumidityIconDrawable(mContext, currentCondition.relativeHumidityIcon),
            HumidityAPI.getHumidityDescriptionForCurrentMain(mContext, currentCondition.relativeHumidity),
            mContext.getString(R.string.current_main_humidity_text) +
                    ": ${currentCondition.relativeHumidity}%",
            null,
            null,
            null,
            "",
            "",
            "",
            currentRightPopUpButtonData(type = "humidity"),
            currentLeftPopUpButtonData(type = "humidity")
        )
    }

    /**
     * The icon and name come from passing the whole currentCondition to DressedClothesAPI. The
     * subtitle shows the real-feel temperature rather than a clothing value.
     */
    fun dressedClothes(): CurrentConditionDataModel {
        return CurrentConditionDataModel(
            locationInformation.isGpsLocation,
            locationInformation.displayName,
            mContext.getString(R.string.weather_category_menu_dressed_clothes_text),
            DressedClothesAPI.currentLargeDressedClothesIconAccordingToIndex(mContext, currentCondition),
            DressedClothesAPI.currentDressedClothesNameAccordingToIndex(mContext, currentCondition),
            mContext.getString(R.string.weather_category_menu_temperature_feels_like_text) +
                    ": ${currentCondition.temperatureRealFeel}°",
            null,
            null,
            null,
            "",
            "",
            "",
            currentRightPopUpButtonData(type = "dressedClothes"),
            currentLeftPopUpButtonData(type = "dressedClothes")
        )
    }

    /**
     * The category title joins the sunrise and sunset strings with "/". The main text puts the
     * first forecast day's two formatted times on separate lines, separated by "\n".
     */
    fun sunrise(): CurrentConditionDataModel {
        val category = mContext.getString(R.string.sunrise_text) +
                "/" + mContext.getString(R.string.sunset_text)

        val sunrise = mContext.getString(R.string.sunrise_text)
        val formattedTimeSunRise = DateFormatAPI.getSunRiseAndSunSet(mContext, dailyForecast.sunriseTime[0])
        val sunset = mContext.getString(R.string.sunset_text)
        val formattedTimeSunSet = DateFormatAPI.getSunRiseAndSunSet(mContext, dailyForecast.sunsetTime[0])
        val data = "$sunrise: $formattedTimeSunRise\n$sunset: $formattedTimeSunSet"

        return CurrentConditionDataModel(
            locationInformation.isGpsLocation,
            locationInformation.displayName,
            category,
            R.drawable.ic_new__large__sunrise_sunset,
            data,
            "",
            null,
            null,
            null,
            "",
            "",
            "",
            currentRightPopUpButtonData(type = "sunrise/sunset"),
            currentLeftPopUpButtonData(type = "sunrise/sunset")
        )
    }

    /**
     * The icon and the phase text both come from the first day's moonIconNumber; the subtitle is
     * empty.
     */
    fun moonPhase(): CurrentConditionDataModel {
        return CurrentConditionDataModel(
            locationInformation.isGpsLocation,
            locationInformation.displayName,
            mContext.getString(R.string.moon_button_text),
            MoonAPI.getNewLargeMoonPhaseIcon(mContext, dailyForecast.moonIconNumber[0]),
            MoonAPI.getMoonPhase(mContext, dailyForecast.moonIconNumber[0]),
            "",
            null,
            null,
            null,
            "",
            "",
            "",
            currentRightPopUpButtonData(type = "moonPhase"),
            currentLeftPopUpButtonData(type = "moonPhase")
        )
    }

    /**
     * The right button never repeats the page being shown. With air-quality data it shows air
     * quality, except on the airQuality page where it shows temperature. Without air-quality data
     * it shows feels-like, except on the feelsLikeTemperature page where it shows temperature. For
     * example, on the temperature page with no air-quality data it shows feels-like.
     */
    fun currentRightPopUpButtonData(type: String): CurrentPopUpButtonData {
        if (airQualityData?.data != null) { // air quality data available
            if (type != "airQuality")
                return currentAirQualityPopUpButtonData()
            else
                return currentTemperaturePopUpButtonData() // current page is already air quality page
        }
        else { // no air quality data
            if (type == "feelsLikeTemperature")
                return currentTemperaturePopUpButtonData()
            else
                return currentFeelsLikeTemperaturePopUpButtonData()
        }
    }

    private fun currentTemperaturePopUpButtonData(): CurrentPopUpButtonData {
        val weatherIconName = WeatherAPI.getLargeWeatherIconName(mContext, currentCondition.iconNumber)
        val weatherDescription = currentCondition.iconPhrase
        val temperature = "${currentCondition.temperature}°"
        return CurrentPopUpButtonData(
            "temperature",
            weatherIconName,
            weatherDescription,
            temperature
        )
    }

    private fun currentAirQualityPopUpButtonData(): CurrentPopUpButtonData {
        // Builds a complete MainRowDataModel from the populator data on every call, only to read
        // its metaData icon and status.
        val airQualityMetaData = MainRowDataModel.createDataModel(mContext, mainPopulator.data).metaData
        return CurrentPopUpButtonData(
            "airQuality",
            airQualityMetaData.colorIcon,
            mContext.getString(R.string.app_name),
            airQualityMetaData.status
        )
    }

    private fun currentDressedClothesPopUpButtonData(): CurrentPopUpButtonData {
        return CurrentPopUpButtonData(
            "dressedClothes",
            DressedClothesAPI.currentSmallDressedClothesIconAccordingToIndex(mContext, currentCondition),
            mContext.getString(R.string.weather_category_menu_dressed_clothes_text),
            DressedClothesAPI.currentDressedClothesNameAccordingToIndex(mContext, currentCondition)
        )
    }

    /**
     * Uses a fixed drawable, so its icon does not vary with the current condition.
     */
    private fun currentFeelsLikeTemperaturePopUpButtonData(): CurrentPopUpButtonData = CurrentPopUpButtonData(
        "feelsLikeTemperature",
        R.drawable.icon_temperature,
        mContext.getString(R.string.current_main_temperature_feels_like_text),
        "${currentCondition.temperatureRealFeel}°"
    )

    /**
     * The left button shows dressed clothes on every page except dressedClothes, where it shows
     * temperature. So on the temperature page with no air-quality data, the right button is
     * feels-like and the left is dressed clothes.
     */
    fun currentLeftPopUpButtonData(type: String): CurrentPopUpButtonData {
        return if (type == "dressedClothes")
            currentTemperaturePopUpButtonData()
        else
            currentDressedClothesPopUpButtonData()
    }

    /**
     * Its content is identical to currentTemperaturePopUpButtonData; it is used only by
     * errorPageData, for both buttons.
     */
    private fun currentErrorRightPopUpButtonData(): CurrentPopUpButtonData {
        val weatherIconName = WeatherAPI.getLargeWeatherIconName(mContext, currentCondition.iconNumber)
        val weatherDescription = currentCondition.iconPhrase
        val temperature = "${currentCondition.temperature}°"
        return CurrentPopUpButtonData(
            "temperature",
            weatherIconName,
            weatherDescription,
            temperature
        )
    }

    /**
     * Converts the current wind direction value into a Float rotation angle through WindAPI.
     */
    fun windDirectionDegree(): Float =
        WindAPI.getRotateDegreeOfWindDirection(currentCondition.windDirection)

    /**
     * A badge is returned only when the selected category is "dressedClothes"; on every other
     * category this returns null.
     */
    fun getBadgeIcon(): Int? {
        return if (mainPopulator.currentCategoryButton == "dressedClothes") {
            DressedClothesAPI.currentDressedClothesBadgeIcon(currentCondition)
        }
        else null
    }
}
