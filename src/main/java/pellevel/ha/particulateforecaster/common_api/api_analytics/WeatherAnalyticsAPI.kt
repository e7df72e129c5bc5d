/*
 * Every call looks up the FirebaseAnalytics instance for the given context and passes the event or
 * property straight through to it, while initialize only creates that instance up front.
 */
package pellevel.ha.particulateforecaster.common_api.api_analytics

import android.app.Application
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** App events and user properties, sent to Firebase Analytics. */
class WeatherAnalyticsAPI {
    companion object {
        fun initialize(application: Application) {
            // The returned instance is discarded, so this call only creates it early.
            FirebaseAnalytics.getInstance(application)
        }

        fun trackEvent(context: Context, eventName: String, ifGtmBundle: Bundle) {
            FirebaseAnalytics.getInstance(context).logEvent(eventName, ifGtmBundle)
        }

        fun setUserProperty(context: Context, name: String, value: String) {
            FirebaseAnalytics.getInstance(context).setUserProperty(name, value)
        }
    }
}
