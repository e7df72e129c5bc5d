/*
 * Builds one real-time row per AirQualityType, using the index as the position in the enum's
 * values. Callers size the list with airQualityTypeCount and then call createDataModel for each
 * index. Each call looks up that type in AirQualityAPI's per-type value map, derives a level and
 * its metadata, and formats the value with its unit. getValue reads a single type's value as an
 * Int from the same map.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.C_real_time_row

import android.content.Context

import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityAPI
import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityLevel
import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityType
import pellevel.ha.particulateforecaster.`object`.data.ResponseData

object RealTimeRowDataModel {

    /**
     * The row count equals the number of enum constants, so every index below it maps to exactly
     * one type.
     */
    fun airQualityTypeCount(): Int {
        return AirQualityType.values().size
    }


    fun createDataModel(context: Context, index: Int, data: ResponseData): RealTimeRowData {
        val currentValueMap = AirQualityAPI.realTimeRowData(data)
        // index must be in 0 until airQualityTypeCount(), or values() throws.
        val airQualityType = AirQualityType.values()[index]
        // Stays "---" when the formatting step fails, so the row still shows a placeholder
        // followed by the unit.
        var currentValue = "---"
        val airQualityLevel = try {
            // PM10 and PM25 go through toInt() and are shown as whole numbers; other types are
            // shown as their full text.
            currentValue = if (airQualityType == AirQualityType.PM10 || airQualityType == AirQualityType.PM25) {
                currentValueMap[airQualityType]!!.toInt().toString()
            } else {
                currentValueMap[airQualityType]!!.toString()
            }
            // The level is computed from the raw map value, not from the formatted text, using the
            // shared levelType.
            AirQualityAPI.airQualityLevelOfValue(airQualityType, AirQualityAPI.levelType, currentValueMap[airQualityType]!!)
        } catch (e: NumberFormatException) {
            // If toInt() throws, currentValue is still "---". If the level lookup throws,
            // currentValue already holds the formatted number. In both cases the level falls back
            // to LEVEL_0.
            AirQualityLevel.LEVEL_0
        }
        val metaData = AirQualityAPI.currentMetaDataOfAirQualityLevel(context, airQualityLevel)
        return RealTimeRowData(
            airQualityType = airQualityType,
            metaData = metaData,
            value = "$currentValue ${AirQualityAPI.getUnit(airQualityType)}"
        )
    }

     /**
      * Throws when the map has no entry for the type, because the lookup is asserted non-null.
      */
     fun getValue(data: ResponseData, airQualityType: AirQualityType) = AirQualityAPI.realTimeRowData(data)[airQualityType]!!.toInt()
}
