/*
 * Turns the station list of a MapData into MiseMiseMapData entries for the map. For each station
 * it grades the PM10 and PM2.5 readings through AirQualityAPI, once combined and once per
 * pollutant. It then looks up metadata for each level with the given Context and keeps the
 * readings as display text. Entries come out in the same order as the input list.
 */
package pellevel.ha.particulateforecaster.pages.f_airquality_map

import android.content.Context
import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityAPI
import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityLevel
import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityType
import pellevel.ha.particulateforecaster.`object`.d_airquality_map.MapData

class MiseMiseMapDataModel {
    fun createDataModel(context: Context, mapData: MapData): ArrayList<MiseMiseMapData> {
        val dataModel = arrayListOf<MiseMiseMapData>()
        mapData.airQualityAndLocationList.forEach { aq ->
            val pmLevel = try {
                // Both readings go in together to get one combined level; if either text fails to
                // parse, the whole combined level falls back to LEVEL_0.
                AirQualityAPI.currentConditionPMLevelOfValue(
                    aq.pm10Value.toFloat(),
                    aq.pm25Value.toFloat()
                )
            } catch (e: NumberFormatException) {
                AirQualityLevel.LEVEL_0
            }
            val pmLevelMetaData = AirQualityAPI.currentMetaDataOfAirQualityLevel(context, pmLevel)
            // The entry stores this level number rather than the level value itself.
            val pmLevelIndex = AirQualityAPI.numberOfAirQualityLevel(pmLevel)

            val pm10Level = try {
                // Each pollutant is graded on its own using the shared AirQualityAPI.levelType, so
                // the PM10 and PM2.5 levels can differ from the combined one.
                AirQualityAPI.airQualityLevelOfValue(
                    AirQualityType.PM10,
                    AirQualityAPI.levelType,
                    aq.pm10Value.toFloat()
                )
            } catch (e: NumberFormatException) {
                AirQualityLevel.LEVEL_0
            }
            val pm10MetaData = AirQualityAPI.currentMetaDataOfAirQualityLevel(context, pm10Level)
            val pm25Level = try {
                AirQualityAPI.airQualityLevelOfValue(
                    AirQualityType.PM25,
                    AirQualityAPI.levelType,
                    aq.pm25Value.toFloat()
                )
            } catch (e: NumberFormatException) {
                AirQualityLevel.LEVEL_0
            }
            val pm25MetaData = AirQualityAPI.currentMetaDataOfAirQualityLevel(context, pm25Level)
            // Readings are kept as text, with "--" used when a value is null.
            val pm10Value = aq.pm10Value?.toString() ?: "--"
            val pm25Value = aq.pm25Value?.toString() ?: "--"
            dataModel.add(
                MiseMiseMapData(
                    aq.stationName,
                    aq.latitude,
                    aq.longitude,
                    pmLevelIndex,
                    pmLevelMetaData,
                    pm10MetaData,
                    pm10Value,
                    pm25MetaData,
                    pm25Value
                )
            )
        }
        return dataModel
    }
}
