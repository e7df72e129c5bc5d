/*
 * Picks one location name for the alarm-manager trigger by priority: saved widgets first, then an
 * enabled alarm, then offline backup, otherwise a fixed default. GPS-based widget or alarm entries
 * resolve to the current GPS favorite's display name through FavoriteAPI.
 */
package pellevel.ha.particulateforecaster.pages.o_other.h_alarm.setter_and_receiver_and_notification

import android.content.Context

import pellevel.ha.particulateforecaster.misemiseAPI.FavoriteAPI
import pellevel.ha.particulateforecaster.shared_preference.alarm.Alarm_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.offline_backup.OfflineBackUp_SharedPreference
import pellevel.ha.particulateforecaster.widget.WidgetDataManager

class AlarmManagerTriggerLocation {
    fun getAlarmManagerTriggerLocation(context: Context): String? {
        // The branch order below sets the priority, so any widget makes the alarm and backup flags
        // irrelevant. A missing alarm record counts as off. Offline backup alone yields null.
        val isUsingWidgets = WidgetDataManager.getAllSavedWidgetIds_fromSystem().isNotEmpty()
        val isAlarmOn = Alarm_SharedPreference.getAlarm_justAlarmData()?.alarmIsOn ?: false
        val isOfflineBackUpOn = OfflineBackUp_SharedPreference.getEnabledOfflineBackUp()

        return when {
            isUsingWidgets -> getLocationName_if_usingWidgets(context)
            isAlarmOn -> getLocationName_if_usingAlarm(context)
            isOfflineBackUpOn -> null
            else -> "경기도"
        }
    }

    private fun getLocationName_if_usingWidgets(context: Context): String {
        // map is inline, so each return inside the lambda leaves this whole method. In id order,
        // the first widget with no favorite or a null display name makes the result "경기". The
        // first GPS widget returns the GPS favorite's name before later widgets are read.
        val locationNames = WidgetDataManager.getAllSavedWidgetIds_fromSystem().map { widgetId ->
            val widgetFavorite = WidgetDataManager.getWidgetData(widgetId).widgetFavorite
            if (widgetFavorite == null) return "경기"
            if (widgetFavorite.isGpsLocation) return FavoriteAPI.getGpsFavorite(context).displayName
            else if (widgetFavorite.displayName == null) return "경기"
            else widgetFavorite.displayName
        }

        // 기본적으로 경기 우선 설정
        val gyeonggi = locationNames.filter { it.startsWith("경기") }
        // Names starting with "경기" win, then the first with one of the five listed prefixes, then
        // the first name of all. For example, ["부산", "서울 강남구"] gives "서울 강남구". The caller only
        // gets here after seeing a non-empty widget list, which first() relies on.
        return if (gyeonggi.isNotEmpty()) {
            return gyeonggi.first()
        } else {
            val big5 = locationNames.filter {
                it.startsWith("서울") ||
                        it.startsWith("경상북도") ||
                        it.startsWith("경상남도") ||
                        it.startsWith("충청남도") ||
                        it.startsWith("세종")
            }
            return if (big5.isNotEmpty()) {
                return big5.first()
            } else {
                return locationNames.first()
            }
        }
    }

    private fun getLocationName_if_usingAlarm(context: Context): String {
        val alarmData = Alarm_SharedPreference.getAlarm_justAlarmData()

        // GPS alarms report the current GPS favorite's name. Otherwise the stored location name is
        // returned.
        if (alarmData.isUsingGps) {
            return FavoriteAPI.getGpsFavorite(context).displayName
        } else {
            val selectedLocationName = alarmData.locationName

            return when {
                selectedLocationName.startsWith("서울") -> selectedLocationName
                selectedLocationName.startsWith("경상북도") -> selectedLocationName
                selectedLocationName.startsWith("경상남도") -> selectedLocationName
                selectedLocationName.startsWith("충청남도") -> selectedLocationName
                selectedLocationName.startsWith("세종") -> selectedLocationName
                selectedLocationName.startsWith("경기") -> selectedLocationName
                else -> selectedLocationName
            }
        }
    }
}
