/*
 * Records, per event name, whether that first-open event has fired, by storing true under the name
 * in a private preference file; names never set read as false.
 */
package pellevel.ha.particulateforecaster.shared_preference.ab_test.first_open_event

import android.content.Context
import android.content.SharedPreferences

import pellevel.ha.particulateforecaster.application.MiseMiseApplication

class AbTest_FirstOpenEvent_SharedPreference {
    private val CLASS_NAME = "AbTest_FirstOpenEvent_SharedPreference"
    private val sharedPreference: SharedPreferences = MiseMiseApplication.getAppContext().getSharedPreferences(CLASS_NAME, Context.MODE_PRIVATE)
    /**
     * One editor is reused for every write, and each put is applied asynchronously.
     */
    private val editor = sharedPreference.edit()



    fun isFireFirstOpenEvent(eventName: String) : Boolean {
        return sharedPreference.getBoolean(eventName, false)
    }

    fun setFireFirstOpenEvent(eventName: String) {
        editor.putBoolean(eventName, true).apply()
    }
}
