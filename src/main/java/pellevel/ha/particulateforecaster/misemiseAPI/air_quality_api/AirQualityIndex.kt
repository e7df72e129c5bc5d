/*
 * Names the three grading standards. AirQualityAPI resolves a stored preference string to one of
 * them by exact constant name.
 */
package pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api

enum class AirQualityIndex {
    misemise_index,
    korea_index,
    us_aqi_index
}
