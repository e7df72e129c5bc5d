/*
 * Turns a pollutant type and a raw reading into the data shown by the detail dialog. The reading
 * is first resolved to a level using the app-wide levelType, and the level's metadata supplies the
 * icon, status text and colour. The rest follows from the level and the active airQualityIndex: a
 * three-way section index, a graph drawable found by name, and a bias placing the reading inside
 * its level's range.
 */
package pellevel.ha.particulateforecaster.dialog.mise_detail_information

import android.content.Context
import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.DrawableAPI
import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityAPI
import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityIndex
import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityLevel
import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityType
import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.LevelType

object DetailInformationDialogDataModel {

    fun createDataModel(context: Context, airQualityType: AirQualityType, airQualityValue: Int): DetailInformationDialogData {
        // A NumberFormatException from the lookup falls back to LEVEL_0, which later produces a
        // zero bias.
        val airQualityLevel: AirQualityLevel = try {
            AirQualityAPI.airQualityLevelOfValue(airQualityType, AirQualityAPI.levelType, airQualityValue.toFloat())
        } catch (e: NumberFormatException) {
            AirQualityLevel.LEVEL_0
        }
        val metaData = AirQualityAPI.currentMetaDataOfAirQualityLevel(context, airQualityLevel)
        // A reading of -1 is shown as a dash, so -1 marks a missing value. Any other reading is
        // printed as is, followed by the unit symbols.
        val textValue = "${if (airQualityValue == -1) "-" else airQualityValue} \u338d/\u33a5"
        return DetailInformationDialogData(
            calculateSectionIndex(airQualityLevel, AirQualityAPI.levelType),
            metaData.detailPopUpIcon,
            typeName(context, airQualityType),
            metaData.status,
            metaData.backgroundColor,
            graphResource(context, airQualityType, AirQualityAPI.airQualityIndex, airQualityLevel),
            textValue,
            calculateBias(airQualityType, airQualityLevel, airQualityValue)
        )
    }

    private fun typeName(context: Context, airQualityType: AirQualityType): String =
        when (airQualityType) {
            AirQualityType.PM10 -> context.getString(R.string.pm10_index_text)
            else -> context.getString(R.string.pm25_index_text)
        }

    /**
     * Collapses a level into three sections for the active scale. LEVEL_1 gives 0, and the scale's
     * top level gives 2: LEVEL_5 for five levels, LEVEL_4 for four, and LEVEL_8 for any other
     * scale. Everything else, LEVEL_0 included, gives 1; for example, LEVEL_3 on the four-level
     * scale gives 1.
     */
    private fun calculateSectionIndex(airQualityLevel: AirQualityLevel, levelType: LevelType): Int {
        return when (levelType) {
            LevelType.FIVE_LEVEL -> {
                when (airQualityLevel) {
                    AirQualityLevel.LEVEL_1 -> 0
                    AirQualityLevel.LEVEL_5 -> 2
                    else -> 1
                }
            }
            LevelType.FOUR_LEVEL -> {
                when (airQualityLevel) {
                    AirQualityLevel.LEVEL_1 -> 0
                    AirQualityLevel.LEVEL_4 -> 2
                    else -> 1
                }
            }
            else -> {
                when (airQualityLevel) {
                    AirQualityLevel.LEVEL_1 -> 0
                    AirQualityLevel.LEVEL_8 -> 2
                    else -> 1
                }
            }
        }
    }

    /**
     * Builds the drawable name from the index, type and the level's declaration position. For
     * example, korea_index, PM10 and the fourth-declared level give
     * korea_index_graph__pm10_level_3. Unlisted indexes map to who_standard and non-PM10 types to
     * pm25.
     */
    private fun graphResource(context: Context, airQualityType: AirQualityType, airQualityIndex: AirQualityIndex, airQualityLevel: AirQualityLevel): Int? {
        val indexText = when(airQualityIndex) {
            AirQualityIndex.korea_index -> "korea_index"
            AirQualityIndex.us_aqi_index -> "us_aqi_index"
            else -> "who_standard"
        }
        val typeText = when (airQualityType) {
            AirQualityType.PM10 -> "pm10"
            else -> "pm25"
        }
        val levelText = AirQualityLevel.values().indexOf(airQualityLevel)
        // The first-declared level has no graph, so null is returned without a lookup.
        return if (levelText == 0) {
            null
        } else {
            DrawableAPI.getDrawableUsingStringName(context, "${indexText}_graph__${typeText}_level_$levelText")
        }
    }

    /**
     * Gives the reading's fraction through its level's range: for a range of 31 to 80 and a
     * reading of 55, (55 - 31) / 49 is about 0.49. Subtracting the Float start makes the division
     * floating-point.
     */
    private fun calculateBias(airQualityType: AirQualityType, airQualityLevel: AirQualityLevel, airQualityValue: Int): Float {
        val levelRange = rangeOfLevel(airQualityType, airQualityLevel)

        return if (levelRange != null) {
            val difference = levelRange.second - levelRange.first
            val valueStartFromZero = (airQualityValue - levelRange.first)
            valueStartFromZero / difference
        } else {
            0.0f
        }
    }

    private fun rangeOfLevel(airQualityType: AirQualityType, airQualityLevel: AirQualityLevel): Pair<Float, Float>? {
        return if (airQualityLevel != AirQualityLevel.LEVEL_0) {
            AirQualityAPI.rangeByLevel(airQualityType, airQualityLevel)
        } else {
            null
        }
    }
}
