/*
 * Opens url in the browser through BrowserAPI, which starts an ACTION_VIEW intent.
 */
package pellevel.ha.particulateforecaster.common_api

import android.app.Activity

object OpenWebsiteAPI {
    fun execute(activity: Activity, url: String) {
        BrowserAPI.goToWebBrowser(activity, url)
    }
}
