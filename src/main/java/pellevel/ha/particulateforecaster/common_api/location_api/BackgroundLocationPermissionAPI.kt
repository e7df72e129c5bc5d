/*
 * Decides whether to ask for background location access and, if so, shows a pop-up over the
 * wrapped activity. The check runs only on Android 10 (API Q) and later, and it delegates to
 * needToRequestBackgroundLocationPermission. The pop-up receives the activity's support fragment
 * manager and a flag telling whether the system will still show the permission dialog. Activities
 * outside the four listed types get no fragment manager, so nothing is shown for them.
 */
package pellevel.ha.particulateforecaster.common_api.location_api

import android.Manifest
import android.app.Activity
import android.os.Build

import androidx.fragment.app.FragmentManager

import pellevel.ha.particulateforecaster.dialog.background_location_permission.BackgroundLocationPermissionPopUp
import pellevel.ha.particulateforecaster.pages.o_other.h_alarm.AlarmActivity_Base
import pellevel.ha.particulateforecaster.pages.o_other.h_alarm.AlarmActivity_Full
import pellevel.ha.particulateforecaster.pages.o_other.w_widget_install_guide.WidgetInstallGuideActivity
import pellevel.ha.particulateforecaster.widget.a_base.BaseConfigureActivity

class BackgroundLocationPermissionAPI(private val activity: Activity) {
    fun showPopUpIfNeedToRequestBackgroundLocationPermission() {
        if (ifNeedToRequestBackgroundLocationPermission()) {
            showRequestBackgroundLocationPermissionPopUp()
        }
    }

    /**
     * Below Q this returns false without calling the helper, so older devices never see the
     * pop-up.
     */
    fun ifNeedToRequestBackgroundLocationPermission(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                needToRequestBackgroundLocationPermission(activity)
    }

    private fun showRequestBackgroundLocationPermissionPopUp() {
        // The Q check is repeated here, so this path stays guarded even if it is reached without
        // going through ifNeedToRequestBackgroundLocationPermission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            supportFragmentManagerAccordingToActivity()?.let { fm ->
                BackgroundLocationPermissionPopUp.newInstanceWithDelay(
                    activity,
                    fm,
                    hasChanceLeftOfRequestBackgroundLocationPermission()
                )
            }
        }
    }

    /**
     * This is also false before the permission has ever been requested, so the flag alone cannot
     * tell a first request apart from a permanent denial.
     */
    private fun hasChanceLeftOfRequestBackgroundLocationPermission(): Boolean {
        // 'Don't ask again' is NOT checked.
        return activity.shouldShowRequestPermissionRationale(
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
    }

    /**
     * Only these four activity types have their supportFragmentManager read. Any other activity,
     * even one that has a fragment manager, yields null, and the pop-up is silently skipped.
     */
    private fun supportFragmentManagerAccordingToActivity(): FragmentManager? {
        return when (activity) {
            is WidgetInstallGuideActivity -> activity.supportFragmentManager
            is BaseConfigureActivity -> activity.supportFragmentManager
            is AlarmActivity_Full -> activity.supportFragmentManager
            is AlarmActivity_Base -> activity.supportFragmentManager
            else -> null
        }
    }
}
