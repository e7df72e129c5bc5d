/*
 * Holds one daily row: the first and last words of the title, and that day's air-quality metadata.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.F_daily_forecast_row

import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityMetadata

data class DailyForecastRowData (
    val week : String,
    val meals : String,
    val metadata : AirQualityMetadata
)
