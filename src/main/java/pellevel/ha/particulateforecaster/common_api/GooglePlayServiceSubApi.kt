package pellevel.ha.particulateforecaster.common_api

import android.content.Context
import android.content.pm.PackageManager

object GooglePlayServiceSubApi {
    /** Version name of the installed Google Play services, or "not installed". */
    fun getVersion(context: Context): String {
        return try {
            context.packageManager.getPackageInfo("com.google.android.gms", 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            "not installed"
        }
    }
}
