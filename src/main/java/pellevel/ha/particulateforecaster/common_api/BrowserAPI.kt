package pellevel.ha.particulateforecaster.common_api

import android.content.Context
import android.content.Intent
import android.net.Uri

object BrowserAPI {
    /** Opens url in the web browser. A null url throws, as Uri.parse does. */
    fun goToWebBrowser(context: Context, url: String?) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
