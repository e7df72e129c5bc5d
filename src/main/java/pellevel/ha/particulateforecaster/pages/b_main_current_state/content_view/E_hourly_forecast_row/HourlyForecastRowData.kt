/*
 * Holds one hourly row's display text, its air-quality metadata, and both raw readings joined by a
 * newline.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.E_hourly_forecast_row

import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityMetadata

data class HourlyForecastRowData (
    val time : String,
    val metaData : AirQualityMetadata,
    val value : String
)
