/*
 * Holds a day's air quality: an icon Int that may be null, and status text.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.d_daily_forecast.element

data class DailyAirQuality(
    val airQualityIcon: Int?,
    val status: String
)
