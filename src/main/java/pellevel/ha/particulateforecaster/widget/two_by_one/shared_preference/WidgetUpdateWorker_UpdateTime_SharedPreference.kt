/*
 * Persists one Long timestamp in a private preferences file named after the class, reached through
 * the application context. getUpdateTime returns 0 when nothing has been saved yet.
 */
package pellevel.ha.particulateforecaster.widget.two_by_one.shared_preference

import android.content.Context
import android.content.SharedPreferences

import pellevel.ha.particulateforecaster.application.MiseMiseApplication

class WidgetUpdateWorker_UpdateTime_SharedPreference {
    companion object {
        private val CLASS_NAME = "WidgetUpdateWorker_UpdateTime_SharedPreference"
        private val UPDATE_TIME = "UPDATE_TIME"

        fun getUpdateTime(): Long{
            return getSharedPreference().getLong(UPDATE_TIME,0)
        }

        fun saveUpdateTime(){

            // Stores a time one minute (60000ms) before now
            getEditor().putLong(UPDATE_TIME, System.currentTimeMillis() - 60000L).apply()
        }


        /**
         * Each call looks the file up again via MiseMiseApplication.getAppContext(), so that
         * context must already be available.
         */
        private fun getSharedPreference(): SharedPreferences {
            return MiseMiseApplication.getAppContext().getSharedPreferences(CLASS_NAME, Context.MODE_PRIVATE)
        }

        private fun getEditor(): SharedPreferences.Editor {
            return getSharedPreference().edit()
        }
    }
}
