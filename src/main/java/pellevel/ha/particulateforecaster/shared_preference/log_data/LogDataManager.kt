/*
 * Gathers the log actions for the alarm and widget logs behind one companion.
 */
package pellevel.ha.particulateforecaster.shared_preference.log_data

import pellevel.ha.particulateforecaster.common_api.DLog

class LogDataManager {
    companion object {

        /**
         * Clears the alarm log first, then the widget log.
         */
        fun clearAllLogData() {
            clearMiseAlarmLogData()
            clearWidgetsLogData()
        }

        fun clearMiseAlarmLogData() {
            MiseAlarm_LogData_SharedPreference.clearLog()
        }

        fun clearWidgetsLogData() {
            Widgets_LogData_SharedPreference.clearLog()
        }

        /**
         * Both report functions pass the text to the same helper, which only writes it to DLog.
         */
        fun reportNonFatalCrashylitics_toMiseAlarm(log: String) {
            reportNonFatalCrashlytics(log)
        }

        fun reportNonFatalCrashylitics_toWidgets(log: String) {
            reportNonFatalCrashlytics(log)
        }

        private fun reportNonFatalCrashlytics(log: String) {
            DLog.d(log)
        }

        /**
         * Always returns an empty string, whatever is stored.
         */
        fun getLogData_forFeedBack() : String {
            return ""
        }
    }
}
