/*
 * Builds the WidgetPopulateData a widget is drawn from, using one air quality response and a
 * location name. The first two entries of currentValue are read as the PM10 and PM2.5 strings.
 * Each has its ㎍/㎥ unit removed and is parsed to a float to derive an overall level and one level
 * per pollutant. AirQualityAPI turns each level into metadata. The raw strings, the update time,
 * the GPS flag and the location pass through unchanged.
 */
package pellevel.ha.particulateforecaster.widget

import android.content.Context

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.DrawableAPI
import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityAPI
import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityLevel
import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityType
import pellevel.ha.particulateforecaster.`object`.data.ResponseData

object WidgetDataModel {
    fun createDataModel(
        context: Context,
        locationName: String?,
        data: ResponseData
    ): WidgetPopulateData {

        // 종합 등급 확인
        val overallLevel = try {
            // For example, " 35 ㎍/㎥" becomes 35.0. If either value fails to parse, the overall
            // level becomes LEVEL_0. Only NumberFormatException is caught, so a currentValue list
            // shorter than two entries still throws.
            val pm10value = data.airQualityData.data.currentValue[0].value.replace("㎍/㎥", "").trim().toFloat()
            val pm25value = data.airQualityData.data.currentValue[1].value.replace("㎍/㎥", "").trim().toFloat()
            AirQualityAPI.currentConditionPMLevelOfValue(pm10value, pm25value)
        } catch (e: NumberFormatException) {
            AirQualityLevel.LEVEL_0
        }

        val overallMetadata = AirQualityAPI.currentMetaDataOfAirQualityLevel(context, overallLevel)
        val overallImage = context.resources.getResourceEntryName(overallMetadata.whiteIcon)
        // Turns the overall icon's resource entry name into a widget background name by replacing
        // emoticon with widget_background and removing big_. A drawable with the derived name is
        // then looked up.
        val overallIconStringName = overallImage.replace("emoticon", "widget_background").replace("big_", "")
        val overallDrawable = DrawableAPI.getDrawableUsingStringName(context, overallIconStringName)

        // 미세먼지 등급 확인
        val pm10Level = try {
            val pm10value = data.airQualityData.data.currentValue[0].value.replace("㎍/㎥", "").trim().toFloat()
            // Each pollutant is parsed again on its own, so a bad PM2.5 string keeps a valid PM10
            // level while the overall level still falls to LEVEL_0.
            AirQualityAPI.airQualityLevelOfValue(AirQualityType.PM10, AirQualityAPI.levelType, pm10value)
        } catch (e: NumberFormatException) {
            AirQualityLevel.LEVEL_0
        }
        val pm10Metadata = AirQualityAPI.currentMetaDataOfAirQualityLevel(context, pm10Level)

        // 초미세먼지 등급 확인
        val pm25Level = try {
            val pm25value = data.airQualityData.data.currentValue[1].value.replace("㎍/㎥", "").trim().toFloat()
            AirQualityAPI.airQualityLevelOfValue(AirQualityType.PM25, AirQualityAPI.levelType, pm25value)
        } catch (e: NumberFormatException) {
            AirQualityLevel.LEVEL_0
        }
        val pm25Metadata = AirQualityAPI.currentMetaDataOfAirQualityLevel(context, pm25Level)

        val isGpsLocation = data.locationInformation.isGpsLocation
        val updateTime = data.airQualityData.data.overallValue.updateTime
        // A null locationName falls back to the generic location_text string.
        val location = locationName ?: context.getString(R.string.location_text)
        // The displayed values keep their unit text, unlike the floats parsed above.
        val pm10Value = data.airQualityData.data.currentValue[0].value
        val pm25Value = data.airQualityData.data.currentValue[1].value

        return WidgetPopulateData(
            isGpsLocation, location, updateTime, overallDrawable,
            overallMetadata,
            pm10Metadata, pm10Value,
            pm25Metadata, pm25Value
        )
    }
}
