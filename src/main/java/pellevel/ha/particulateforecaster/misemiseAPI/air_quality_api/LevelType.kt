/*
 * Enumerates the three level scales: eight, four and five levels.
 */
package pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api

enum class LevelType{
    EIGHT_LEVEL,
    FOUR_LEVEL,
    FIVE_LEVEL
}
