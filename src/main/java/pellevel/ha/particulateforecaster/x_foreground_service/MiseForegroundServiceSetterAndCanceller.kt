/*
 * Decides whether the alarm and widget foreground services should run and starts each one the way
 * the OS version requires. The location service is started with no check, carrying a type extra.
 * The alarm service starts only when the stored alarm is on, uses GPS and the position moved over
 * 300 m. The widget service starts only if the system reports saved widget ids.
 * needRunForegroundService combines the alarm setting check, without the distance test, with the
 * widget check.
 */
package pellevel.ha.particulateforecaster.x_foreground_service

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build

import pellevel.ha.particulateforecaster.application.Constant
import pellevel.ha.particulateforecaster.`object`.Favorite
import pellevel.ha.particulateforecaster.shared_preference.alarm.Alarm_SharedPreference
import pellevel.ha.particulateforecaster.widget.two_by_one.WidgetDataManager
import pellevel.ha.particulateforecaster.x_foreground_service.a_location.A_LocationForegroundService
import pellevel.ha.particulateforecaster.x_foreground_service.b_mise_alarm.A_MiseAlarmForegroundService
import pellevel.ha.particulateforecaster.x_foreground_service.c_widget.A_WidgetForegroundService

class MiseForegroundServiceSetterAndCanceller {

    companion object {

        fun startForegroundService_for_getLocation(context: Context, startForegroundServiceType: String) {
            val intent = Intent(context, A_LocationForegroundService::class.java)
            // A_LocationForegroundService reads this extra. START_WIDGET_SERVICE_TYPE makes it
            // start only the widget service afterwards, and any other value, or none, starts both.
            intent.putExtra("START_FOREGROUND_SERVICE_TYPE", startForegroundServiceType)
            startServiceAccordingToOsVersion(context, intent)
        }

        fun startForegroundService_for_miseAlarm(context: Context, prevFavorite: Favorite, currentFavorite: Favorite) {
            if (needRunForegroundService_for_weatherAlarm(prevFavorite, currentFavorite)) {
                val intent = Intent(context, A_MiseAlarmForegroundService::class.java)
                startServiceAccordingToOsVersion(context, intent)
            }
        }

        fun startForegroundService_for_widgets(context: Context) {
            if (needRunForegroundService_for_widgets()) {
                val intent = Intent(context, A_WidgetForegroundService::class.java)
                startServiceAccordingToOsVersion(context, intent)
            }
        }

        /**
         * On API 26+, a service started this way must call startForeground soon after.
         * BaseForegroundService.startForegroundNotification does so under the same version check.
         */
        private fun startServiceAccordingToOsVersion(context: Context, serviceIntent: Intent) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(serviceIntent)
            } else {
                @Suppress("DEPRECATION")
                context.startService(serviceIntent)
            }
        }


        fun needRunForegroundService(context: Context): Boolean {
            // A missing stored alarm counts as false.
            val needRunForegroundService_for_weatherAlarm = Alarm_SharedPreference.getAlarm_justAlarmData()?.let {
                it.alarmIsOn && it.isUsingGps
            } ?: false
            val needRunForegroundService_for_widgets = needRunForegroundService_for_widgets()
            return needRunForegroundService_for_weatherAlarm || needRunForegroundService_for_widgets
        }

        fun needRunForegroundService_for_weatherAlarm(prevFavorite: Favorite, currentFavorite: Favorite): Boolean {
            // Location.distanceBetween writes the distance in metres into element 0.
            val distance = FloatArray(1)
            val isUsingGpsAndAlarmIsOn = Alarm_SharedPreference.getAlarm_justAlarmData()?.let {
                it.alarmIsOn && it.isUsingGps
            } ?: false
            // Example: (37.5000, 127.0000) to (37.5030, 127.0000) is about 333 m, which passes the
            // 300 m test. The result is also false when the current latitude equals
            // Constant.LATITUDE_WHEN_GPS_IS_OFF.
            Location.distanceBetween(prevFavorite.latitude, prevFavorite.longitude, currentFavorite.latitude, currentFavorite.longitude, distance)
            // 위치가 300m 이상 바뀌었을 때만 알람 서비스를 실행
            return isUsingGpsAndAlarmIsOn && distance[0] > 300f && currentFavorite.latitude != Constant.LATITUDE_WHEN_GPS_IS_OFF
        }

        fun needRunForegroundService_for_widgets(): Boolean {
            // An empty result means no widgets are placed, so the widget service is not needed.
            val allWidgetIds = WidgetDataManager.getAllSavedWidgetIds_fromSystem()
            return allWidgetIds.isNotEmpty()
        }

    }

}
