/*
 * Answers questions about the active network. Each check asks the connectivity service for that
 * network's capabilities and tests one flag. With no active network every check answers false.
 */
package pellevel.ha.particulateforecaster.common_api

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkAPI {
    fun isConnectedToInternet(context: Context): Boolean {
        return capabilities(context)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    fun isUsingMobileData(context: Context): Boolean {
        // Only the active network is checked, so this reads false while Wi-Fi is active even if
        // mobile data is switched on.
        return capabilities(context)?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
    }

    fun isUsingWiFi(context: Context): Boolean {
        return capabilities(context)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
    }

    /** Capabilities of the active network; null when there is none. */
    private fun capabilities(context: Context): NetworkCapabilities? {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the capabilities can come back null, and the == true checks above
        // turn that null into false.
        return connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
    }
}
