/*
 * Sends the user from the main dialog to the store page of the package in Constant.CORONA_APP_URI.
 * GooglePlayStoreAPI falls back to the web store when no app opens market links.
 */
package pellevel.ha.particulateforecaster.common_api.CoronaAppAPI

import android.app.Activity
import pellevel.ha.particulateforecaster.application.Constant
import pellevel.ha.particulateforecaster.common_api.GooglePlayStoreAPI

/** The corona app, package Constant.CORONA_APP_URI. */
class CoronaAppAPI {
    fun onGoToCoronaAppStore_fromMainDialog(activity: Activity) {
        GooglePlayStoreAPI.onGoToAppStore__toPackageName(activity, Constant.CORONA_APP_URI)
    }
}
