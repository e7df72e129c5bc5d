/*
 * Converts one hourly forecast into a row model by parsing both particulate readings into an
 * air-quality level and then looking up that level's metadata.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.E_hourly_forecast_row

import android.content.Context

import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityAPI
import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityLevel
import pellevel.ha.particulateforecaster.`object`.misemise_data.HourlyForecast

object HourlyForecastRowDataModel {
    fun createDataModel(context: Context, index : Int, hourlyForecast: HourlyForecast) : HourlyForecastRowData {
        val pmLevel = try {
            // Strips the unit suffix and whitespace, so "35 ㎍/㎥" parses to 35.0. If either reading
            // cannot be parsed, the whole row falls back to LEVEL_0.
            val pm10Value = hourlyForecast.pm10Value.replace("㎍/㎥","").trim().toFloat()
            val pm25Value = hourlyForecast.pm25Value.replace("㎍/㎥","").trim().toFloat()
            AirQualityAPI.forecastPMLevelOfValue(pm10Value, pm25Value)
        } catch (_: NumberFormatException) {
            AirQualityLevel.LEVEL_0
        }
        val status = AirQualityAPI.forecastMetaDataOfAirQualityLevel(context, pmLevel)
        return HourlyForecastRowData(
            hourlyForecast.title,
            status,
            "${hourlyForecast.pm10Value}\n${hourlyForecast.pm25Value}")
    }
}
