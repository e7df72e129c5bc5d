package pellevel.ha.particulateforecaster.common_api

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

/** The system Data Saver setting as it applies to this app (API 24+; off below). */
object DataSaverSettingAPI {
    /** True when Data Saver is on and this app is not exempted from it. */
    fun isNetworkDisabledInTheBackground(context: Context): Boolean {
        return restrictBackgroundStatus(context) == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED
    }

    /** The settings screen where the user lets this app use data while Data Saver is on. */
    fun getIntentForAskUser__ignoreToDataSaverMode(context: Context): Intent {
        return Intent(Settings.ACTION_IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS, Uri.parse("package:" + context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    fun getDataSaverSettingToExplanation(context: Context): String {
        return when (restrictBackgroundStatus(context)) {
            ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED -> "Enabled"
            ConnectivityManager.RESTRICT_BACKGROUND_STATUS_WHITELISTED -> "Whitelisted"
            else -> "Disabled"
        }
    }

    private fun restrictBackgroundStatus(context: Context): Int {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return ConnectivityManager.RESTRICT_BACKGROUND_STATUS_DISABLED
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.restrictBackgroundStatus
    }
}
