/*
 * Links the main fragment's lifecycle to populating and to scroll analytics. Attaching resets the
 * five scroll flags and asks the view to populate, but only if it is still attached. The fragment
 * forwards scroll percentages here, and each crossing of a fixed threshold sends one analytics
 * event. A flag then blocks that event until the next attach. The first threshold also increments
 * a stored scroll counter.
 */
package pellevel.ha.particulateforecaster.pages.c_main_fragment

import android.content.Context
import android.os.Bundle
import pellevel.ha.particulateforecaster.common_api.DLog
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI
import pellevel.ha.particulateforecaster.shared_preference.analytics.NumberOfScroll_SharedPreference
import com.calretix.app.weather.page.a_base.BasePresenter

class NewMainFragmentPresenter(private val context: Context) : BasePresenter<NewMainFragmentView>() {

    override fun onAttach(view: NewMainFragmentView) {
        super.onAttach(view)

        initializedScrollTrigger()
        updateMainContent()
    }

    fun updateMainContent() {
        // Populates only when isNotActivityFinishing() returns true.
        view?.isNotActivityFinishing()!!.let { result ->
            if (result) view?.startCurrentMainPopulate()
        }
    }

    /** Track scroll position data (ScrollChanged Listener) */
    fun setScrollDetectionAnalytics(percentage: Double) {
        includeMiddleBannerAnalytics(percentage = percentage)
    }

    private fun includeMiddleBannerAnalytics(percentage: Double) {
        // Returns early once every event has fired, so later scrolls do no work.
        if (userScrolledDownToMiddleAd &&
            userScrolledDownToHourlyForecast &&
            userScrolledDownToDailyForecast &&
            userScrolledDownToMiniMap &&
            userScrolledDownToBottomAd
        ) return

        // The checks are separate ifs, not else-if. One jump from 0 to 60% therefore fires the
        // middle-banner, hourly and daily events in the same call.
        if (percentage >= 13.0 && !userScrolledDownToMiddleAd) {
            DLog.d("scroll_to_middle_banner")
            userScrolledDownToMiddleAd = true
            WeatherAnalyticsAPI.trackEvent(
                context = context,
                eventName = "scroll_to_middle_banner",
                ifGtmBundle = Bundle(),
            )
            // Only this threshold increments the counter, so it counts the first pass of 13% per
            // attach.
            NumberOfScroll_SharedPreference().increment(context)
        }

        if (percentage >= 25.0 && !userScrolledDownToHourlyForecast) {
            DLog.d("scroll_to_hourly_forecast")
            userScrolledDownToHourlyForecast = true
            WeatherAnalyticsAPI.trackEvent(
                context = context,
                eventName = "scroll_to_hourly_forecast",
                ifGtmBundle = Bundle(),
            )
        }

        if (percentage >= 55.0 && !userScrolledDownToDailyForecast) {
            DLog.d("scroll_to_daily_forecast")
            userScrolledDownToDailyForecast = true
            WeatherAnalyticsAPI.trackEvent(
                context = context,
                eventName = "scroll_to_daily_forecast",
                ifGtmBundle = Bundle(),
            )
        }

        if (percentage >= 72.0 && !userScrolledDownToMiniMap) {
            DLog.d("scroll_to_mini_map")
            userScrolledDownToMiniMap = true
            WeatherAnalyticsAPI.trackEvent(
                context = context,
                eventName = "scroll_to_mini_map",
                ifGtmBundle = Bundle(),
            )
        }

        // 100% is reached only when scrollY equals the full scrollable range, at the very bottom.
        if (percentage >= 100.0 && !userScrolledDownToBottomAd) {
            DLog.d("scroll_to_bottom_banner")
            userScrolledDownToBottomAd = true
            WeatherAnalyticsAPI.trackEvent(
                context = context,
                eventName = "scroll_to_bottom_banner",
                ifGtmBundle = Bundle(),
            )
        }
    }

    /**
     * Called on each attach, so a recreated view can fire every event again.
     */
    fun initializedScrollTrigger() {
        userScrolledDownToHourlyForecast = false
        userScrolledDownToDailyForecast = false
        userScrolledDownToMiddleAd = false
        userScrolledDownToBottomAd = false
        userScrolledDownToMiniMap = false
    }

    var userScrolledDownToDailyForecast = false
    var userScrolledDownToHourlyForecast = false
    var userScrolledDownToMiddleAd = false
    var userScrolledDownToBottomAd = false
    var userScrolledDownToMiniMap = false
}
