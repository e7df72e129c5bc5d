/*
 * Stores the interstitial ad unit test value given to saveValue__byRemoteConfig in a private
 * preference file. A_MainAdManager uses it as the interstitial id only when it holds the ad unit
 * prefix.
 */
package pellevel.ha.particulateforecaster.shared_preference.ab_test

import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences

import pellevel.ha.particulateforecaster.application.MiseMiseApplication

class AbTest_InterstitialAdUnit_SharedPreference {
    private val CLASS_NAME = "AbTest_InterstitialAdUnit_SharedPreference"
    private val ABTEST_VALUE = "AB_TEST_VALUE"

    private val sharedPreference: SharedPreferences =
        MiseMiseApplication.appContext.getSharedPreferences(CLASS_NAME, MODE_PRIVATE)
    private val editor = sharedPreference.edit()

    fun saveValue__byRemoteConfig(value: String) {
        editor.putString(ABTEST_VALUE, value).apply()
    }

    fun getAbTestValue(): String {
        // An unset or null value reads as "control", which A_MainAdManager treats as no override.
        return sharedPreference.getString(ABTEST_VALUE, "control") ?: "control"
    }
}
