/*
 * Appends alarm log lines to a private preferences file and joins them into one text block. Each
 * entry's key ends in a number, and that number comes from the entry count at the moment it is
 * added.
 */
package pellevel.ha.particulateforecaster.shared_preference.log_data

import android.content.Context
import android.content.SharedPreferences

import pellevel.ha.particulateforecaster.application.MiseMiseApplication

class MiseAlarm_LogData_SharedPreference {
    companion object {
        private val CLASS_NAME = "MiseAlarm_LogData_SharedPreference"
        private val KEY_LOG_DATA = "MISE_ALARM_LOG_DATA"
        private val sharedPreferences: SharedPreferences =
            MiseMiseApplication.appContext.getSharedPreferences(CLASS_NAME, Context.MODE_PRIVATE)
        private val editor: SharedPreferences.Editor = sharedPreferences.edit()

        fun getLogData(key: String): String? {
            return sharedPreferences.getString(key, "")
        }

        /**
         * With three entries stored, the new key is MISE_ALARM_LOG_DATA-3; a newline is added so
         * joined entries land on separate lines.
         */
        fun addLogData(logData: String) {
            editor.putString(
                KEY_LOG_DATA + "-" + sharedPreferences.all.size,
                logData + "\n"
            ).apply()
        }


        /**
         * Returns "" when no entries exist; otherwise it puts a title and a dashed line first,
         * then entries 0 to size-1 in key order, then a closing dashed line.
         */
        fun getAllLogData(): String {
            var allLogData = ""

            if (sharedPreferences.all.isNotEmpty()) {
                val logData_allElements = StringBuffer("MiseAlarm\n")
                logData_allElements.append("------------------------------------\n")

                (0 until sharedPreferences.all.size).forEach { i ->
                    logData_allElements.append(getLogData(KEY_LOG_DATA + "-" + i))
                }

                logData_allElements.append("------------------------------------\n")
                allLogData = logData_allElements.toString()
            }

            return allLogData
        }

        /**
         * Clearing removes every entry, so numbering starts again at 0.
         */
        fun clearLog() {
            editor.clear()
            editor.apply()
        }
    }
}
