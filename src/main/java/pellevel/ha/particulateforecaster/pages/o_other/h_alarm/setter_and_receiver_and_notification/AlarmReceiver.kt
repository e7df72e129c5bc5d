/*
 * Handles system broadcasts to keep background alarms and scheduled work alive. Every delivery
 * with a context re-derives the alarm settings, re-registers the alarm and recreates notification
 * channels. When the broadcast reports that this app was updated, it also clears logs, syncs alarm
 * settings to the server store, migrates widgets and older preference formats, and schedules
 * maintenance and one-time workers. The context is stored in mContext first because every private
 * helper reads it from there.
 */
package pellevel.ha.particulateforecaster.pages.o_other.h_alarm.setter_and_receiver_and_notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import pellevel.ha.particulateforecaster.common_api.DLog
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI
import pellevel.ha.particulateforecaster.notification.MyNotificationChannelManager
import pellevel.ha.particulateforecaster.notification.dynamo_db.AWSProvider
import pellevel.ha.particulateforecaster.notification.dynamo_db.AlarmSettingDataToServer
import pellevel.ha.particulateforecaster.shared_preference.Favorite_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.air_quality_index.AirQualityIndexType_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.alarm.Alarm_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.event.Event_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.log_data.LogDataManager
import pellevel.ha.particulateforecaster.widget.WidgetDataManager
import pellevel.ha.particulateforecaster.widget.z_shared_preference.Widget_ClickRefresh_SharedPreference
import pellevel.ha.particulateforecaster.work_manager.WorkManagerSetterAndCanceller

//실제로 백그라운드 알람 진행하는 기능
//BroadcastReceiver 클래스 상속, onReceive 메서드 오버라이딩
//새로운 버전의 미세미세가 업데이트되어 들어오는 경우에도 사용
class AlarmReceiver : BroadcastReceiver() {

    private lateinit var mContext: Context
    override fun onReceive(context: Context?, intent: Intent?) {
        DLog.d("Mise Background Alarm Test - AlarmReceiver - onReceive")
        if (context != null) {
            // mContext is lateinit and must be set here before any helper below runs, or reading
            // it throws.
            mContext = context
            // Runs on every broadcast, boot included, so an alarm configured before a reboot is
            // set up again. The settings step runs before AlarmSetterAndCanceller schedules.
            SetAlarmAutomatically().setAlarmAutomatically(context)
            AlarmSetterAndCanceller().setAlarm(context)
            createNotificationChannel()
            if (intent != null) {
                when (intent.action) {
                    Intent.ACTION_BOOT_COMPLETED -> {
                        //AlarmManager set - 알람을 한 상태에서 재부팅 하는 경우 - 알람은 위에서 다시 설정됨
                    }

                    // Own-package updates land here. This branch and the next run the same steps
                    // in the same order, with the alarm server sync before the widget and
                    // preference migrations.
                    Intent.ACTION_MY_PACKAGE_REPLACED -> {
                        //앱이 업데이트 되는 경우
                        LogDataManager.clearAllLogData()
                        migrateAlarmToDynamoDB()
                        WidgetDataManager.migrateWidgets(context)
                        schedulePeriodicAlarmManagerMaintainWorker()
                        scheduleOneTimeBackgroundWorker()
                        migrateGlobalVersion()
                        val event_sharedPreference = Event_SharedPreference()
                        event_sharedPreference.setWidgetNewReleaseUserProperty()
                    }

                    Intent.ACTION_PACKAGE_REPLACED -> {
                        // For the generic replaced action, data holds the replaced package name.
                        // If another app was replaced, the early return also skips the click-flag
                        // reset and periodic worker scheduling below.
                        if (intent.data?.schemeSpecificPart == context.packageName) {
                            LogDataManager.clearAllLogData()
                            migrateAlarmToDynamoDB()
                            WidgetDataManager.migrateWidgets(context)
                            schedulePeriodicAlarmManagerMaintainWorker()
                            scheduleOneTimeBackgroundWorker()
                            migrateGlobalVersion()
                            val event_sharedPreference = Event_SharedPreference()
                            event_sharedPreference.setWidgetNewReleaseUserProperty()
                        } else return //다른 패키지가 교체된 경우는 무시
                    }
                }
            }
            // Reached for a null intent, boot, own-package updates and any other action. It resets
            // the widget refresh click flag to false and schedules the periodic background worker.
            initializedWidgetIsClickedForBackgroundLocationPermission()
            schedulePeriodicBackgroundWorker()
        }
    }

    private fun scheduleOneTimeBackgroundWorker() {
        val workManagerSetterAndCanceller = WorkManagerSetterAndCanceller()
        workManagerSetterAndCanceller.scheduleOneTimeWorker(mContext)
    }

    private fun schedulePeriodicBackgroundWorker() {
        val workManagerSetterAndCanceller = WorkManagerSetterAndCanceller()
        workManagerSetterAndCanceller.schedulePeriodicWorker(mContext)
    }
    private fun initializedWidgetIsClickedForBackgroundLocationPermission() {
        Widget_ClickRefresh_SharedPreference.setIsClicked(false)
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from API 26, so older devices skip this. Four channels
        // are created on each delivery.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            MyNotificationChannelManager().createDefaultNotificationChannel(mContext)
            MyNotificationChannelManager().createNotificationChannelOfStrongVibration(mContext)
            MyNotificationChannelManager().createNotificationChannelOfWeakVibration(mContext)
            MyNotificationChannelManager().createForegroundServiceNotificationChannel(mContext)
        }
    }
    private fun schedulePeriodicAlarmManagerMaintainWorker() {
        val workManagerManager = WorkManagerSetterAndCanceller()
        workManagerManager.startWorkManager_periodicWorker_forBackgroundAlarm(mContext)
    }

    /**
     * Example: an existing alarm with alarmTimeIsSet set but selectedDangerAlarmLevel null passes
     * both checks below. createAlarmToDynamoDB then runs twice and the "recreate_mise_alarm_db"
     * event is tracked.
     */
    private fun migrateAlarmToDynamoDB() {
        val alarm = Alarm_SharedPreference.getAlarm_justAlarmData()
        // With no stored alarm, the settings are generated first so the server step has a record
        // to read.
        if (alarm == null) { //alarm 객체 세팅 안되있는 경우
            val setAlarmAutomatically =
                SetAlarmAutomatically()
            setAlarmAutomatically.setAlarmAutomatically(mContext) //alarm 객체 세팅하고
            createAlarmToDynamoDB() //dynamo db 세팅도 진행함
        } else { //alarm 객체 세팅 되어있는 경우

            //alarm은 세팅되어 있으나 dynamo DB 안되어있을 수 있는 경우
            val dynamoCreationConditionForAlarm =
                (alarm.alarmTimeIsSet != null || alarm.goodAirAlarmIsOn != null || alarm.normalAirAlarmIsOn != null || alarm.noDuplicateAlarmAllowedOn != null)
            if (dynamoCreationConditionForAlarm) {
                createAlarmToDynamoDB()
            }

            // This check is independent of the one above. A missing location name or danger level
            // triggers another server sync plus an analytics event.
            val dynamoCreationConditionForDangerAlarm = (alarm.locationName != null && alarm.selectedDangerAlarmLevel != null)
            if (!dynamoCreationConditionForDangerAlarm) {
                createAlarmToDynamoDB()
                val bundle = Bundle()
                WeatherAnalyticsAPI.trackEvent(mContext, "recreate_mise_alarm_db", bundle)
            }
        }
    }

    private fun createAlarmToDynamoDB() {
        // initialize reports success through the callback. On false nothing is read, and no retry
        // happens here.
        AWSProvider.initialize(mContext) {
            if (it) {
                val alarmSettingDataToServer = AlarmSettingDataToServer()
                alarmSettingDataToServer.readMiseMiseAlarmSetting()
            }
        }
    }

    /**
     * Runs after widget migration and worker scheduling. Each migration is delegated to its
     * preference helper.
     */
    private fun migrateGlobalVersion() { //eightLevel to airQualityIndexType, old favorite to new favorite
        AirQualityIndexType_SharedPreference.migrateEightLevelDataToAirQualityIndexType()
        Favorite_SharedPreference.migrateOldFavoriteToNewFavorite(mContext)
    }

}
