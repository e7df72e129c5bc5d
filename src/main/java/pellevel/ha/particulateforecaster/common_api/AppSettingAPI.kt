package pellevel.ha.particulateforecaster.common_api

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object AppSettingAPI {
    /** Opens this app's page in the system settings. A null context opens nothing. */
    @JvmStatic
    fun openAppSettingPage(context: Context?) {
        context?.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        )
    }
}
