/*
 * Converts daily forecasts into row models in input order, then appends a divider row. Readings
 * are classified as in the hourly rows, except that a missing reading becomes -1 first.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.F_daily_forecast_row

import android.content.Context

import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityAPI
import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityLevel
import pellevel.ha.particulateforecaster.`object`.misemise_data.DailyForecast

object DailyForecastRowDataModel {
    fun createDataModel(context: Context, dailyForecast : ArrayList<DailyForecast>) : ArrayList<DailyForecastRowData> {
        val result = ArrayList<DailyForecastRowData>()
        for(forecast in dailyForecast) {
            val pmLevel = try {
                // A null reading is passed on as -1. A non-null reading that fails to parse sends
                // the entry to LEVEL_0.
                val pm10Value = forecast.pm10Value?.replace("㎍/㎥", "")?.trim()?.toFloat() ?: -1f
                val pm25Value = forecast.pm25Value?.replace("㎍/㎥", "")?.trim()?.toFloat() ?: -1f
                AirQualityAPI.forecastPMLevelOfValue(pm10Value, pm25Value)
            } catch (_: NumberFormatException) {
                AirQualityLevel.LEVEL_0
            }

            // For the title "A B C", week is "A" and meals is "C", and the middle word is dropped.
            // A one-word title fills both fields.
            result.add(
                DailyForecastRowData(
                    // The title is split on spaces: the first part is the week, the last part the meals
                    forecast.title.split(" ").first(),
                    forecast.title.split(" ").last(),
                    AirQualityAPI.forecastMetaDataOfAirQualityLevel(context, pmLevel)
                ))
        }

        // Ends the list with a divider row
        if(result.last().week != "divider") {
            // The divider puts "divider" in both text fields and uses LEVEL_0 metadata.
            result.add(DailyForecastRowData(
                "divider",
                "divider",
                AirQualityAPI.forecastMetaDataOfAirQualityLevel(context, AirQualityLevel.LEVEL_0)
            ))
        }

        return result
    }
}
