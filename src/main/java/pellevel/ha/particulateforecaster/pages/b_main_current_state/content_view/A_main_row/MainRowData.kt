/*
 * Holds what the main row shows: an optional location name, the update time and the air quality
 * metadata for the current level.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.A_main_row

import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityMetadata

data class MainRowData(
    val locationName: String?,
    val updateTime: String,
    val metaData: AirQualityMetadata
)
