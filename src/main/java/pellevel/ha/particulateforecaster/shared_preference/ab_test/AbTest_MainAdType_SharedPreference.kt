/*
 * Stores the main-ad-type A/B test value from remote config in a private shared-preferences file
 * and returns "control" when none is saved. Everything lives in the companion, so the preferences
 * and editor are created once, on first use, and shared by every caller.
 */
package pellevel.ha.particulateforecaster.shared_preference.ab_test

import android.content.Context
import android.content.SharedPreferences

import pellevel.ha.particulateforecaster.application.MiseMiseApplication

class AbTest_MainAdType_SharedPreference {

    companion object {

        // Values
        private val CLASS_NAME = "AbTest_MainAdType_SharedPreference"
        private val ABTEST_VALUE = "AB_TEST_VALUE"

        // Init
        private val sharedPreference: SharedPreferences = MiseMiseApplication.getAppContext()
            .getSharedPreferences(CLASS_NAME, Context.MODE_PRIVATE)

        /**
         * Built once together with the preferences and reused by every save; apply() persists
         * asynchronously.
         */
        private val editor: SharedPreferences.Editor = sharedPreference.edit()

        // Save
        fun saveMainAdType__byRemoteConfig(value: String) {
            editor.putString(ABTEST_VALUE, value).apply()
        }

        // Get
        fun getAbTestValue(): String? {
            // "control" is the fallback only when the key has never been written.
            return sharedPreference.getString(ABTEST_VALUE, "control")
        }

    }
}
