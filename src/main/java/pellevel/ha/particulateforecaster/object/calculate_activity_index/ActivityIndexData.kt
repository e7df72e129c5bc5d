/*
 * Groups temperatures, UV index, precipitation, rain flag, wind, humidity and an air-quality flag
 * into one immutable value.
 */
package pellevel.ha.particulateforecaster.`object`.calculate_activity_index

data class ActivityIndexData(
    val temperature: Int,
    val feelsLikeTemperature: Int,
    val uvIndex: Int,
    val precipitation: Double,
    val isRain: Boolean,
    val windSpeed: Double,
    val humidity: Int,
    val isGoodAirQuality: Boolean
)
