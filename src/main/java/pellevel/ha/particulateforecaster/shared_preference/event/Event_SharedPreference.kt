package pellevel.ha.particulateforecaster.shared_preference.event

import android.content.Context
import android.content.SharedPreferences
import android.os.Build

import pellevel.ha.particulateforecaster.application.MiseMiseApplication
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI

// 이벤트 관련된 SharedPreference - 현재는 "추석이벤트 & 응모하러가기" 팝업 & "위젯 NEW 기능 소개" 팝업.
class Event_SharedPreference {
    private val CLASS_NAME = "Event_SharedPreference"

    private val sharedPreference: SharedPreferences
    private val editor: SharedPreferences.Editor

    companion object {
        // 추석이벤트 & 응모하러가기 팝업
        val THANKSGIVING_LUCKYBAG = "THANKSGIVING_LUCKYBAG" // 변하지 않는 값

        // 위젯 NEW 기능 소개 팝업
        val WIDGET_NEW_RELEASE_POPUP = "WIDGET_NEW_RELEASE_POPUP" // 변하지 않는 값
    }

    /* 인자 값으로 key를 받고, Preference에 false랑 같이 저장 */
    fun doNotShowAgain(key: String) {
        // 위젯 NEW 기능 소개 팝업
        if (key == WIDGET_NEW_RELEASE_POPUP) {
            // Only the widget key also reports the user property, and it does so before the
            // preference is written.
            WeatherAnalyticsAPI.setUserProperty(
                MiseMiseApplication.appContext, "is_show_release_popup",
                "true"
            )
        }
        // Any key is accepted; keys never written read as true in isShow.
        editor.putBoolean(key, false).apply()
    }

    fun isShow(key: String): Boolean {
        return sharedPreference.getBoolean(key, true)
    }

    // 위젯 메인 NEW페이지 이동하기 유저 속성값 설정
    fun setWidgetNewReleaseUserProperty() {

        // The property is "false" only while this popup is still due and the SDK is 26 or higher;
        // every other case reports "true".
        if (isShow(WIDGET_NEW_RELEASE_POPUP)) {
            // 오레오 이상일 경우 false
            if (Build.VERSION.SDK_INT >= 26) {
                WeatherAnalyticsAPI.setUserProperty(
                    MiseMiseApplication.appContext, "is_show_release_popup",
                    "false"
                )
            } else {
                WeatherAnalyticsAPI.setUserProperty(
                    MiseMiseApplication.appContext, "is_show_release_popup",
                    "true"
                )
            }
        } else {
            WeatherAnalyticsAPI.setUserProperty(
                MiseMiseApplication.appContext, "is_show_release_popup",
                "true"
            )
        }
    }

    init {
        sharedPreference =
            MiseMiseApplication.appContext.getSharedPreferences(CLASS_NAME, Context.MODE_PRIVATE)
        editor = sharedPreference.edit()
    }
}
