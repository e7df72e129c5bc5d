/*
 * Schedules one wake-up broadcast to AlarmReceiver at the next of three minute marks in the hour,
 * with the marks chosen by region. setAlarm stores the context and gets a location name from
 * AlarmManagerTriggerLocation. It maps that name to a minute list through
 * BackgroundUpdateTime_SharedPreference, works out the next fire time, adds up to 289 random
 * seconds and hands a PendingIntent to AlarmManager. The scheduling and intent methods read the
 * stored context, so setAlarm must run on an instance before setNextAlarmManagerFireTime or
 * setAlarmAtSpecificTime is called. isWorkingAlarm looks up the same PendingIntent without
 * creating it.
 */
package pellevel.ha.particulateforecaster.pages.o_other.h_alarm.setter_and_receiver_and_notification

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import pellevel.ha.particulateforecaster.common_api.DLog
import pellevel.ha.particulateforecaster.pages.o_other.h_alarm.setter_and_receiver_and_notification.shared_preference.BackgroundUpdateTime_SharedPreference

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Random

/**
 * 알람을 설정하는 클래스
 */
class AlarmSetterAndCanceller {

    /**
     * Assigned only in setAlarm; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context

    /**
     * 알람을 설정하는 함수이다.
     */
    fun setAlarm(context: Context) {
        mContext = context
        DLog.d("Mise Background Alarm Test - AlarmSetterAndCanceller setAlarm")
        // When no trigger location is found, the method returns without scheduling anything.
        val alarmManagerTriggerLocation = AlarmManagerTriggerLocation().getAlarmManagerTriggerLocation(context) ?: return
        val alarmTimeList = getBackgroundUpdateTime(alarmManagerTriggerLocation)
        setNextAlarmManagerFireTime(alarmTimeList)
    }

    /**
     * 백그라운드 업데이트 시간 리스트를 반환하는 함수이다.
     */
    fun getBackgroundUpdateTime(locationName: String?): List<Int> {

        // setAlarm never passes null here, but a null name falls back to the same GYEONG_GI type
        // used for the 경기 prefix.
        if (locationName == null) {
            BackgroundUpdateTime_SharedPreference.saveBackgroundUpdateTimeList(
                BackgroundUpdateTime_SharedPreference.TYPE_GYEONG_GI
            )
            return BackgroundUpdateTime_SharedPreference.getBackgroundUpdateTimeList(
                BackgroundUpdateTime_SharedPreference.TYPE_GYEONG_GI
            )
        }

        // Names are matched by prefix and the first matching branch wins. Each branch calls save
        // with its type and then returns the list read back for that same type. Any name that
        // matches none of the listed prefixes gets the INCHEON type.
        if (locationName.startsWith("서울") || locationName.startsWith("경상북도") ||
            locationName.startsWith("경상남도") || locationName.startsWith("충청남도") ||
            locationName.startsWith("세종")) {
            BackgroundUpdateTime_SharedPreference.saveBackgroundUpdateTimeList(
                BackgroundUpdateTime_SharedPreference.TYPE_SEOUL
            )
            return BackgroundUpdateTime_SharedPreference.getBackgroundUpdateTimeList(
                BackgroundUpdateTime_SharedPreference.TYPE_SEOUL
            )
        } else if (locationName.startsWith("경기")) {
            BackgroundUpdateTime_SharedPreference.saveBackgroundUpdateTimeList(
                BackgroundUpdateTime_SharedPreference.TYPE_GYEONG_GI
            )
            return BackgroundUpdateTime_SharedPreference.getBackgroundUpdateTimeList(
                BackgroundUpdateTime_SharedPreference.TYPE_GYEONG_GI
            )
        } else {
            BackgroundUpdateTime_SharedPreference.saveBackgroundUpdateTimeList(
                BackgroundUpdateTime_SharedPreference.TYPE_INCHEON
            )
            return BackgroundUpdateTime_SharedPreference.getBackgroundUpdateTimeList(
                BackgroundUpdateTime_SharedPreference.TYPE_INCHEON
            )
        }
    }

    /**
     * 다음에 알람을 설치하는 함수이다.
     */
    fun setNextAlarmManagerFireTime(updateTimeList: List<Int>) {
        // Random().nextInt(290) adds 0 to 289 seconds, and Calendar.add carries the overflow into
        // the minute, so 12:30:40 plus 50 seconds becomes 12:31:30.
        val nextAlarmManagerFireTime = getNextAlarmManagerFireTime(updateTimeList)
        // 초에 랜덤한 시간을 추가한다.
        nextAlarmManagerFireTime.add(Calendar.SECOND, Random().nextInt(290))
        // 테스트를 위해 백그라운드 알람 설정 시간을 출력한다.
        DLog.d("Mise Background Alarm Test - setNextAlarmManagerFireTime : " + SimpleDateFormat("yyyy-MM-dd a hh:mm:ss").format(nextAlarmManagerFireTime.time))
        setAlarmAtSpecificTime(getAlarmIntent(), nextAlarmManagerFireTime)
    }

    /**
     * 다음에 알람을 설치할 시간을 구하는 함수이다.
     */
    fun getNextAlarmManagerFireTime(updateTimeList: List<Int>): Calendar {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()

        val currentMinute = calendar.get(Calendar.MINUTE)

        // The list is read as three ascending minutes within an hour, and fewer than three entries
        // throws IndexOutOfBoundsException. With [10, 30, 50]: minute 35 gives minute 50 this
        // hour, minute 55 gives minute 10 of the next hour, and minute 5 falls to the last branch
        // and gives minute 10 this hour.
        if (updateTimeList[0] <= currentMinute && currentMinute < updateTimeList[1]) {
            calendar.set(Calendar.MINUTE, updateTimeList[1])
        } else if (updateTimeList[1] <= currentMinute && currentMinute < updateTimeList[2]) {
            calendar.set(Calendar.MINUTE, updateTimeList[2])
        } else if (updateTimeList[2] <= currentMinute && currentMinute < 60) {
            // Adding the hour before setting the minute rolls the date forward correctly when the
            // current time is in the 23rd hour.
            calendar.add(Calendar.HOUR_OF_DAY, 1)
            calendar.set(Calendar.MINUTE, updateTimeList[0])
        } else {
            // Only MINUTE is set, so seconds and milliseconds keep the current time's values
            // before the caller adds its random seconds.
            calendar.set(Calendar.MINUTE, updateTimeList[0])
        }
        return calendar
    }

    /**
     * 알람을 설치하는 함수이다.
     */
    fun setAlarmAtSpecificTime(intent: PendingIntent, calendar: Calendar) {
        val manager = mContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Android S 부터는 알람 설정 권한이 추가되어서 AlarmManager.setExact()를 사용하려면 사용자의 권한이 필요하게 됨.
        // 사용자에게 알람 설정 권한을 부여하기 싫다면 AlarmManager.setAndAllowWhileIdle()을 대신 사용할 것.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On S and later, exact scheduling is used only when canScheduleExactAlarms allows it;
            // otherwise the inexact idle-allowed call lets the system defer delivery.
            if (manager.canScheduleExactAlarms()) {
                manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, intent)
            } else {
                manager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, intent)
            }
        } else {
            // 설정 버전이 Android S 이전이면 exact 알람을 설정하기 위한 권한이 필요 없으므로 manager.setExactAndAllowWhileIdle()를 사용.
            manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, intent)
        }
    }

    /**
     * 알람이 울릴 때 실행되는 PendingIntent를 반환하는 함수이다.
     */
    private fun getAlarmIntent(): PendingIntent {
        val intent = Intent(mContext, AlarmReceiver::class.java)
        // Request code 50000 and the AlarmReceiver target must match the lookup in isWorkingAlarm.
        // With no update flag, an existing matching PendingIntent is reused, and scheduling it
        // again replaces the earlier alarm.
        return PendingIntent.getBroadcast(mContext, 50000, intent, getFlag(0))
    }

    /**
     * 알람이 작동중인지 여부를 반환하는 함수이다.
     */
    fun isWorkingAlarm(context: Context): Boolean {
        val intent = Intent(context, AlarmReceiver::class.java)
        // FLAG_NO_CREATE returns null instead of creating one, so a non-null result means the
        // matching PendingIntent already exists.
        return PendingIntent.getBroadcast(context, 50000, intent, getFlag(PendingIntent.FLAG_NO_CREATE)) != null
    }

    companion object {
        fun getFlag(flag: Int): Int {
            // FLAG_IMMUTABLE is ORed into every flag value passed in, since PendingIntents on
            // Android 12 and later must declare their mutability.
            return flag or PendingIntent.FLAG_IMMUTABLE
        }
    }

}
