/*
 * Keeps two things for the background-location pop-up in a private preferences file named after
 * the class: whether it was dismissed for good, and how many times it was shown. The shown-count
 * decides when a do-not-show-again button appears and when the permission notification stops.
 */
package pellevel.ha.particulateforecaster.shared_preference.background_location_permission

import android.content.Context
import android.content.SharedPreferences

import pellevel.ha.particulateforecaster.application.MiseMiseApplication

class BackgroundLocation_SharedPreference {
    private val CLASS_NAME = "BackgroundLocation_SharedPreference"

    private val sharedPreference: SharedPreferences
    private val editor: SharedPreferences.Editor
    private val IS_SHOW_VALUE = "IS_SHOW_VALUE"
    private val IS_SHOW_COUNT = "IS_SHOW_COUNT"

    /**
     * Opens the file once per instance and keeps one editor that every write reuses.
     */
    init {
        sharedPreference =
            MiseMiseApplication.appContext.getSharedPreferences(CLASS_NAME, Context.MODE_PRIVATE)
        editor = sharedPreference.edit()
    }

    fun doNotShowAgain() {
        editor.putBoolean(IS_SHOW_VALUE, false).apply()
    }

    fun isNotShowPopUp(): Boolean {
        return sharedPreference.getBoolean(IS_SHOW_VALUE, true) == false
    }

    fun setShowCount() {
        // Read-modify-write: apply updates the in-memory values at once, so the next showCount
        // call already sees the new count.
        editor.putInt(IS_SHOW_COUNT, showCount() + 1).apply()
    }

    private fun showCount(): Int {
        return sharedPreference.getInt(IS_SHOW_COUNT, 0)
    }

    // 팝업 3번 나오면 "다시보지 않기" 버튼이 나오기 시작
    fun isShowDoNotShowAgainButton(): Boolean {
        // The count starts at 0, so this is true from the third setShowCount call onward.
        return showCount() > 2
    }

    // 팝업 4번 나온 이후로는 "백그라운드 위치 권한 항상 허용 알림" 사라지게.
    fun isNotShowBackgroundLocationPermissionNotification(): Boolean {
        // True from the fourth setShowCount call onward, when the count reaches 4.
        return showCount() > 3
    }
}
