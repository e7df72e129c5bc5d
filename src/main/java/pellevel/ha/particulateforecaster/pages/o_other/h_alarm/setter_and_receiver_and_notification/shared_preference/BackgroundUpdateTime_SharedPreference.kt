/*
 * Keeps, for each region type, a comma-separated list of integers in a private SharedPreferences
 * file named after the class, opened through the application context. saveBackgroundUpdateTimeList
 * writes a region's built-in list under that region's key. getBackgroundUpdateTimeList reads the
 * list back and parses it into ints. When nothing has been saved yet, the read falls back to the
 * same built-in list, so callers get the defaults whether or not save has run.
 */
package pellevel.ha.particulateforecaster.pages.o_other.h_alarm.setter_and_receiver_and_notification.shared_preference

import android.content.Context
import android.content.SharedPreferences

import pellevel.ha.particulateforecaster.application.MiseMiseApplication

class BackgroundUpdateTime_SharedPreference {
    companion object {
        private const val CLASS_NAME = "BackgroundUpdateTime_SharedPreference"

        /**
         * Each call looks the preferences up again through the application context, so appContext
         * must already be set before any method here runs.
         */
        private fun getSharedPreference(): SharedPreferences {
            return MiseMiseApplication.appContext.getSharedPreferences(CLASS_NAME, Context.MODE_PRIVATE)
        }

        private fun getEditor(): SharedPreferences.Editor {
            return getSharedPreference().edit()
        }

        // region Types
        /*
        * 지역별로 백그라운드 업데이트 시간 config가 다르다.
        * 시도별 겹치치 않게
        * 인천 5, 25, 45
        * 서울 10, 30, 50
        * 경기 15, 35, 55
        * */
        val TYPE_INCHEON = "INCHEON"
        private val TIME_LIST_INCHEON = "5, 25, 45"
        val TYPE_SEOUL = "SEOUL"
        private val TIME_LIST_SEOUL = "10, 30, 50"
        val TYPE_GYEONG_GI = "GYEONG_GI"
        private val TIME_LIST_GYEONG_GI = "15, 35, 55"
        // endregion

        fun getBackgroundUpdateTimeList(type: String): List<Int> {
            // Each known type reads from its own key and defaults to its own constant. Any other
            // string is treated as GYEONG_GI, so an unknown region gets 15, 35, 55 rather than an
            // error.
            val timeListString = when(type) {
                TYPE_INCHEON ->
                    getSharedPreference().getString(TYPE_INCHEON, TIME_LIST_INCHEON)

                TYPE_SEOUL ->
                    getSharedPreference().getString(TYPE_SEOUL, TIME_LIST_SEOUL)

                TYPE_GYEONG_GI ->
                    getSharedPreference().getString(TYPE_GYEONG_GI, TIME_LIST_GYEONG_GI)

                else ->
                    getSharedPreference().getString(TYPE_GYEONG_GI, TIME_LIST_GYEONG_GI)
            }!!

            // Splitting on commas leaves the spaces, so trim comes before toInt. For example, "10,
            // 30, 50" becomes ["10", " 30", " 50"] and then [10, 30, 50]. A stored piece that is
            // not a number throws NumberFormatException.
            return timeListString.split(",").map{it.trim().toInt()}
        }

        fun saveBackgroundUpdateTimeList(type: String) {
            val editor = getEditor()

            // An unknown type matches no branch, so nothing is written, although the empty edit is
            // still committed.
            when(type) {
                TYPE_INCHEON -> editor.putString(TYPE_INCHEON, TIME_LIST_INCHEON)
                TYPE_SEOUL -> editor.putString(TYPE_SEOUL, TIME_LIST_SEOUL)
                TYPE_GYEONG_GI -> editor.putString(TYPE_GYEONG_GI, TIME_LIST_GYEONG_GI)
            }

            // commit writes synchronously and returns only after the value is stored, so a read
            // that follows sees it at once.
            editor.commit()
        }
    }
}
