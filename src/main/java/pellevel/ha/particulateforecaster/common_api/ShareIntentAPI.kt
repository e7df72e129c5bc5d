package pellevel.ha.particulateforecaster.common_api

import android.app.Activity
import android.content.Intent
import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.application.Constant

object ShareIntentAPI {
    /** Lets the user pick an app and sends it the app's name and its Play Store link. */
    @JvmStatic
    fun share(activity: Activity) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, Constant.APP_NAME + "\nhttps://play.google.com/store/apps/details?id=" + activity.packageName)
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_please_select_the_app_you_want_to_share)))
    }
}
