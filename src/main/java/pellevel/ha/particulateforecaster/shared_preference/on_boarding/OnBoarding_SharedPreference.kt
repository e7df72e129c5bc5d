/*
 * Keeps in a private preferences file whether onboarding was finished; the flag is false until
 * finishOnBoarding sets it, and nothing here clears it.
 */
package pellevel.ha.particulateforecaster.shared_preference.on_boarding

import android.content.Context

import pellevel.ha.particulateforecaster.application.MiseMiseApplication

class OnBoarding_SharedPreference {

    private val CLASS_NAME = "OnBoarding_SharedPreference"
    private val IS_FINISH = "IS_FINISH"
    private val sharedPreference = MiseMiseApplication.getAppContext()
        .getSharedPreferences(CLASS_NAME, Context.MODE_PRIVATE)
    private val editor = sharedPreference.edit()

    fun finishOnBoarding() {
        editor.putBoolean(IS_FINISH, true).apply()
    }

    /**
     * showOnBoarding and isNotFinishOnBoarding return the same value, which stays true until the
     * flag is written.
     */
    fun showOnBoarding() = sharedPreference.getBoolean(IS_FINISH, false).not()

    fun isNotFinishOnBoarding(): Boolean = sharedPreference.getBoolean(IS_FINISH, false).not()
}
