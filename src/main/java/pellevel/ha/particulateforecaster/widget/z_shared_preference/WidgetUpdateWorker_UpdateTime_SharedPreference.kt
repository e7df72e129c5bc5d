/*
 * Keeps a single timestamp of when widgets were last updated, one value for the whole app rather
 * than one per widget. It returns 0 when nothing has been saved yet.
 */
package pellevel.ha.particulateforecaster.widget.z_shared_preference

import android.content.Context
import android.content.SharedPreferences

import pellevel.ha.particulateforecaster.application.MiseMiseApplication

class WidgetUpdateWorker_UpdateTime_SharedPreference {
    companion object {
        private const val CLASS_NAME = "WidgetUpdateWorker_UpdateTime_SharedPreference"
        private const val UPDATE_TIME = "UPDATE_TIME"

        fun saveUpdateTime() {
            // Stored one minute earlier than the current time
            editor.putLong(
                UPDATE_TIME,
                System.currentTimeMillis() - 60000
            ).apply()
        }

        fun getUpdateTime(): Long {
            return sharedPreference.getLong(
                UPDATE_TIME,
                0L
            )
        }

        /**
         * The getter runs on every access, so each call looks up the preferences again, and each
         * use of editor gets a new Editor.
         */
        private val sharedPreference: SharedPreferences
            get() = MiseMiseApplication.getAppContext()
                    .getSharedPreferences(CLASS_NAME, Context.MODE_PRIVATE)

        private val editor
            get() = sharedPreference.edit()
    }
}
