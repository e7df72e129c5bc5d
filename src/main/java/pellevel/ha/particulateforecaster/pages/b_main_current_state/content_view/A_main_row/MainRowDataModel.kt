/*
 * Builds the main row's data from a response. The first two current values are read as PM10 and
 * PM25, their unit text is stripped, and the parsed numbers go to AirQualityAPI for one combined
 * level. That level is then turned into display metadata, together with the location's display
 * name and the overall update time.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.A_main_row

import android.content.Context

import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityAPI
import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityLevel
import pellevel.ha.particulateforecaster.`object`.data.ResponseData

object MainRowDataModel {
    fun createDataModel(context: Context, data: ResponseData): MainRowData {
        val locationInformation = data.locationInformation
        val updateTime = data.airQualityData.data.overallValue.updateTime
        val airQualityLevel = try {
            // Index 0 is read as PM10 and index 1 as PM25, so a value of "35 ㎍/㎥" becomes 35.0f.
            val currentPM10 = data.airQualityData.data.currentValue[0].value.replace("㎍/㎥", "").trim().toFloat()
            val currentPM25 = data.airQualityData.data.currentValue[1].value.replace("㎍/㎥", "").trim().toFloat()
            AirQualityAPI.currentConditionPMLevelOfValue(currentPM10, currentPM25)
        } catch (e: NumberFormatException) {
            // Only number parsing failures fall back to LEVEL_0; a list with fewer than two values
            // still throws.
            AirQualityLevel.LEVEL_0
        }
        val metaData = AirQualityAPI.currentMetaDataOfAirQualityLevel(context, airQualityLevel)
        // updateTime is asserted non-null here, so a response without an update time throws
        // instead of building a row.
        return MainRowData(
            locationName = locationInformation.displayName,
            updateTime = updateTime!!,
            metaData = metaData
        )
    }

}
