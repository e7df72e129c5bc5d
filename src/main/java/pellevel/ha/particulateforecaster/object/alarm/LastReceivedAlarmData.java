/*
 * Records, separately for the danger alarm and the good-air alarm, when an alarm was last received
 * and the int state it carried, so each kind can be tracked on its own.
 */
package pellevel.ha.particulateforecaster.object.alarm;

import java.util.Calendar;

public class LastReceivedAlarmData {

    public Calendar lastReceivedAlarmTime_dangerAlarm;
    /**
     * The states are primitive ints and so cannot be null, unlike the Calendar times. The
     * constructor stores each Calendar reference as given, and Calendar is mutable.
     */
    public int lastReceivedAlarmState_dangerAlarm;
    public Calendar lastReceivedAlarmTime_goodAlarm;
    public int lastReceivedAlarmState_goodAlarm;

    public LastReceivedAlarmData(Calendar lastReceivedAlarmTime_dangerAlarm, int lastReceivedAlarmState_dangerAlarm, Calendar lastReceivedAlarmTime_goodAlarm, int lastReceivedAlarmState_goodAlarm) {
        this.lastReceivedAlarmTime_dangerAlarm = lastReceivedAlarmTime_dangerAlarm;
        this.lastReceivedAlarmState_dangerAlarm = lastReceivedAlarmState_dangerAlarm;
        this.lastReceivedAlarmTime_goodAlarm = lastReceivedAlarmTime_goodAlarm;
        this.lastReceivedAlarmState_goodAlarm = lastReceivedAlarmState_goodAlarm;
    }
}
