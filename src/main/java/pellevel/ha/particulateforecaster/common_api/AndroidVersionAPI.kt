/*
 * Reads the app's own version code and name from the package manager's entry for this package.
 * Both getters go through packageInfo, which passes flags 0 and so asks for no extra details.
 */
package pellevel.ha.particulateforecaster.common_api

import android.content.Context
import android.content.pm.PackageInfo
import androidx.core.content.pm.PackageInfoCompat
import pellevel.ha.particulateforecaster.application.MiseMiseApplication

/** The app's own version, read from its installed package info. */
object AndroidVersionAPI {
    @JvmStatic
    fun getVersionCode(): Int {
        // Uses the application context, so no caller context is needed; the long version code is
        // narrowed to Int.
        return PackageInfoCompat.getLongVersionCode(packageInfo(MiseMiseApplication.getAppContext())).toInt()
    }

    @JvmStatic
    fun getVersionName(context: Context): String {
        // A package with no version name gives an empty string, not null.
        return packageInfo(context).versionName ?: ""
    }

    private fun packageInfo(context: Context): PackageInfo {
        return context.packageManager.getPackageInfo(context.packageName, 0)
    }
}
