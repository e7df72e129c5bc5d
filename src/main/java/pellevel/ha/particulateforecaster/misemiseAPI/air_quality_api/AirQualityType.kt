/*
 * Enumerates the six pollutant kinds covered by the air quality data.
 */
package pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api

enum class AirQualityType{
    PM10,
    PM25,
    NO2,
    O3,
    CO,
    SO2
}
