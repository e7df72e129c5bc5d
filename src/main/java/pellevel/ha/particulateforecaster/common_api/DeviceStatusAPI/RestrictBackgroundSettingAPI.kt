/*
 * Tells whether the system restricts this app's background work. It reads
 * ActivityManager.isBackgroundRestricted, which exists only from Android 9 on.
 */
package pellevel.ha.particulateforecaster.common_api.DeviceStatusAPI

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi

/** The system's background restriction of this app (Android 9+; never restricted below). */
object RestrictBackgroundSettingAPI {
    fun getBackgroundRestrictedStatus(context: Context): Boolean {
        // The && short-circuits, so the Android 9 call never runs on older systems, which report
        // false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && getIsBackgroundRestricted_overOsVerseionPie(context)
    }

    /**
     * Below Android 9 go through getBackgroundRestrictedStatus, since this method calls an API the
     * older system lacks.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    fun getIsBackgroundRestricted_overOsVerseionPie(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return activityManager.isBackgroundRestricted
    }
}
