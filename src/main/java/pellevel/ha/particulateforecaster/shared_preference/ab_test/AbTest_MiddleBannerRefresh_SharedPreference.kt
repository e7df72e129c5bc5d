/*
 * Holds two values for the middle banner test in one private preference file: the test group,
 * which defaults to "control", and an ad unit id. getAdUnitValue falls back to
 * A_MainAdManager.adUnitIdMiddleBanner both when nothing is stored and when the stored string
 * lacks the ad unit prefix.
 */
package pellevel.ha.particulateforecaster.shared_preference.ab_test

import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences

import pellevel.ha.particulateforecaster.application.MiseMiseApplication
import pellevel.ha.particulateforecaster.pages.z_main_popup_ad.A_MainAdManager

class AbTest_MiddleBannerRefresh_SharedPreference {
    private val CLASS_NAME = "AbTest_MiddleBannerRefresh_SharedPreference"
    private val ABTEST_VALUE = "AB_TEST_VALUE"
    private val AD_UNIT_VALUE = "AD_UNIT_VALUE_VER2"

    private val sharedPreference: SharedPreferences =
        MiseMiseApplication.appContext.getSharedPreferences(CLASS_NAME, MODE_PRIVATE)
    /**
     * The same editor serves both save methods, and each write is applied asynchronously.
     */
    private val editor = sharedPreference.edit()

    fun saveValue__byRemoteConfig(value: String) {
        editor.putString(ABTEST_VALUE, value).apply()
    }

    fun getAbTestValue(): String {
        return sharedPreference.getString(ABTEST_VALUE, "control") ?: "control"
    }

    fun saveAdUnitValue__byRemoteConfig(value: String) {
        editor.putString(AD_UNIT_VALUE, value).apply()
    }

    fun getAdUnitValue(): String {
        val defaultValue = A_MainAdManager.adUnitIdMiddleBanner

        val stringValue = sharedPreference.getString(AD_UNIT_VALUE, defaultValue) ?: defaultValue
        // A stored "control" or an empty string fails this check and yields the default id.
        if (stringValue.contains("ca-app-pub-0000000000000000/")){
            return stringValue
        } else {
            return defaultValue
        }
    }
}
