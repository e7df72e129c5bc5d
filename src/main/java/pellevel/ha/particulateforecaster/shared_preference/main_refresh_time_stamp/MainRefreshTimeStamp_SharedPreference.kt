/*
 * Records when the main page was last refreshed and answers whether five minutes have passed since
 * then. The preferences and the one shared editor sit in the companion object. The init block
 * fills them from the application context the first time the companion is used. Callers call
 * savedMainRefreshTime after a refresh and hasPassed5MinuteOfRefreshMainPage before the next one.
 */
package pellevel.ha.particulateforecaster.shared_preference.main_refresh_time_stamp

import android.content.Context
import android.content.SharedPreferences

import pellevel.ha.particulateforecaster.application.MiseMiseApplication

class MainRefreshTimeStamp_SharedPreference {
    companion object {
        private const val CLASS_NAME = "MainRefreshTimeStamp_SharedPreference"
        private const val MAIN_REFRESH_TIME = "MAIN_REFRESH_TIME"
        private val edit: SharedPreferences.Editor
        private val sharedPreferences: SharedPreferences

        private fun setTimestamp() {
            edit.putLong(MAIN_REFRESH_TIME, System.currentTimeMillis())
            edit.apply()
        }

        /**
         * Defaults to 0 when nothing has been saved, so the five-minute check is true before the
         * first save.
         */
        private val timestamp: Long
            get() = sharedPreferences.getLong(MAIN_REFRESH_TIME, 0)

        private fun hasBeenMoreThan5Minutes(): Boolean {
            // 300000 ms is five minutes; a save at 1,000,000 ms counts as older than five minutes
            // once now passes 1,300,000.
            return timestamp < System.currentTimeMillis() - 300000L
        }

        fun savedMainRefreshTime() {
            setTimestamp()
        }

        fun hasPassed5MinuteOfRefreshMainPage(): Boolean {
            return hasBeenMoreThan5Minutes()
        }

        init {
            sharedPreferences = MiseMiseApplication.getAppContext()
                .getSharedPreferences(CLASS_NAME, Context.MODE_PRIVATE)
            edit = sharedPreferences.edit()
        }
    }
}
