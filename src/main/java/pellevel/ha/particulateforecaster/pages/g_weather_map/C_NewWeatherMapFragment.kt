/*
 * Shows a weather map page in a WebView and shares its position and zoom with the host
 * A_NewMainMapActivity. The first loadMap call builds a full URL from the activity's current lat,
 * lng and zoom plus a layer name, and records those values as the saved position. Later layer
 * changes either run a script that clicks a menu element on the loaded page, or load a fresh full
 * URL when the position has changed or a load error was seen. Each finished page's lat, lng and
 * zoom are read from its URL and written back to the activity, where the air-quality fragment also
 * reads them.
 */
package pellevel.ha.particulateforecaster.pages.g_weather_map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import pellevel.ha.particulateforecaster.common_api.localization_api.LocalizationAPI
import pellevel.ha.particulateforecaster.databinding.NNBWeatherMapFragmentBinding

class C_NewWeatherMapFragment() : Fragment() {
    private var _binding: NNBWeatherMapFragmentBinding? = null
    /**
     * Throws if used outside the span from onCreateView to onDestroyView, because _binding is null
     * there.
     */
    private val binding get() = _binding!!
    /**
     * Set when any resource fails to load. Nothing in this class sets it back to false, so after
     * one error every layer change loads a full URL.
     */
    private var isNetworkError = false

    private val baseMapWebUrl = "https://weather-map-prod.s3.ap-northeast-2.amazonaws.com/index.html?th=dark"
    private val temperatureMenu = "temp"
    private val rainMenu = "rain"
    private val humidityMenu= "humidity"
    private val windMenu = "wind"
    private val seaTemperatureMenu = "sea_temp"
    private val waveMenu = "waves"
    private val swellMenu = "swell"
    /**
     * Saved position: the values the last built URL used. They are compared with the activity's
     * current values to choose between a reload and a click. They stay empty until getWebViewUrl
     * first runs.
     */
    private var savedLat: String = ""
    private var savedLng: String = ""
    private var savedZoomLevel: String = ""


    companion object {
        fun newInstance() : C_NewWeatherMapFragment {
            return C_NewWeatherMapFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = NNBWeatherMapFragmentBinding.inflate(inflater, container, false)
        initializeWebView()
        // A new view opens on the rain layer.
        loadMap(rainMenu)
        return binding.root
    }

    fun initializeWebView() {
        with (binding.mapWebView) {
            // JavaScript must be on for the javascript: click in loadMapWebView to run. Overview
            // mode, wide viewport and scale 1 fit the page to the view width.
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            setInitialScale(1)
            // This client stores the position of each finished page and records load errors.
            webViewClient = WebViewClientForWindy()
        }
    }

    fun loadMap(menuType: String) {
        // isLoaded lives on the activity, so only its first call loads the full URL, with the
        // layer menuType asks for; later calls go through loadMapWebView.
        if ((requireActivity() as A_NewMainMapActivity).isLoaded.not()) {
            (requireActivity() as A_NewMainMapActivity).isLoaded = true
            val webViewUrl = getWebViewUrl(elementIdAndLayerOf(menuType).second)
            binding.mapWebView.loadUrl(webViewUrl)
        } else {
            loadMapWebView(menuType)
        }
    }

    // Pairs the page's menu element id with the layer name used in the map URL
    private fun elementIdAndLayerOf(category: String): Pair<String, String> = when (category) {
        temperatureMenu -> "parent-over-temp" to "temp"
        rainMenu -> "overlay-rain" to "rain"
        humidityMenu -> "overlay-humid" to "humid"
        windMenu -> "overlay-wind" to "wind"
        seaTemperatureMenu -> "" to ""
        waveMenu -> "" to ""
        swellMenu -> "" to ""
        else -> "" to ""
    }

    private fun loadMapWebView(category: String) {
        val (elementId: String, chartWindyLayerType: String) = elementIdAndLayerOf(category)

        with (binding.mapWebView) {
            if (!isNetworkError) {
                // If the position moved, the page is reloaded at the new position. Otherwise only
                // the layer is switched on the page already loaded.
                if (isChangedLocationInformation()) {
                    loadUrl(getWebViewUrl(chartWindyLayerType))
                } else {
                    "document.getElementById('$elementId').click();".run { loadUrl("javascript:$this") }
                    clearHistory()
                }
            } else {
                // After a load error, the full URL is loaded instead of relying on the page's
                // script.
                loadUrl(getWebViewUrl(chartWindyLayerType))
            }
        }
    }

    inner class WebViewClientForWindy : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            saveChangeMapInformation(url)
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            isNetworkError = true
        }
    }

    private fun isChangedLocationInformation(): Boolean {
        (requireActivity() as A_NewMainMapActivity).apply {
            // Compares values as strings, so "37.50" against "37.5" counts as a change and
            // triggers a full reload.
            return if (savedZoomLevel != currentZoomLevel
                    || savedLat != currentLocationLat
                    || savedLng != currentLocationLng)
                true
            else {
                false
            }
        }
    }

    /**
     * Also records the activity's position as the saved one. Example: lat 37.5, lng 127.0, zoom
     * 10, rain gives ...&lt=37.5&lg=127.0&sc=10&mk=true&mt=37.5&mg=127.0&language=<code>&ly=rain,
     * with mt and mg repeating lat and lng.
     */
    private fun getWebViewUrl(menuType: String): String {
        (requireActivity() as A_NewMainMapActivity).apply {
            savedZoomLevel = currentZoomLevel
            savedLat = currentLocationLat
            savedLng = currentLocationLng

            return baseMapWebUrl + "&lt=" + savedLat + "&lg=" + savedLng + "&sc=" + savedZoomLevel + "&mk=true&mt=" + savedLat + "&mg=" + savedLng + "&language=" + LocalizationAPI.getLanguageCode() + "&ly=" + menuType
        }
    }

    private fun saveChangeMapInformation(url: String?) {
        url?.let {
            // Takes the text between the first "lt=" and the next "&". For example,
            // "...&lt=37.5&lg=127.0&sc=10&..." gives lat "37.5", lng "127.0" and zoom "10".
            val lat = it.split("lt=")[1].split("&")[0]
            val lng = it.split("lg=")[1].split("&")[0]
            val zoomLevel = it.split("sc=")[1].split("&")[0]

            // Skips the write when the fragment is detached or the activity is finishing, because
            // requireActivity would throw or the values would be stale.
            if (activity != null && !requireActivity().isFinishing) {
                (requireActivity() as A_NewMainMapActivity).apply {
                    currentZoomLevel = zoomLevel
                    currentLocationLat = lat
                    currentLocationLng = lng
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view isn't held.
        _binding = null
    }
}
