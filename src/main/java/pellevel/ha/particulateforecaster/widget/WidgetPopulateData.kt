/*
 * Immutable bundle of the values a widget shows: location label and GPS flag, update time,
 * background drawable, and PM10/PM2.5 metadata with value strings.
 */
package pellevel.ha.particulateforecaster.widget

import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityMetadata

data class WidgetPopulateData(
    val isGpsLocation: Boolean,
    val locationName: String,
    val updateTime: String,
    val pmBackgroundDrawable: Int,
    val pmMetadata: AirQualityMetadata,
    val pm10Metadata: AirQualityMetadata,
    val pm10Value: String,
    val pm25Metadata: AirQualityMetadata,
    val pm25Value: String,
)
