/*
 * Works like the alarm log but for widget events, in its own preferences file and with its own key
 * prefix. addLogData names each entry by the count of entries before it, and getAllLogData walks
 * those numbers in order to build the text.
 */
package pellevel.ha.particulateforecaster.shared_preference.log_data

import android.content.Context
import android.content.SharedPreferences

import pellevel.ha.particulateforecaster.application.MiseMiseApplication

class Widgets_LogData_SharedPreference {
    companion object {
        private val CLASS_NAME = "Widgets_LogData_SharedPreference"
        private val KEY_LOG_DATA = "WIDGETS_LOG_DATA"
        private val sharedPreferences: SharedPreferences =
            MiseMiseApplication.appContext.getSharedPreferences(CLASS_NAME, Context.MODE_PRIVATE)
        private val editor: SharedPreferences.Editor = sharedPreferences.edit()

        fun getLogData(key: String): String? {
            return sharedPreferences.getString(key, "")
        }

        /**
         * For example, with no entries the first line goes under WIDGETS_LOG_DATA-0, and the next
         * under WIDGETS_LOG_DATA-1.
         */
        fun addLogData(logData: String) {
            editor.putString(
                KEY_LOG_DATA + "-" + sharedPreferences.all.size,
                logData + "\n"
            ).apply()
        }

        /**
         * An empty file gives ""; otherwise the text is a "Widgets" title, a dashed line, every
         * entry from 0 up to the count minus one, and a final dashed line.
         */
        fun getAllLogData(): String {
            var allLogData = ""

            if (sharedPreferences.all.isNotEmpty()) {
                val logData_allElements = StringBuffer("Widgets\n")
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
         * Removes every widget entry, so the next add goes under index 0 again.
         */
        fun clearLog() {
            editor.clear()
            editor.apply()
        }
    }
}
