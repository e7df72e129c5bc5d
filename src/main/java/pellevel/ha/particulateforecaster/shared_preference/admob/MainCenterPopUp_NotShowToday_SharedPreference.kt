/*
 * Lets the user hide the main center pop-up for the rest of the current day by storing the
 * day-of-year of the click. The pop-up stays hidden while the stored day equals today's
 * day-of-year in the default time zone.
 */
package pellevel.ha.particulateforecaster.shared_preference.admob

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import pellevel.ha.particulateforecaster.application.MiseMiseApplication

import java.util.Calendar
import java.util.TimeZone

class MainCenterPopUp_NotShowToday_SharedPreference {

    companion object {
        private const val CLASS_NAME = "MainCenterPopUp_NotShowToday_SharedPreference"
        private const val IS_SHOW = "IS_SHOW"

        fun isNotShowMainCenterPopUp() : Boolean {
            val currentDay = Calendar.getInstance(TimeZone.getDefault()).get(Calendar.DAY_OF_YEAR)
            return currentDay == getClickNotShowTodayDay()
        }

        fun showMainCenterPopUp() : Boolean {
            return !isNotShowMainCenterPopUp()
        }

        fun notShowToday() {
            val today = Calendar.getInstance(TimeZone.getDefault()).get(Calendar.DAY_OF_YEAR)
            // Only the day-of-year is stored. For example, after a click on day 45 the comparison
            // fails from day 46, and the pop-up shows again.
            getEditor().putInt(IS_SHOW, today).apply()
        }

        private fun getClickNotShowTodayDay() : Int {
            // The default of -1 means the user never clicked, and it matches no day-of-year (1 to
            // 366), so the pop-up shows.
            return getSharedPreference().getInt(IS_SHOW, -1)
        }

        private fun getSharedPreference(): SharedPreferences {
            return MiseMiseApplication.getAppContext().getSharedPreferences(CLASS_NAME, Context.MODE_PRIVATE)
        }

        @SuppressLint("CommitPrefEdits")
        private fun getEditor(): SharedPreferences.Editor {
            return getSharedPreference().edit()
        }
    }
}
