/*
 * Formats the stored alarm's state for diagnostics. It returns an empty string when no alarm is
 * saved. Otherwise it returns an on/off line, followed by the alarm's own toString framed by
 * dashed lines when the alarm is on.
 */
package pellevel.ha.particulateforecaster.common_api

import pellevel.ha.particulateforecaster.`object`.alarm.Alarm
import pellevel.ha.particulateforecaster.shared_preference.alarm.Alarm_SharedPreference

class MiseAlarmStatusAPI {
    companion object {
        fun getMiseAlarmStatus(): String {
            var miseAlarmStatusString = ""

            /* miseAlarm */
            val miseAlarmDO: Alarm? = Alarm_SharedPreference.getAlarm_justAlarmData()

            miseAlarmDO?.run {
                // Example: a saved alarm that is off yields only the single hasMiseAlarm : false
                // line.
                miseAlarmStatusString += "hasMiseAlarm : " + (miseAlarmDO.alarmIsOn) + "\n"
                if (miseAlarmDO.alarmIsOn) {
                    miseAlarmStatusString += "" +
                            "------------------------------------" + "\n" +
                            "miseAlarmDO : " + (miseAlarmDO) + "\n" +
                            "------------------------------------" + "\n"
                }
            }

            return miseAlarmStatusString
        }
    }
}
