/*
 * Checks whether the package in Constant.WEATHER_APP_URI is installed and opens its Play Store
 * page. Both store entry points end in the same GooglePlayStoreAPI call.
 */
package pellevel.ha.particulateforecaster.common_api.WeatherAppAPI

import android.content.Context
import android.content.pm.PackageManager
import pellevel.ha.particulateforecaster.application.Constant
import pellevel.ha.particulateforecaster.common_api.GooglePlayStoreAPI

/** The maker's separate weather app, package Constant.WEATHER_APP_URI. */
object WeatherAppAPI {
    @JvmStatic
    fun isWeatherAppInstalled(context: Context): Boolean {
        return try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, so
            // reaching the next line means it is.
            context.packageManager.getPackageInfo(Constant.WEATHER_APP_URI, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    @JvmStatic
    fun onGoToWeatherAppStore(context: Context) {
        GooglePlayStoreAPI.onGoToAppStore__toPackageName(context, Constant.WEATHER_APP_URI)
    }

    /** Same store page, opened from the main screen's dialogs and snackbar. */
    @JvmStatic
    fun onGoToWeatherAppStore_fromMainDialog(context: Context) {
        onGoToWeatherAppStore(context)
    }
}
