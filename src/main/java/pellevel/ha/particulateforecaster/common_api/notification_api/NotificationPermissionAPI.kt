/*
 * Decides how to ask for the notification permission from an Activity. When the permission is
 * missing, it either starts the system request or shows the app's own NotificationPermissionPopUp.
 * The last checked permission state is kept in a field, so isChangeNotificationPermission can
 * later report whether the permission differs from that check.
 */
package pellevel.ha.particulateforecaster.common_api.notification_api

import android.app.Activity
import android.content.Context

import androidx.fragment.app.FragmentManager

import pellevel.ha.particulateforecaster.common_api.location_api.askUserForNotificationPermission
import pellevel.ha.particulateforecaster.common_api.location_api.hasNotificationPermissionGranted
import pellevel.ha.particulateforecaster.common_api.location_api.showNotificationPermissionSystemPopup
import pellevel.ha.particulateforecaster.dialog.notification_permission.NotificationPermissionPopUp
import pellevel.ha.particulateforecaster.pages.o_other.h_alarm.AlarmActivity_Full

class NotificationPermissionAPI(private val activity: Activity) {
    /**
     * Starts as true, so before the first check a change is reported only if the permission is now
     * denied.
     */
    private var isSystemNotificationPermissionGranted = true

    /**
     * Refreshes the stored state first. When the permission is denied, the rationale flag picks
     * the path: the flag is false both before the first request and after a permanent denial, and
     * in both cases the app pop-up appears after 500 ms.
     */
    fun showPopUpIfNeedToRequestNotificationPermission() {
        isSystemNotificationPermissionGranted = hasNotificationPermissionGranted(activity)
        if (!isSystemNotificationPermissionGranted) {
            val showSystemPopup = showNotificationPermissionSystemPopup(activity)
            if (showSystemPopup) { // System PopUp is visible
                askUserForNotificationPermission(activity)
            } else { // System PopUp is NOT visible = false
                // includes: (1) never visible (2) permission denied
                showRequestNotificationPermissionPopUpWithDelayed()
            }
        }
    }

    private fun showRequestNotificationPermissionPopUpWithDelayed() {
        val supportFragmentManager = supportFragmentManagerAccordingToActivity()
        if (supportFragmentManager != null) {
            val delayedTimeInMillis: Long = 500
            NotificationPermissionPopUp.newInstanceWithDelay(
                activity,
                supportFragmentManager,
                delayedTimeInMillis
            )
        }
    }

    fun showRequestNotificationPermissionPopUpImmediately() {
        val supportFragmentManager = supportFragmentManagerAccordingToActivity()
        if (supportFragmentManager != null) {
            val delayedTimeInMillis: Long = 0
            NotificationPermissionPopUp.newInstanceWithDelay(
                activity,
                supportFragmentManager,
                delayedTimeInMillis
            )
        }
    }

    /**
     * Only AlarmActivity_Full yields a FragmentManager; for any other Activity, both pop-up
     * methods do nothing.
     */
    private fun supportFragmentManagerAccordingToActivity(): FragmentManager? {
        return when (activity) {
            is AlarmActivity_Full -> activity.supportFragmentManager
            else -> {
                null
            }
        }
    }

    // Whether the notification permission changed since the last check
    fun isChangeNotificationPermission() : Boolean {
        // The stored state is not updated here, so after one change this keeps returning true
        // until showPopUpIfNeedToRequestNotificationPermission runs again.
        val isNow = hasNotificationPermissionGranted(activity)
        return isSystemNotificationPermissionGranted != isNow
    }

    companion object {
        fun hasNotificationPermissionGrantedForJava(context: Context): Boolean {
            return hasNotificationPermissionGranted(context)
        }
    }
}
