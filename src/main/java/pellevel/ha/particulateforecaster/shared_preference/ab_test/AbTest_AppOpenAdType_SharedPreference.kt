/*
 * Keeps the app-open ad A/B test value, saved from remote config, in a private shared-preferences
 * file, and returns "control" when nothing has been saved yet.
 */
package pellevel.ha.particulateforecaster.shared_preference.ab_test

import android.content.Context
import android.content.SharedPreferences

import pellevel.ha.particulateforecaster.application.MiseMiseApplication

class AbTest_AppOpenAdType_SharedPreference {

    // Values
    private val CLASS_NAME = "AbTest_AppOpenAdType_SharedPreference"
    private val ABTEST_VALUE = "AB_TEST_VALUE"


    // Init

    private val sharedPreference: SharedPreferences = MiseMiseApplication.getAppContext()
        .getSharedPreferences(CLASS_NAME, Context.MODE_PRIVATE)

    /**
     * Each instance makes and reuses a single editor. apply() writes in the background, but the
     * in-memory value is readable at once.
     */
    private val editor: SharedPreferences.Editor = sharedPreference.edit()

    // Save
    fun saveAppOpenAdType__byRemoteConfig(value: String) {
        editor.putString(ABTEST_VALUE, value).apply()
    }


    // Get
    fun getAbTestValue(): String? {
        // The "control" default is returned only when the key is absent, so callers see null only
        // if null was stored.
        return sharedPreference.getString(ABTEST_VALUE, "control")
    }

}
