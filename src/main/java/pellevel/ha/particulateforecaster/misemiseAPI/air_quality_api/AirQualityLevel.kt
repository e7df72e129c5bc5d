/*
 * Nine ordered grades whose ordinals, 0 to 8, AirQualityAPI converts to and from plain numbers.
 */
package pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api

enum class AirQualityLevel {
    LEVEL_0, LEVEL_1, LEVEL_2, LEVEL_3,
    LEVEL_4, LEVEL_5, LEVEL_6, LEVEL_7, LEVEL_8
}
