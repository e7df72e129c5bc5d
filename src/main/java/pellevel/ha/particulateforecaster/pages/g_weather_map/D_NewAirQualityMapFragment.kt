/*
 * Shows two WebView maps, one for pm10 and one for pm2.5, for a single hour held in calendar, and
 * keeps both maps at the same position. loadMap and the prev and next buttons shift calendar by 0,
 * -1 or +1 hours. They then read the position from the activity, queue both page loads with pm2.5
 * starting 500 ms later, and set the date and time labels in Seoul time. When a page finishes on
 * one map, its client swaps the overlay name in the URL and loads the result into the other map.
 * The autoExecuted flags mark a load that came from this mirroring, so the other map doesn't send
 * it back. Every finished URL's lng, lat and zoom are written to the activity.
 */
package pellevel.ha.particulateforecaster.pages.g_weather_map

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import pellevel.ha.particulateforecaster.common_api.DLog
import pellevel.ha.particulateforecaster.databinding.NNCAirQualityMapFragmentBinding

import com.calretix.app.weather.page.a_base.BaseFragment

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

class D_NewAirQualityMapFragment : BaseFragment() {
    private var _binding: NNCAirQualityMapFragmentBinding? = null
    private val binding get() = _binding!!
    /**
     * True after the pm10 client has pushed a load into the pm2.5 map. The pm2.5 client then
     * clears it instead of mirroring that page back.
     */
    var autoExecutedByPm10Webview = false
    var autoExecutedByPm25Webview = false
    /**
     * While true, the next page to finish on the pm10 map is not mirrored. The flag clears on that
     * first finish.
     */
    var executedByOnResume_pm10 = true
    var executedByOnResume_pm25 = true

    /**
     * Path after the time part of the URL. It is rebuilt on each load and replaced when the other
     * map mirrors a change.
     */
    var pm10Url = "Z/particulates/surface/level/overlay=pm10/orthographic=-232.72,37.64,960"
    var pm25Url = "Z/particulates/surface/level/overlay=pm2.5/orthographic=-232.72,37.64,960"
    private val BaseUrl = "https://null-school-cache-prod.s3.ap-northeast-2.amazonaws.com/indexNoCache.html#"
    /**
     * Starts at the creation time and is shifted by whole hours. The URL builder and the labels
     * both read it, so they always show the same hour.
     */
    val calendar = Calendar.getInstance()

    companion object {
        fun newInstance() : D_NewAirQualityMapFragment {
            return D_NewAirQualityMapFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = NNCAirQualityMapFragmentBinding.inflate(inflater, container, false)
        initializeWebView()
        buttonClickListener()
        return binding.root
    }

    private fun initializeWebView() {
        with (binding.pm10WebView) {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClientForPm10()
        }
        with (binding.pm25WebView) {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClientForPm25()
        }
        // Reset on each view creation, so the first page to finish on each new map is not
        // mirrored.
        executedByOnResume_pm10 = true
        executedByOnResume_pm25 = true
        autoExecutedByPm10Webview = false
        autoExecutedByPm25Webview = false
    }

    private fun buttonClickListener() {
        binding.apply {
            nextButton.setOnClickListener {
                loadContentsSetTimeText(1)
            }
            prevButton.setOnClickListener {
                loadContentsSetTimeText(-1)
            }
        }
    }

    fun loadMap() {
        loadContentsSetTimeText(0)
    }

    fun loadContentsSetTimeText(hourToAdd: Int) {
        // Calendar.add carries across days, so adding 1 to 23:00 gives 00:00 on the next day.
        calendar.add(Calendar.HOUR_OF_DAY, hourToAdd)
        var currentLocationLat = ""
        var currentLocationLng = ""
        var currentZoomLevel = ""
        (requireActivity() as A_NewMainMapActivity).apply {
            currentLocationLat = this.currentLocationLat
            currentLocationLng = this.currentLocationLng
            currentZoomLevel = this.currentZoomLevel
        }

        Handler(Looper.getMainLooper()).apply {
            postDelayed({
                        // Uses _binding? because the view may be destroyed before this posted task
                        // runs.
                        _binding?.pm10WebView?.loadUrl(getPm10WebViewUrl(currentLocationLat, currentLocationLng, currentZoomLevel))
                    }, 0
            )

            // The pm2.5 load is queued 500 ms after the pm10 load.
            postDelayed({
                        _binding?.pm25WebView?.loadUrl(getPm25WebViewUrl(currentLocationLat, currentLocationLng, currentZoomLevel))
                    }, 500
            )
        }

        setKoreanTime_humanReadable()
    }

    private fun getPm10WebViewUrl(currentLocationLat: String, currentLocationLng: String, currentZoomLevel: String): String {
        val time_forNullSchoolUrl = this.getUtcTime_forNullSchoolUrl()
        // The coordinate order is lng, lat, zoom. For example, lat "37.5", lng "127.0" and zoom
        // "3000" give "orthographic=127.0,37.5,3000".
        pm10Url = "Z/particulates/surface/level/overlay=pm10/orthographic=$currentLocationLng,$currentLocationLat,$currentZoomLevel"
        return BaseUrl + time_forNullSchoolUrl + pm10Url
    }

    private fun getPm25WebViewUrl(currentLocationLat: String, currentLocationLng: String, currentZoomLevel: String): String {
        val time_forNullSchoolUrl = this.getUtcTime_forNullSchoolUrl()
        pm25Url = "Z/particulates/surface/level/overlay=pm2.5/orthographic=$currentLocationLng,$currentLocationLat,$currentZoomLevel"
        return BaseUrl + time_forNullSchoolUrl + pm25Url
    }

    // Mirrors a position change on the pm10 map onto the pm2.5 map
    private inner class WebViewClientForPm10 : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            if (executedByOnResume_pm10) {
                executedByOnResume_pm10 = false
            } else {
                when {
                    url.contains("pm10") -> {
                        val changeUrl = url.replace(Regex("pm10"), "pm2.5")
                        try {
                            // Keeps everything from the last "Z/" onward. If the URL has no "Z/",
                            // lastIndexOf returns -1, substring throws, the error is logged and
                            // pm25Url keeps its old value.
                            pm25Url = changeUrl.substring(changeUrl.lastIndexOf("Z/"))
                        } catch (exception: StringIndexOutOfBoundsException) {
                            DLog.e("StringIndexOutOfBoundsException : " + exception.toString())
                        }
                        // A page that came from pm2.5 mirroring clears the flag and stops here, so
                        // the two maps don't keep reloading each other.
                        if (autoExecutedByPm25Webview) {
                            autoExecutedByPm25Webview = false
                        } else {
                            autoExecutedByPm10Webview = true
                            if (_binding != null) {
                                binding.pm25WebView.loadUrl(changeUrl)
                            }
                        }
                    }
                    else -> {
                        // A finished URL without "pm10" sets the other flag. The next pm10 page to
                        // finish here then clears that flag instead of being mirrored.
                        autoExecutedByPm25Webview = true
                    }
                }
            }
            super.onPageFinished(view, url)
            // Every finished page, whether mirrored or not, passes its position to the activity.
            saveChangeMapInformation(url)
        }
    }

    // Mirrors a position change on the pm2.5 map onto the pm10 map
    private inner class WebViewClientForPm25 : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            if (executedByOnResume_pm25) {
                executedByOnResume_pm25 = false
            } else {
                when {
                    url.contains("pm2.5") -> {
                        val changeUrl = url.replace(Regex("pm2.5"), "pm10")
                        try {
                            pm10Url = changeUrl.substring(changeUrl.lastIndexOf("Z/"))
                        } catch (exception: StringIndexOutOfBoundsException) {
                            DLog.e("StringIndexOutOfBoundsException : " + exception.toString())
                        }
                        if (autoExecutedByPm10Webview) {
                            autoExecutedByPm10Webview = false
                        } else {
                            autoExecutedByPm25Webview = true
                            if (_binding != null) {
                                binding.pm10WebView.loadUrl(changeUrl)
                            }
                        }
                    }
                    else -> {
                        autoExecutedByPm10Webview = true
                    }
                }
            }
            super.onPageFinished(view, url)
            saveChangeMapInformation(url)
        }
    }

    fun getUtcTime_forNullSchoolUrl(): String {
        // The digits "00" are literal text, so the hour is followed by fixed minutes. For example,
        // 14:37 UTC gives a last segment of "1400". Callers then append "Z/...".
        val forNullSchoolFormatter = SimpleDateFormat("yyyy/MM/dd/HH00").apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        return forNullSchoolFormatter.format(calendar.timeInMillis)
    }

    fun setKoreanTime_humanReadable() {
        val humanReadableFormatterForDate = SimpleDateFormat("MM.dd").apply {
            timeZone = TimeZone.getTimeZone("Asia/Seoul")
        }.format(calendar.timeInMillis)

        // Gives the AM/PM marker and the 12-hour hour with minutes fixed at 00, for example "PM
        // 3:00" for 15:20 Seoul time in an English locale. The marker text follows the default
        // locale.
        val humanReadableFormatterForTime = SimpleDateFormat("a h:00").apply {
            timeZone = TimeZone.getTimeZone("Asia/Seoul")
        }.format(calendar.timeInMillis)

        // Uses binding directly, so it needs a live view. The labels show Seoul time, while the
        // URL uses UTC for the same instant.
        binding.dateText.text = humanReadableFormatterForDate
        binding.timeText.text = humanReadableFormatterForTime
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding. Delayed loads check _binding and do nothing once it is null.
        _binding = null
    }

    private fun saveChangeMapInformation(url: String?) {
        if (_binding != null && url != null) {
            // Coordinates come as lng,lat,zoom. Example: "orthographic=126.98,37.56,3000/..."
            // gives lng 126.98, lat 37.56, zoom 3000. A URL without them, or with fewer than
            // three values, is ignored.
            val coordinateValues = url.split("orthographic=").getOrNull(1) ?: return
            // Drops any path after the coordinates. For example, "126.98,37.56,3000/extra" keeps
            // "126.98,37.56,3000".
            val coordinateParts = if (coordinateValues.contains("/")) {
                coordinateValues.split("/")[0].split(",")
            } else {
                coordinateValues.split(",")
            }
            if (coordinateParts.size < 3) return
            val (lng, lat, zoomLevel) = coordinateParts

            // Skips the write when the fragment is detached or the activity is finishing.
            if (activity != null && !requireActivity().isFinishing) {
                (requireActivity() as A_NewMainMapActivity).apply {
                    currentZoomLevel = zoomLevel
                    currentLocationLat = lat
                    currentLocationLng = lng
                }
            }
        }
    }
}
