/*
 * Grades air quality by turning pollutant readings into AirQualityLevel values, and maps those
 * levels back to display metadata, ranges, names and units. Threshold data is loaded once from
 * InitializedAirQualityData into data. The index standard and level type are re-read from
 * AirQualityIndexType_SharedPreference on every access, so a changed setting applies on the next
 * call. Current-condition methods grade with the stored level type, while forecast methods always
 * use FOUR_LEVEL. The object also parses raw real-time response strings into floats and builds
 * placeholder AirQualityData when a response carries no data.
 */
package pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api

import android.content.Context

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.DLog
import pellevel.ha.particulateforecaster.`object`.data.ResponseData
import pellevel.ha.particulateforecaster.`object`.minimap.MapSetting
import pellevel.ha.particulateforecaster.`object`.minimap.MiniMap
import pellevel.ha.particulateforecaster.`object`.misemise_data.AirQualityData
import pellevel.ha.particulateforecaster.`object`.misemise_data.CurrentValue
import pellevel.ha.particulateforecaster.`object`.misemise_data.DailyForecast
import pellevel.ha.particulateforecaster.`object`.misemise_data.ExtraInformation
import pellevel.ha.particulateforecaster.`object`.misemise_data.HourlyForecast
import pellevel.ha.particulateforecaster.`object`.misemise_data.MiseMiseColor
import pellevel.ha.particulateforecaster.`object`.misemise_data.MiseMiseContent
import pellevel.ha.particulateforecaster.`object`.misemise_data.OverallValue
import pellevel.ha.particulateforecaster.shared_preference.air_quality_index.AirQualityIndexType_SharedPreference

object AirQualityAPI {
    /**
     * Nested by index standard, then level type, then pollutant, then level, ending in a float per
     * level. It is built once, when the object is first initialized.
     */
    private val data: Map<AirQualityIndex, Map<LevelType, Map<AirQualityType, Map<AirQualityLevel, Float>>>> =
        InitializedAirQualityData.airQualityData()

    /**
     * Looked up anew on each read. valueOf throws IllegalArgumentException if the stored string
     * matches none of the enum constant names exactly.
     */
    val airQualityIndex: AirQualityIndex
        get() = AirQualityIndex.valueOf(AirQualityIndexType_SharedPreference.getIndexType())
    val levelType: LevelType
        get() = AirQualityIndexType_SharedPreference.getIndexLevelType()

    /**
     * Grades both pollutants with the stored level type and returns the one with the higher
     * ordinal. For example, PM10 at LEVEL_2 and PM2.5 at LEVEL_4 give LEVEL_4. The list always has
     * two entries, so maxOrNull cannot return null here.
     */
    fun currentConditionPMLevelOfValue(pm10Value: Float, pm25Value: Float): AirQualityLevel {
        val pm10Level = airQualityLevelOfValue(AirQualityType.PM10, levelType, pm10Value)
        val pm25Level = airQualityLevelOfValue(AirQualityType.PM25, levelType, pm25Value)
        val maxIndex = listOf(pm10Level.ordinal, pm25Level.ordinal).maxOrNull()!!
        return airQualityLevelOfNumber(maxIndex)
    }

    /**
     * Uses the levelType passed in, but always the index standard stored in preferences.
     */
    fun airQualityLevelOfValue(
        airQualityType: AirQualityType,
        levelType: LevelType,
        value: Float
    ): AirQualityLevel {
        return InitializedAirQualityData.findLevelByValue(
            data,
            airQualityIndex,
            levelType,
            airQualityType,
            value
        )
    }

    /**
     * Inverse of numberOfAirQualityLevel: 3 gives LEVEL_3. A number outside 0..8 throws
     * ArrayIndexOutOfBoundsException.
     */
    fun airQualityLevelOfNumber(level: Int): AirQualityLevel {
        return AirQualityLevel.values()[level]
    }

    fun numberOfAirQualityLevel(level: AirQualityLevel): Int {
        return level.ordinal
    }

    fun currentMetaDataOfAirQualityLevel(
        context: Context,
        airQualityLevel: AirQualityLevel
    ): AirQualityMetadata {
        return InitializedAirQualityData.findMetaDataByLevel(
            context,
            airQualityIndex,
            levelType,
            airQualityLevel
        )
    }

    /**
     * Same higher-ordinal grading as currentConditionPMLevelOfValue, but fixed to FOUR_LEVEL
     * whatever level type is stored.
     */
    fun forecastPMLevelOfValue(pm10Value: Float, pm25Value: Float): AirQualityLevel {
        val pm10Level = airQualityLevelOfValue(AirQualityType.PM10, LevelType.FOUR_LEVEL, pm10Value)
        val pm25Level = airQualityLevelOfValue(AirQualityType.PM25, LevelType.FOUR_LEVEL, pm25Value)
        val maxIndex = listOf(pm10Level.ordinal, pm25Level.ordinal).maxOrNull()!!
        return airQualityLevelOfNumber(maxIndex)
    }

    /**
     * Pairs with forecastPMLevelOfValue, so forecast levels are described with FOUR_LEVEL metadata
     * rather than the stored level type.
     */
    fun forecastMetaDataOfAirQualityLevel(
        context: Context,
        airQualityLevel: AirQualityLevel
    ): AirQualityMetadata {
        return InitializedAirQualityData.findMetaDataByLevel(
            context,
            airQualityIndex,
            LevelType.FOUR_LEVEL,
            airQualityLevel
        )
    }

    fun airQualityTypeText(context: Context): String {
        // The only remaining constant, misemise_index, falls to the else branch and gets the WHO
        // text.
        return when (airQualityIndex) {
            AirQualityIndex.korea_index -> context.getString(R.string.korea_standard_text)
            AirQualityIndex.us_aqi_index -> context.getString(R.string.aqi_standard_text)
            else -> context.getString(R.string.who_standard_text)
        }
    }

    fun airQualityTypeName(context: Context, type: AirQualityType): String {
        return when (type) {
            AirQualityType.PM10 -> context.getString(R.string.pm10_index_text)
            AirQualityType.PM25 -> context.getString(R.string.pm25_index_text)
            AirQualityType.NO2 -> context.getString(R.string.nitrogen_dioxide_index_text)
            AirQualityType.O3 -> context.getString(R.string.ozon_index_text)
            AirQualityType.CO -> context.getString(R.string.carbon_index_text)
            AirQualityType.SO2 -> context.getString(R.string.sulfur_index_text)
        }
    }

    /**
     * The result is nullable because findRangeByLevel returns a nullable pair, so callers must
     * handle null.
     */
    fun rangeByLevel(
        airQualityType: AirQualityType,
        airQualityLevel: AirQualityLevel
    ): Pair<Float, Float>? {
        return InitializedAirQualityData.findRangeByLevel(
            data,
            airQualityIndex,
            levelType,
            airQualityType,
            airQualityLevel
        )
    }

    // Values from the first one that fails to parse onward stay -1.
    fun realTimeRowData(data: ResponseData): Map<AirQualityType, Float> {
        // Reads entries by position and assumes the order PM10, PM2.5, NO2, O3, CO, SO2.
        val currentValue = data.airQualityData.data.currentValue
        var pm10 = -1f
        var pm25 = -1f
        var no2 = -1f
        var o3 = -1f
        var co = -1f
        var so2 = -1f

        try {
            // Strips the unit suffix and surrounding spaces before parsing, so "35 ㎍/㎥" becomes
            // 35.0. A non-numeric value or a list with fewer than six entries throws at that
            // position, and parsing stops there.
            pm10 = currentValue[0].value.replace("㎍/㎥", "").trim().toFloat()
            pm25 = currentValue[1].value.replace("㎍/㎥", "").trim().toFloat()
            no2 = currentValue[2].value.replace("ppm", "").trim().toFloat()
            o3 = currentValue[3].value.replace("ppm", "").trim().toFloat()
            co = currentValue[4].value.replace("ppm", "").trim().toFloat()
            so2 = currentValue[5].value.replace("ppm", "").trim().toFloat()
        } catch (e: Exception) {
            DLog.e("realTimeRowData exception :$e")
        }

        return mapOf(
            AirQualityType.PM10 to pm10,
            AirQualityType.PM25 to pm25,
            AirQualityType.NO2 to no2,
            AirQualityType.O3 to o3,
            AirQualityType.CO to co,
            AirQualityType.SO2 to so2
        )
    }

    /**
     * These units match the suffixes that realTimeRowData strips before parsing.
     */
    fun getUnit(airQualityType: AirQualityType): String {
        return when (airQualityType) {
            AirQualityType.PM10 -> "㎍/㎥"
            AirQualityType.PM25 -> "㎍/㎥"
            AirQualityType.NO2 -> "ppm"
            AirQualityType.O3 -> "ppm"
            AirQualityType.CO -> "ppm"
            AirQualityType.SO2 -> "ppm"
        }
    }

    // Falls back to placeholder content when no air quality data is present.
    fun swapDataIfHasNotAirQualityData(airQualityData: AirQualityData?): AirQualityData {
        // Substitutes placeholder data when either the wrapper itself or its data field is null.
        // Otherwise the argument is returned as is.
        return if (airQualityData?.data == null) AirQualityData(
            MiseMiseColor("#C2185B", "#D81B60", "#E91E63"),
            MiseMiseContent(
                overallValue(),
                currentValue(),
                hourlyForecast(),
                dailyForecast(),
                extraInformation(),
                miniMap()
            )
        ) else airQualityData
    }

    private fun overallValue(): OverallValue {
        return OverallValue(
            "UnKnown", "UnKnown", "--------------",
            "emoticon_eight_level_big_0",
            0, "UnKnown", "-----------"
        )
    }

    /**
     * Six placeholder rows in the same pollutant order that realTimeRowData reads by index.
     */
    private fun currentValue(): ArrayList<CurrentValue> {
        return ArrayList<CurrentValue>().apply {
            add(CurrentValue("미세먼지", "emoticon_eight_level_small_0", "----", "- ㎍/㎥"))
            add(CurrentValue("초미세먼지", "emoticon_eight_level_small_0", "----", "- ㎍/㎥"))
            add(CurrentValue("이산화질소", "emoticon_eight_level_small_0", "----", "- ppm"))
            add(CurrentValue("오존", "emoticon_eight_level_small_0", "----", "- ppm"))
            add(CurrentValue("일산화탄소", "emoticon_eight_level_small_0", "----", "- ppm"))
            add(CurrentValue("아황산가스", "emoticon_eight_level_small_0", "----", "- ppm"))
        }
    }

    private fun hourlyForecast(): ArrayList<HourlyForecast> {
        return ArrayList<HourlyForecast>().apply {
            // 0..11 is inclusive, so this adds twelve identical placeholder hourly rows.
            for (i in 0..11) {
                add(HourlyForecast("----", "emoticon_four_level_small_0", "----", "", "- ㎍/㎥", "- ㎍/㎥"))
            }
        }
    }

    private fun dailyForecast(): ArrayList<DailyForecast> {
        return ArrayList<DailyForecast>().apply {
            // Likewise adds twelve placeholder daily rows.
            for (i in 0..11) {
                add(
                    DailyForecast(
                        "-----", "emoticon_four_level_small_0",
                        "------", "- ㎍/㎥", "- ㎍/㎥", "- ㎍/㎥"
                    )
                )
            }
        }
    }

    private fun extraInformation(): ExtraInformation {
        // Ten labels pair position for position with ten dash placeholder values.
        return ExtraInformation(
            arrayListOf(
                "업데이트 시간", "PM10 측정소 이름", "PM2.5 측정소 이름",
                "NO2 측정소 이름", "O3 측정소 이름", "CO 측정소 이름", "SO2 측정소 이름",
                "측정망 분류", "통합지수 값", "통합지수 상태"
            ), arrayListOf(
                "-----------", "-----------", "-----------", "-----------", "-----------",
                "-----------", "-----------", "-----------", "-----------", "-----------"
            )
            ,
            "본 자료는 한국환경공단(에어코리아)과 기상청에서 제공하는 실시간 관측 자료이며 실제 대기농도 수치와 다를 수 있습니다.\n\n" +
                    "미세먼지 예보는 변수(교통량, 공장 가동률 등)가 많아 날씨 예보 보다 정확도가 떨어집니다. 예보는 참고로 이용하세요~"
        )
    }

    private fun miniMap(): MiniMap {
        return MiniMap(MapSetting(38.210767, 127.527502, 4.6f, false, "", false), ArrayList())
    }

}
