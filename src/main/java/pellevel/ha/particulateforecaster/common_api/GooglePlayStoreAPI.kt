package pellevel.ha.particulateforecaster.common_api

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object GooglePlayStoreAPI {
    @JvmStatic
    fun goToGooglePlayStoreMiseMisePage(activity: Activity) {
        onGoToAppStore__toPackageName(activity, activity.packageName)
    }

    /**
     * Opens the store page of packageName in the Play Store app, or on the web when no app
     * handles market:// links.
     */
    @JvmStatic
    fun onGoToAppStore__toPackageName(context: Context, packageName: String?) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}
