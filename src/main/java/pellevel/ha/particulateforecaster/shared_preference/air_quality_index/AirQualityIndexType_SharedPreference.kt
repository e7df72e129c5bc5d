/*
 * Stores which air-quality index the user chose, as an AirQualityIndex name, and derives from it
 * the level scale and the yes/no index checks. When nothing is stored, misemise_index is assumed.
 * A one-time migration maps the older EightLevel_SharedPreference flag onto this setting and then
 * records that it ran.
 */
package pellevel.ha.particulateforecaster.shared_preference.air_quality_index

import android.content.Context

import pellevel.ha.particulateforecaster.application.MiseMiseApplication
import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityIndex
import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.LevelType
import pellevel.ha.particulateforecaster.shared_preference.EightLevel_SharedPreference

object AirQualityIndexType_SharedPreference {
    private const val CLASS_NAME = "AirQualityIndexType_SharedPreference"
    private const val INDEX_TYPE = "INDEX_TYPE"
    private const val IS_MIGRATED = "IS_MIGRATED"

    /**
     * Initialising the object calls MiseMiseApplication.getAppContext() on first use. One editor
     * is shared by all writes, and each is applied asynchronously.
     */
    private val sharedPreference = MiseMiseApplication.getAppContext().getSharedPreferences(CLASS_NAME, Context.MODE_PRIVATE)
    private val editor = sharedPreference.edit()

    private fun getIsMigrated() : Boolean {
        return sharedPreference.getBoolean(IS_MIGRATED, false)
    }

    private fun finishIsMigrated() {
        editor.putBoolean(IS_MIGRATED, true).apply()
    }

    fun getIndexType() : String {
        return sharedPreference.getString(INDEX_TYPE, AirQualityIndex.misemise_index.name)!!
    }

    fun setIndexType(type: AirQualityIndex) {
        editor.putString(INDEX_TYPE, type.name).apply()
    }

    fun getIndexLevelType() : LevelType {
        // Any stored name other than korea_index or us_aqi_index, including the default
        // misemise_index, maps to EIGHT_LEVEL.
        return when (getIndexType()) {
            AirQualityIndex.korea_index.name -> LevelType.FOUR_LEVEL
            AirQualityIndex.us_aqi_index.name -> LevelType.FIVE_LEVEL
            else -> LevelType.EIGHT_LEVEL
        }
    }

    fun isWhoStandard() : Boolean {
        return getIndexType() == AirQualityIndex.misemise_index.name
    }

    fun isKRIndex() : Boolean {
        return getIndexType() == AirQualityIndex.korea_index.name
    }

    fun isUSAQI() : Boolean {
        return getIndexType() == AirQualityIndex.us_aqi_index.name
    }

    /**
     * Migrates the EightLevel_SharedPreference isEnabled() value into the index type preference.
     * Runs only once; afterwards IS_MIGRATED is set.
     */
    fun migrateEightLevelDataToAirQualityIndexType() {
        if(!getIsMigrated()) {
            // An enabled eight-level flag becomes misemise_index, and anything else becomes
            // korea_index. Setting IS_MIGRATED afterwards stops later calls from overwriting a
            // choice made through setIndexType.
            val whichIndexType = when {
                EightLevel_SharedPreference.isEnabled() -> AirQualityIndex.misemise_index
                else -> AirQualityIndex.korea_index
            }

            setIndexType(whichIndexType)
            finishIsMigrated()
        }
    }
}
