/*
 * Holds one real-time row: the pollutant type, its level metadata, and the value text already
 * joined with its unit.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.C_real_time_row

import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityMetadata
import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityType

data class RealTimeRowData(
    val airQualityType: AirQualityType,
    val metaData: AirQualityMetadata,
    val value: String
)
