/*
 * Styles this activity's entry on the recent-apps screen with the app's primary color and a logo
 * bitmap, leaves the label null, then recycles the decoded bitmap.
 */
package pellevel.ha.particulateforecaster.common_api

import android.app.Activity
import android.app.ActivityManager
import android.graphics.BitmapFactory

import pellevel.ha.particulateforecaster.R

class OverviewScreenAPI {
    fun setAndroidOverviewScreenWithCustomizedDesign(activity: Activity) {
        val color = activity.resources.getColor(R.color.misemiseColorPrimary)
        val icon = BitmapFactory.decodeResource(activity.resources, R.drawable.launcher_misemise_logo_without_background_and_without_space)
        val appName = null
        val taskDescription = ActivityManager.TaskDescription(appName, icon, color)
        activity.setTaskDescription(taskDescription)
        icon.recycle()
    }
}
