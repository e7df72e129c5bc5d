/*
 * Maps a pollutant reading to a discrete grade, and maps that grade to display resources.
 * airQualityData builds a nested table keyed by index, then level scheme, then pollutant. Its
 * innermost entries list each level with its inclusive upper bound in rising order, and the last
 * bound is always Float.MAX_VALUE. Callers pass that table to findLevelByValue to get a level, or
 * to findRangeByLevel to get a level's bounds. They then hand the level, with the same index and
 * scheme, to findMetaDataByLevel, which resolves icons, strings and colors through a Context. The
 * object keeps no state: every table is rebuilt on each call, so results depend only on the
 * arguments.
 */
package pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api

import android.content.Context
import androidx.core.content.ContextCompat
import pellevel.ha.particulateforecaster.R

/**
 * The threshold table and the metadata table are separate, so they must use the same index and
 * scheme keys. A level computed under a pair that has no metadata entry falls back to the level-0
 * display data.
 */
object InitializedAirQualityData {
    /**
     * Returns a new map on every call, so a caller that looks up many readings can build it once
     * and pass the same instance to each find call. misemise_index offers the eight- and
     * four-level schemes, korea_index only the four-level one, and us_aqi_index the five- and
     * four-level ones. Asking findLevelByValue for a pair not listed here yields LEVEL_0.
     */
    fun airQualityData(): Map<AirQualityIndex, Map<LevelType, Map<AirQualityType, Map<AirQualityLevel, Float>>>> {
        // Each inner mapOf receives the Pair values returned by the helpers below. If two helpers
        // for one index returned the same LevelType, the later pair would replace the earlier one
        // without any error.
        return mapOf(
            AirQualityIndex.misemise_index to
                    mapOf( //misemise api 등급, 경계값 (값 포함)
                        //미세먼지 8단계 등급안
                        misemiseIndexEightLevel(),
                        misemiseIndexFourLevel()
                    ),
            AirQualityIndex.korea_index to
                    mapOf( //공기질지수 등급, 경계값 (값 포함)
                        koreaIndexFourLevel()
                    ),
            AirQualityIndex.us_aqi_index to
                    mapOf(
                        usAqiIndexFiveLevel(),
                        usAqiIndexFourLevel()
                    )
        )
    }

    /**
     * Eight-level scheme for the misemise index. For each pollutant the entries are inclusive
     * upper bounds in rising order, and a level's lower bound is the previous entry, or 0 for
     * LEVEL_1. A PM10 reading of 42 passes 15, 30 and 40 and lands in LEVEL_4, which covers 40 to
     * 50.
     */
    private fun misemiseIndexEightLevel(): Pair<LevelType, Map<AirQualityType, Map<AirQualityLevel, Float>>> {
        // Order matters here: mapOf keeps entries in the written order, and both find functions
        // walk them in that order, so the bounds must stay sorted from lowest to highest.
        // Float.MAX_VALUE closes the top level, so any finite non-negative reading falls into some
        // level.
        return LevelType.EIGHT_LEVEL to mapOf(
            AirQualityType.PM10 to mapOf( //미세먼지
                AirQualityLevel.LEVEL_1 to 15F,
                AirQualityLevel.LEVEL_2 to 30F,
                AirQualityLevel.LEVEL_3 to 40F,
                AirQualityLevel.LEVEL_4 to 50F,
                AirQualityLevel.LEVEL_5 to 75F,
                AirQualityLevel.LEVEL_6 to 100F,
                AirQualityLevel.LEVEL_7 to 150F,
                AirQualityLevel.LEVEL_8 to Float.MAX_VALUE,
            ),
            AirQualityType.PM25 to mapOf( //초미세먼지
                AirQualityLevel.LEVEL_1 to 8F,
                AirQualityLevel.LEVEL_2 to 15F,
                AirQualityLevel.LEVEL_3 to 20F,
                AirQualityLevel.LEVEL_4 to 25F,
                AirQualityLevel.LEVEL_5 to 37F,
                AirQualityLevel.LEVEL_6 to 50F,
                AirQualityLevel.LEVEL_7 to 75F,
                AirQualityLevel.LEVEL_8 to Float.MAX_VALUE,
            ),
            AirQualityType.NO2 to mapOf( //이산화질소
                AirQualityLevel.LEVEL_1 to 0.02F,
                AirQualityLevel.LEVEL_2 to 0.03F,
                AirQualityLevel.LEVEL_3 to 0.05F,
                AirQualityLevel.LEVEL_4 to 0.06F,
                AirQualityLevel.LEVEL_5 to 0.13F,
                AirQualityLevel.LEVEL_6 to 0.2F,
                AirQualityLevel.LEVEL_7 to 1.1F,
                AirQualityLevel.LEVEL_8 to Float.MAX_VALUE,
            ),
            AirQualityType.O3 to mapOf( //오존
                AirQualityLevel.LEVEL_1 to 0.02F,
                AirQualityLevel.LEVEL_2 to 0.03F,
                AirQualityLevel.LEVEL_3 to 0.06F,
                AirQualityLevel.LEVEL_4 to 0.09F,
                AirQualityLevel.LEVEL_5 to 0.12F,
                AirQualityLevel.LEVEL_6 to 0.15F,
                AirQualityLevel.LEVEL_7 to 0.38F,
                AirQualityLevel.LEVEL_8 to Float.MAX_VALUE,
            ),
            AirQualityType.CO to mapOf( //일산화탄소
                AirQualityLevel.LEVEL_1 to 1F,
                AirQualityLevel.LEVEL_2 to 2F,
                AirQualityLevel.LEVEL_3 to 5.5F,
                AirQualityLevel.LEVEL_4 to 9F,
                AirQualityLevel.LEVEL_5 to 12F,
                AirQualityLevel.LEVEL_6 to 15F,
                AirQualityLevel.LEVEL_7 to 32F,
                AirQualityLevel.LEVEL_8 to Float.MAX_VALUE,
            ),
            AirQualityType.SO2 to mapOf( //아황산가스
                AirQualityLevel.LEVEL_1 to 0.01F,
                AirQualityLevel.LEVEL_2 to 0.02F,
                AirQualityLevel.LEVEL_3 to 0.04F,
                AirQualityLevel.LEVEL_4 to 0.06F,
                AirQualityLevel.LEVEL_5 to 0.1F,
                AirQualityLevel.LEVEL_6 to 0.15F,
                AirQualityLevel.LEVEL_7 to 0.6F,
                AirQualityLevel.LEVEL_8 to Float.MAX_VALUE,
            ),
        )
    }

    /**
     * Four-level scheme for the misemise index, a coarser grading of the same six pollutants. A
     * PM25 reading of 30 passes 15 and 25 and lands in LEVEL_3, which covers 25 to 50.
     */
    private fun misemiseIndexFourLevel(): Pair<LevelType, Map<AirQualityType, Map<AirQualityLevel, Float>>> {
        // Follows the same layout as the eight-level table: one ascending inclusive end per level,
        // topped by Float.MAX_VALUE. Adding or removing an entry shifts the lower bound of the
        // level after it.
        return LevelType.FOUR_LEVEL to mapOf( //misemise api 등급, 경계값 (값 포함)
            AirQualityType.PM10 to mapOf( //미세먼지
                AirQualityLevel.LEVEL_1 to 30F,
                AirQualityLevel.LEVEL_2 to 50F,
                AirQualityLevel.LEVEL_3 to 100F,
                AirQualityLevel.LEVEL_4 to Float.MAX_VALUE,
            ),
            AirQualityType.PM25 to mapOf( //초미세먼지
                AirQualityLevel.LEVEL_1 to 15F,
                AirQualityLevel.LEVEL_2 to 25F,
                AirQualityLevel.LEVEL_3 to 50F,
                AirQualityLevel.LEVEL_4 to Float.MAX_VALUE,
            ),
            AirQualityType.NO2 to mapOf( //이산화질소
                AirQualityLevel.LEVEL_1 to 0.03F,
                AirQualityLevel.LEVEL_2 to 0.06F,
                AirQualityLevel.LEVEL_3 to 0.2F,
                AirQualityLevel.LEVEL_4 to Float.MAX_VALUE,
            ),
            AirQualityType.O3 to mapOf( //오존
                AirQualityLevel.LEVEL_1 to 0.03F,
                AirQualityLevel.LEVEL_2 to 0.09F,
                AirQualityLevel.LEVEL_3 to 0.15F,
                AirQualityLevel.LEVEL_4 to Float.MAX_VALUE,
            ),
            AirQualityType.CO to mapOf( //일산화탄소
                AirQualityLevel.LEVEL_1 to 2F,
                AirQualityLevel.LEVEL_2 to 9F,
                AirQualityLevel.LEVEL_3 to 15F,
                AirQualityLevel.LEVEL_4 to Float.MAX_VALUE,
            ),
            AirQualityType.SO2 to mapOf( //아황산가스
                AirQualityLevel.LEVEL_1 to 0.02F,
                AirQualityLevel.LEVEL_2 to 0.05F,
                AirQualityLevel.LEVEL_3 to 0.15F,
                AirQualityLevel.LEVEL_4 to Float.MAX_VALUE,
            ),
        )
    }

    /**
     * Four-level scheme for korea_index. Except for PM10 and PM25, its bounds equal those of the
     * misemise four-level table. A PM10 reading of exactly 80 is LEVEL_2 because end bounds are
     * inclusive, while 80.1 becomes LEVEL_3.
     */
    private fun koreaIndexFourLevel(): Pair<LevelType, Map<AirQualityType, Map<AirQualityLevel, Float>>> {
        // This is a separate map from the misemise four-level table even where the values match.
        // Editing it changes only korea_index readings.
        return LevelType.FOUR_LEVEL to mapOf( //공기질지수 등급, 경계값 (값 포함)
            AirQualityType.PM10 to mapOf(
                AirQualityLevel.LEVEL_1 to 30F,
                AirQualityLevel.LEVEL_2 to 80F,
                AirQualityLevel.LEVEL_3 to 150F,
                AirQualityLevel.LEVEL_4 to Float.MAX_VALUE,
            ),
            AirQualityType.PM25 to mapOf(
                AirQualityLevel.LEVEL_1 to 15F,
                AirQualityLevel.LEVEL_2 to 35F,
                AirQualityLevel.LEVEL_3 to 75F,
                AirQualityLevel.LEVEL_4 to Float.MAX_VALUE,
            ),
            AirQualityType.NO2 to mapOf(
                AirQualityLevel.LEVEL_1 to 0.03F,
                AirQualityLevel.LEVEL_2 to 0.06F,
                AirQualityLevel.LEVEL_3 to 0.2F,
                AirQualityLevel.LEVEL_4 to Float.MAX_VALUE,
            ),
            AirQualityType.O3 to mapOf(
                AirQualityLevel.LEVEL_1 to 0.03F,
                AirQualityLevel.LEVEL_2 to 0.09F,
                AirQualityLevel.LEVEL_3 to 0.15F,
                AirQualityLevel.LEVEL_4 to Float.MAX_VALUE,
            ),
            AirQualityType.CO to mapOf(
                AirQualityLevel.LEVEL_1 to 2F,
                AirQualityLevel.LEVEL_2 to 9F,
                AirQualityLevel.LEVEL_3 to 15F,
                AirQualityLevel.LEVEL_4 to Float.MAX_VALUE,
            ),
            AirQualityType.SO2 to mapOf(
                AirQualityLevel.LEVEL_1 to 0.02F,
                AirQualityLevel.LEVEL_2 to 0.05F,
                AirQualityLevel.LEVEL_3 to 0.15F,
                AirQualityLevel.LEVEL_4 to Float.MAX_VALUE,
            ),
        )
    }

    /**
     * Five-level scheme for us_aqi_index. Decimal bounds such as 35.4 and 55.4 are compared as
     * Float. A PM25 reading of 40 passes 12 and 35.4 and lands in LEVEL_3, which covers 35.4 to
     * 55.4. A reading of 35.4 itself stays in LEVEL_2.
     */
    private fun usAqiIndexFiveLevel(): Pair<LevelType, Map<AirQualityType, Map<AirQualityLevel, Float>>> {
        // Each level's lower bound comes from the entry written before it. Reordering entries
        // inside a pollutant's map therefore changes the ranges, not just how they are listed.
        return LevelType.FIVE_LEVEL to mapOf( //미국 공기질지수 등급, 경계값 (값 포함)
            AirQualityType.PM10 to mapOf(
                AirQualityLevel.LEVEL_1 to 54F,
                AirQualityLevel.LEVEL_2 to 154F,
                AirQualityLevel.LEVEL_3 to 254F,
                AirQualityLevel.LEVEL_4 to 354F,
                AirQualityLevel.LEVEL_5 to Float.MAX_VALUE,
            ),
            AirQualityType.PM25 to mapOf(
                AirQualityLevel.LEVEL_1 to 12F,
                AirQualityLevel.LEVEL_2 to 35.4F,
                AirQualityLevel.LEVEL_3 to 55.4F,
                AirQualityLevel.LEVEL_4 to 150.4F,
                AirQualityLevel.LEVEL_5 to Float.MAX_VALUE,
            ),
            AirQualityType.NO2 to mapOf(
                AirQualityLevel.LEVEL_1 to 0.054F,
                AirQualityLevel.LEVEL_2 to 0.1F,
                AirQualityLevel.LEVEL_3 to 0.36F,
                AirQualityLevel.LEVEL_4 to 0.65F,
                AirQualityLevel.LEVEL_5 to Float.MAX_VALUE,
            ),
            AirQualityType.O3 to mapOf(
                AirQualityLevel.LEVEL_1 to 0.124F,
                AirQualityLevel.LEVEL_3 to 0.164F,
                AirQualityLevel.LEVEL_4 to 0.204F,
                AirQualityLevel.LEVEL_5 to Float.MAX_VALUE,
            ),
            AirQualityType.CO to mapOf(
                AirQualityLevel.LEVEL_1 to 4.4F,
                AirQualityLevel.LEVEL_2 to 9.5F,
                AirQualityLevel.LEVEL_3 to 12.6F,
                AirQualityLevel.LEVEL_4 to 15.4F,
                AirQualityLevel.LEVEL_5 to Float.MAX_VALUE,
            ),
            AirQualityType.SO2 to mapOf(
                AirQualityLevel.LEVEL_1 to 0.035F,
                AirQualityLevel.LEVEL_2 to 0.075F,
                AirQualityLevel.LEVEL_3 to 0.185F,
                AirQualityLevel.LEVEL_4 to 0.304F,
                AirQualityLevel.LEVEL_5 to Float.MAX_VALUE,
            ),
        )
    }

    /**
     * Four-level scheme for us_aqi_index. Its finite bounds all appear in the five-level table,
     * and the top level is widened to Float.MAX_VALUE. A PM10 reading of 400 is LEVEL_4 here but
     * LEVEL_5 in the five-level table, because 400 is above 354.
     */
    private fun usAqiIndexFourLevel(): Pair<LevelType, Map<AirQualityType, Map<AirQualityLevel, Float>>> {
        // Keep the entries in ascending order, as in every other threshold table, because
        // findLevelByValue stops at the first range that contains the reading.
        return LevelType.FOUR_LEVEL to mapOf( //미국 공기질지수 등급, 경계값 (값 포함)
            AirQualityType.PM10 to mapOf(
                AirQualityLevel.LEVEL_1 to 54F,
                AirQualityLevel.LEVEL_2 to 154F,
                AirQualityLevel.LEVEL_3 to 254F,
                AirQualityLevel.LEVEL_4 to Float.MAX_VALUE,
            ),
            AirQualityType.PM25 to mapOf(
                AirQualityLevel.LEVEL_1 to 12F,
                AirQualityLevel.LEVEL_2 to 35.4F,
                AirQualityLevel.LEVEL_3 to 55.4F,
                AirQualityLevel.LEVEL_4 to Float.MAX_VALUE,
            ),
            AirQualityType.NO2 to mapOf(
                AirQualityLevel.LEVEL_1 to 0.054F,
                AirQualityLevel.LEVEL_2 to 0.1F,
                AirQualityLevel.LEVEL_3 to 0.36F,
                AirQualityLevel.LEVEL_4 to Float.MAX_VALUE,
            ),
            AirQualityType.O3 to mapOf(
                AirQualityLevel.LEVEL_1 to 0.124F,
                AirQualityLevel.LEVEL_3 to 0.164F,
                AirQualityLevel.LEVEL_4 to Float.MAX_VALUE,
            ),
            AirQualityType.CO to mapOf(
                AirQualityLevel.LEVEL_1 to 4.4F,
                AirQualityLevel.LEVEL_2 to 9.5F,
                AirQualityLevel.LEVEL_3 to 12.6F,
                AirQualityLevel.LEVEL_4 to Float.MAX_VALUE,
            ),
            AirQualityType.SO2 to mapOf(
                AirQualityLevel.LEVEL_1 to 0.035F,
                AirQualityLevel.LEVEL_2 to 0.075F,
                AirQualityLevel.LEVEL_3 to 0.185F,
                AirQualityLevel.LEVEL_4 to Float.MAX_VALUE,
            ),
        )
    }

    // 미세먼지 단계 등급안, 공기질지수 단계 등급안
    // 미세먼지 8단계 등급안에 의하면
    // pm10 0 ~ 15
    fun findLevelByValue(
        data: Map<AirQualityIndex, Map<LevelType, Map<AirQualityType, Map<AirQualityLevel, Float>>>>,
        airQualityIndex: AirQualityIndex,
        levelType: LevelType,
        airQualityType: AirQualityType,
        value: Float
    ): AirQualityLevel {
        // A missing index, scheme or pollutant makes the safe-call chain yield null. The let block
        // is then skipped, and the function falls through to LEVEL_0.
        data[airQualityIndex]?.get(levelType)?.get(airQualityType)?.let { map ->
            var start = 0F
            // Walks the levels in insertion order, with start carrying the previous level's end,
            // so each level covers start to end with both ends inclusive. A reading equal to a
            // shared bound matches the lower level first. In the eight-level PM10 table, 15 is
            // LEVEL_1 and 15.01 is LEVEL_2.
            map.forEach { (key: AirQualityLevel, end: Float) ->
                if (start <= value && value <= end) {
                    // This is a non-local return from inside the forEach lambda, which Kotlin
                    // allows because forEach is inline. It leaves findLevelByValue with the first
                    // matching level, and later entries are never checked.
                    return key
                } else {
                    // Moving start forward keeps the ranges contiguous. A negative reading, or
                    // NaN, never satisfies start <= value, so it falls out of the loop to LEVEL_0.
                    start = end
                }
            }
        }
        // LEVEL_0 marks a reading that could not be graded. Every metadata table, and the fallback
        // in findMetaDataByLevel, maps it to the level-0 icons, texts and colors.
        return AirQualityLevel.LEVEL_0 //unknown
    }

    /**
     * Works in the opposite direction to findLevelByValue: it returns the lower and upper bounds a
     * level covers, using the same walk. With the eight-level PM25 table, LEVEL_3 gives 15 to 20
     * and LEVEL_1 gives 0 to 8. The top level's upper bound is Float.MAX_VALUE.
     */
    fun findRangeByLevel(
        data: Map<AirQualityIndex, Map<LevelType, Map<AirQualityType, Map<AirQualityLevel, Float>>>>,
        airQualityIndex: AirQualityIndex,
        levelType: LevelType,
        airQualityType: AirQualityType,
        airQualityLevel: AirQualityLevel
    ): Pair<Float, Float>? {
        // Uses the same null short-circuit as findLevelByValue, but an unknown index, scheme or
        // pollutant ends in null instead of LEVEL_0.
        data[airQualityIndex]?.get(levelType)?.get(airQualityType)?.let { map ->
            var start = 0F
            // start trails one entry behind, holding the end of the previous level, so the first
            // level's lower bound is 0.
            map.forEach { (key: AirQualityLevel, end: Float) ->
                if (key == airQualityLevel) {
                    // The lower bound returned here is a reading findLevelByValue would put in
                    // this level only for LEVEL_1. For higher levels, a reading exactly equal to
                    // it resolves to the level below, because that level's end is inclusive.
                    return start to end
                } else {
                    // This must run for every entry that does not match. Without it, a later
                    // level's lower bound would stay at 0 or at an earlier level's end.
                    start = end
                }
            }
        }
        // Also reached for LEVEL_0, which no threshold table lists, and for any level missing from
        // the chosen pollutant's map.
        return null
    }

    /**
     * Builds the display table with the same index and scheme keys as airQualityData, each scheme
     * mapping levels to AirQualityMetadata. Each call reads strings and colors for every scheme
     * through context. The results therefore follow that context's current resource configuration,
     * such as locale or night mode.
     */
    private fun metaDataOfLevel(context: Context): Map<AirQualityIndex, Map<LevelType, Map<AirQualityLevel, AirQualityMetadata>>> {
        // korea_index and the four-level schemes of the other two indexes all use
        // metaDataOfFourLevel, so editing that helper changes the display for all three.
        return mapOf(
            AirQualityIndex.misemise_index to
                    mapOf( //misemise api 등급
                        //미세먼지 8단계 등급안
                        metaDataOfEightLevel(context),
                        metaDataOfFourLevel(context)
                    ),
            AirQualityIndex.korea_index to
                    mapOf( //공기질지수 등급
                        metaDataOfFourLevel(context)
                    ),
            AirQualityIndex.us_aqi_index to
                    mapOf(
                        metaDataOfFiveLevel(context),
                        metaDataOfFourLevel(context)
                    )
        )
    }

    /**
     * Eight-level display set. LEVEL_0 through LEVEL_8 each take the eight-level drawables,
     * strings and colors with the matching number.
     */
    private fun metaDataOfEightLevel(context: Context): Pair<LevelType, Map<AirQualityLevel, AirQualityMetadata>> {

        // LEVEL_0 passes no detailPopUpIcon, so AirQualityMetadata's default for that parameter
        // applies. Its other values are the same as those in level0AirQualityMetadata.
        return LevelType.EIGHT_LEVEL to mapOf(
            AirQualityLevel.LEVEL_0 to AirQualityMetadata(
                whiteIcon = R.drawable.emoticon_eight_level_big_0,
                colorIcon = R.drawable.fill_emoticon_eight_level_big_0,
                miniMapIcon = R.drawable.icon__map_station__zoom1__eight_level_0,
                status = context.getString(R.string.misemise_eight_level_0_status),
                description = context.getString(R.string.misemise_eight_level_0_description),
                statusBarColor = ContextCompat.getColor(context, R.color.eight_level_0_status_bar),
                backgroundColor = ContextCompat.getColor(context, R.color.eight_level_0_main),
                rowColor = ContextCompat.getColor(context, R.color.eight_level_0_sub),
            ),
            AirQualityLevel.LEVEL_1 to AirQualityMetadata(
                detailPopUpIcon = R.drawable.detail_popup_icon_eight_level_1,
                whiteIcon = R.drawable.emoticon_eight_level_big_1,
                colorIcon = R.drawable.fill_emoticon_eight_level_big_1,
                miniMapIcon = R.drawable.icon__map_station__zoom1__eight_level_1,
                status = context.getString(R.string.misemise_eight_level_1_status),
                description = context.getString(R.string.misemise_eight_level_1_description),
                statusBarColor = ContextCompat.getColor(context, R.color.eight_level_1_status_bar),
                backgroundColor = ContextCompat.getColor(context, R.color.eight_level_1_main),
                rowColor = ContextCompat.getColor(context, R.color.eight_level_1_sub),
            ),
            AirQualityLevel.LEVEL_2 to AirQualityMetadata(
                detailPopUpIcon = R.drawable.detail_popup_icon_eight_level_2,
                whiteIcon = R.drawable.emoticon_eight_level_big_2,
                colorIcon = R.drawable.fill_emoticon_eight_level_big_2,
                miniMapIcon = R.drawable.icon__map_station__zoom1__eight_level_2,
                status = context.getString(R.string.misemise_eight_level_2_status),
                description = context.getString(R.string.misemise_eight_level_2_description),
                statusBarColor = ContextCompat.getColor(context, R.color.eight_level_2_status_bar),
                backgroundColor = ContextCompat.getColor(context, R.color.eight_level_2_main),
                rowColor = ContextCompat.getColor(context, R.color.eight_level_2_sub),
            ),
            AirQualityLevel.LEVEL_3 to AirQualityMetadata(
                detailPopUpIcon = R.drawable.detail_popup_icon_eight_level_3,
                whiteIcon = R.drawable.emoticon_eight_level_big_3,
                colorIcon = R.drawable.fill_emoticon_eight_level_big_3,
                miniMapIcon = R.drawable.icon__map_station__zoom1__eight_level_3,
                status = context.getString(R.string.misemise_eight_level_3_status),
                description = context.getString(R.string.misemise_eight_level_3_description),
                statusBarColor = ContextCompat.getColor(context, R.color.eight_level_3_status_bar),
                backgroundColor = ContextCompat.getColor(context, R.color.eight_level_3_main),
                rowColor = ContextCompat.getColor(context, R.color.eight_level_3_sub),
            ),
            AirQualityLevel.LEVEL_4 to AirQualityMetadata(
                detailPopUpIcon = R.drawable.detail_popup_icon_eight_level_4,
                whiteIcon = R.drawable.emoticon_eight_level_big_4,
                colorIcon = R.drawable.fill_emoticon_eight_level_big_4,
                miniMapIcon = R.drawable.icon__map_station__zoom1__eight_level_4,
                status = context.getString(R.string.misemise_eight_level_4_status),
                description = context.getString(R.string.misemise_eight_level_4_description),
                statusBarColor = ContextCompat.getColor(context, R.color.eight_level_4_status_bar),
                backgroundColor = ContextCompat.getColor(context, R.color.eight_level_4_main),
                rowColor = ContextCompat.getColor(context, R.color.eight_level_4_sub),
            ),
            AirQualityLevel.LEVEL_5 to AirQualityMetadata(
                detailPopUpIcon = R.drawable.detail_popup_icon_eight_level_5,
                whiteIcon = R.drawable.emoticon_eight_level_big_5,
                colorIcon = R.drawable.fill_emoticon_eight_level_big_5,
                miniMapIcon = R.drawable.icon__map_station__zoom1__eight_level_5,
                status = context.getString(R.string.misemise_eight_level_5_status),
                description = context.getString(R.string.misemise_eight_level_5_description),
                statusBarColor = ContextCompat.getColor(context, R.color.eight_level_5_status_bar),
                backgroundColor = ContextCompat.getColor(context, R.color.eight_level_5_main),
                rowColor = ContextCompat.getColor(context, R.color.eight_level_5_sub),
            ),
            AirQualityLevel.LEVEL_6 to AirQualityMetadata(
                detailPopUpIcon = R.drawable.detail_popup_icon_eight_level_6,
                whiteIcon = R.drawable.emoticon_eight_level_big_6,
                colorIcon = R.drawable.fill_emoticon_eight_level_big_6,
                miniMapIcon = R.drawable.icon__map_station__zoom1__eight_level_6,
                status = context.getString(R.string.misemise_eight_level_6_status),
                description = context.getString(R.string.misemise_eight_level_6_description),
                statusBarColor = ContextCompat.getColor(context, R.color.eight_level_6_status_bar),
                backgroundColor = ContextCompat.getColor(context, R.color.eight_level_6_main),
                rowColor = ContextCompat.getColor(context, R.color.eight_level_6_sub),
            ),
            AirQualityLevel.LEVEL_7 to AirQualityMetadata(
                detailPopUpIcon = R.drawable.detail_popup_icon_eight_level_7,
                whiteIcon = R.drawable.emoticon_eight_level_big_7,
                colorIcon = R.drawable.fill_emoticon_eight_level_big_7,
                miniMapIcon = R.drawable.icon__map_station__zoom1__eight_level_7,
                status = context.getString(R.string.misemise_eight_level_7_status),
                description = context.getString(R.string.misemise_eight_level_7_description),
                statusBarColor = ContextCompat.getColor(context, R.color.eight_level_7_status_bar),
                backgroundColor = ContextCompat.getColor(context, R.color.eight_level_7_main),
                rowColor = ContextCompat.getColor(context, R.color.eight_level_7_sub),
            ),
            AirQualityLevel.LEVEL_8 to AirQualityMetadata(
                detailPopUpIcon = R.drawable.detail_popup_icon_eight_level_8,
                whiteIcon = R.drawable.emoticon_eight_level_big_8,
                colorIcon = R.drawable.fill_emoticon_eight_level_big_8,
                miniMapIcon = R.drawable.icon__map_station__zoom1__eight_level_8,
                status = context.getString(R.string.misemise_eight_level_8_status),
                description = context.getString(R.string.misemise_eight_level_8_description),
                statusBarColor = ContextCompat.getColor(context, R.color.eight_level_8_status_bar),
                backgroundColor = ContextCompat.getColor(context, R.color.eight_level_8_main),
                rowColor = ContextCompat.getColor(context, R.color.eight_level_8_sub),
            )
        )
    }

    /**
     * Five-level display set built from eight-level resources. LEVEL_1 to LEVEL_5 reuse
     * eight-level 2, 4, 5, 7 and 8 in turn, so a five-level LEVEL_3 shows the same icon, text and
     * colors as an eight-level LEVEL_5.
     */
    private fun metaDataOfFiveLevel(context: Context): Pair<LevelType, Map<AirQualityLevel, AirQualityMetadata>> {
        // LEVEL_0 is written out here rather than built by level0AirQualityMetadata, but it holds
        // the same values. Keep the two in step when changing either.
        return LevelType.FIVE_LEVEL to mapOf(
            AirQualityLevel.LEVEL_0 to AirQualityMetadata(
                whiteIcon = R.drawable.emoticon_eight_level_big_0,
                colorIcon = R.drawable.fill_emoticon_eight_level_big_0,
                miniMapIcon = R.drawable.icon__map_station__zoom1__eight_level_0,
                status = context.getString(R.string.misemise_eight_level_0_status),
                description = context.getString(R.string.misemise_eight_level_0_description),
                statusBarColor = ContextCompat.getColor(context, R.color.eight_level_0_status_bar),
                backgroundColor = ContextCompat.getColor(context, R.color.eight_level_0_main),
                rowColor = ContextCompat.getColor(context, R.color.eight_level_0_sub),
            ),
            AirQualityLevel.LEVEL_1 to AirQualityMetadata(
                detailPopUpIcon = R.drawable.detail_popup_icon_eight_level_2,
                whiteIcon = R.drawable.emoticon_eight_level_big_2,
                colorIcon = R.drawable.fill_emoticon_eight_level_big_2,
                miniMapIcon = R.drawable.icon__map_station__zoom1__eight_level_2,
                status = context.getString(R.string.misemise_eight_level_2_status),
                description = context.getString(R.string.misemise_eight_level_2_description),
                statusBarColor = ContextCompat.getColor(context, R.color.eight_level_2_status_bar),
                backgroundColor = ContextCompat.getColor(context, R.color.eight_level_2_main),
                rowColor = ContextCompat.getColor(context, R.color.eight_level_2_sub),
            ),
            AirQualityLevel.LEVEL_2 to AirQualityMetadata(
                detailPopUpIcon = R.drawable.detail_popup_icon_eight_level_4,
                whiteIcon = R.drawable.emoticon_eight_level_big_4,
                colorIcon = R.drawable.fill_emoticon_eight_level_big_4,
                miniMapIcon = R.drawable.icon__map_station__zoom1__eight_level_4,
                status = context.getString(R.string.misemise_eight_level_4_status),
                description = context.getString(R.string.misemise_eight_level_4_description),
                statusBarColor = ContextCompat.getColor(context, R.color.eight_level_4_status_bar),
                backgroundColor = ContextCompat.getColor(context, R.color.eight_level_4_main),
                rowColor = ContextCompat.getColor(context, R.color.eight_level_4_sub),
            ),
            AirQualityLevel.LEVEL_3 to AirQualityMetadata(
                detailPopUpIcon = R.drawable.detail_popup_icon_eight_level_5,
                whiteIcon = R.drawable.emoticon_eight_level_big_5,
                colorIcon = R.drawable.fill_emoticon_eight_level_big_5,
                miniMapIcon = R.drawable.icon__map_station__zoom1__eight_level_5,
                status = context.getString(R.string.misemise_eight_level_5_status),
                description = context.getString(R.string.misemise_eight_level_5_description),
                statusBarColor = ContextCompat.getColor(context, R.color.eight_level_5_status_bar),
                backgroundColor = ContextCompat.getColor(context, R.color.eight_level_5_main),
                rowColor = ContextCompat.getColor(context, R.color.eight_level_5_sub),
            ),
            AirQualityLevel.LEVEL_4 to AirQualityMetadata(
                detailPopUpIcon = R.drawable.detail_popup_icon_eight_level_7,
                whiteIcon = R.drawable.emoticon_eight_level_big_7,
                colorIcon = R.drawable.fill_emoticon_eight_level_big_7,
                miniMapIcon = R.drawable.icon__map_station__zoom1__eight_level_7,
                status = context.getString(R.string.misemise_eight_level_7_status),
                description = context.getString(R.string.misemise_eight_level_7_description),
                statusBarColor = ContextCompat.getColor(context, R.color.eight_level_7_status_bar),
                backgroundColor = ContextCompat.getColor(context, R.color.eight_level_7_main),
                rowColor = ContextCompat.getColor(context, R.color.eight_level_7_sub),
            ),
            AirQualityLevel.LEVEL_5 to AirQualityMetadata(
                detailPopUpIcon = R.drawable.detail_popup_icon_eight_level_8,
                whiteIcon = R.drawable.emoticon_eight_level_big_8,
                colorIcon = R.drawable.fill_emoticon_eight_level_big_8,
                miniMapIcon = R.drawable.icon__map_station__zoom1__eight_level_8,
                status = context.getString(R.string.misemise_eight_level_8_status),
                description = context.getString(R.string.misemise_eight_level_8_description),
                statusBarColor = ContextCompat.getColor(context, R.color.eight_level_8_status_bar),
                backgroundColor = ContextCompat.getColor(context, R.color.eight_level_8_main),
                rowColor = ContextCompat.getColor(context, R.color.eight_level_8_sub),
            )
        )
    }

    /**
     * Four-level display set. LEVEL_1 to LEVEL_4 reuse eight-level 2, 4, 5 and 7, the same choices
     * as the five-level set without its top level.
     */
    private fun metaDataOfFourLevel(context: Context): Pair<LevelType, Map<AirQualityLevel, AirQualityMetadata>> {
        // LEVEL_0 comes from level0AirQualityMetadata, so it always matches the fallback that
        // findMetaDataByLevel returns.
        return LevelType.FOUR_LEVEL to mapOf(
            AirQualityLevel.LEVEL_0 to level0AirQualityMetadata(context),
            AirQualityLevel.LEVEL_1 to AirQualityMetadata(
                detailPopUpIcon = R.drawable.detail_popup_icon_eight_level_2,
                whiteIcon = R.drawable.emoticon_eight_level_big_2,
                colorIcon = R.drawable.fill_emoticon_eight_level_big_2,
                miniMapIcon = R.drawable.icon__map_station__zoom1__eight_level_2,
                status = context.getString(R.string.misemise_eight_level_2_status),
                description = context.getString(R.string.misemise_eight_level_2_description),
                statusBarColor = ContextCompat.getColor(context, R.color.eight_level_2_status_bar),
                backgroundColor = ContextCompat.getColor(context, R.color.eight_level_2_main),
                rowColor = ContextCompat.getColor(context, R.color.eight_level_2_sub),
            ),
            AirQualityLevel.LEVEL_2 to AirQualityMetadata(
                detailPopUpIcon = R.drawable.detail_popup_icon_eight_level_4,
                whiteIcon = R.drawable.emoticon_eight_level_big_4,
                colorIcon = R.drawable.fill_emoticon_eight_level_big_4,
                miniMapIcon = R.drawable.icon__map_station__zoom1__eight_level_4,
                status = context.getString(R.string.misemise_eight_level_4_status),
                description = context.getString(R.string.misemise_eight_level_4_description),
                statusBarColor = ContextCompat.getColor(context, R.color.eight_level_4_status_bar),
                backgroundColor = ContextCompat.getColor(context, R.color.eight_level_4_main),
                rowColor = ContextCompat.getColor(context, R.color.eight_level_4_sub),
            ),
            AirQualityLevel.LEVEL_3 to AirQualityMetadata(
                detailPopUpIcon = R.drawable.detail_popup_icon_eight_level_5,
                whiteIcon = R.drawable.emoticon_eight_level_big_5,
                colorIcon = R.drawable.fill_emoticon_eight_level_big_5,
                miniMapIcon = R.drawable.icon__map_station__zoom1__eight_level_5,
                status = context.getString(R.string.misemise_eight_level_5_status),
                description = context.getString(R.string.misemise_eight_level_5_description),
                statusBarColor = ContextCompat.getColor(context, R.color.eight_level_5_status_bar),
                backgroundColor = ContextCompat.getColor(context, R.color.eight_level_5_main),
                rowColor = ContextCompat.getColor(context, R.color.eight_level_5_sub),
            ),
            AirQualityLevel.LEVEL_4 to AirQualityMetadata(
                detailPopUpIcon = R.drawable.detail_popup_icon_eight_level_7,
                whiteIcon = R.drawable.emoticon_eight_level_big_7,
                colorIcon = R.drawable.fill_emoticon_eight_level_big_7,
                miniMapIcon = R.drawable.icon__map_station__zoom1__eight_level_7,
                status = context.getString(R.string.misemise_eight_level_7_status),
                description = context.getString(R.string.misemise_eight_level_7_description),
                statusBarColor = ContextCompat.getColor(context, R.color.eight_level_7_status_bar),
                backgroundColor = ContextCompat.getColor(context, R.color.eight_level_7_main),
                rowColor = ContextCompat.getColor(context, R.color.eight_level_7_sub),
            )
        )
    }


    /**
     * Turns a level into display data for one index and scheme. Pass the same index and scheme
     * used in findLevelByValue, because a level number means a different band in each scheme:
     * LEVEL_2 is eight-level 2 under EIGHT_LEVEL but eight-level 4 under FOUR_LEVEL.
     */
    fun findMetaDataByLevel(
        context: Context,
        airQualityIndex: AirQualityIndex,
        levelType: LevelType,
        airQualityLevel: AirQualityLevel
    ): AirQualityMetadata {
        // Any missing key falls back to level-0 metadata instead of null, so the result is never
        // null. Examples are korea_index with EIGHT_LEVEL, or LEVEL_5 under FOUR_LEVEL. The whole
        // metadata table is built before this single lookup, so each call reads resources for
        // every index and scheme.
        return metaDataOfLevel(context)[airQualityIndex]?.get(levelType)
            ?.get(airQualityLevel) ?: level0AirQualityMetadata(context)
    }

    /**
     * Level-0 display data. It is used as the LEVEL_0 entry of the four-level set and as the
     * fallback in findMetaDataByLevel. Like the other LEVEL_0 entries, it leaves detailPopUpIcon
     * at its default.
     */
    fun level0AirQualityMetadata(context: Context) = AirQualityMetadata(
        whiteIcon = R.drawable.emoticon_eight_level_big_0,
        colorIcon = R.drawable.fill_emoticon_eight_level_big_0,
        miniMapIcon = R.drawable.icon__map_station__zoom1__eight_level_0,
        status = context.getString(R.string.misemise_eight_level_0_status),
        description = context.getString(R.string.misemise_eight_level_0_description),
        statusBarColor = ContextCompat.getColor(context, R.color.eight_level_0_status_bar),
        backgroundColor = ContextCompat.getColor(context, R.color.eight_level_0_main),
        rowColor = ContextCompat.getColor(context, R.color.eight_level_0_sub),
    )
}
