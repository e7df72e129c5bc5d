/*
 * Fills the mini-map row with two web-based particulate maps, one for PM10 and one for PM2.5,
 * centred on the given location. populate stores the context and location, then for each empty
 * slot asks the matching PmMiniMapManager held by MainActivity to create its view and hands the
 * load step to ThreadAPI. Loading detaches the manager's shared container, points its web view at
 * a URL built from the pollutant and coordinates, and adds the container to the slot. Tapping the
 * row opens MapsActivity at the same position.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.G_minimap_row

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.application.Constant
import pellevel.ha.particulateforecaster.common_api.ThreadAPI.ThreadAPI
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI
import pellevel.ha.particulateforecaster.common_api.error_handle_api.ErrorHandleAPI
import pellevel.ha.particulateforecaster.`object`.data.LocationInformation
import pellevel.ha.particulateforecaster.pages.b_main_activity.MainActivity
import pellevel.ha.particulateforecaster.pages.d_populator.e_mini_map.PmMiniMapManager
import pellevel.ha.particulateforecaster.pages.f_airquality_map.MapsActivity

import com.google.android.gms.maps.model.LatLng

class MiniMapNotKoreanRow {
    enum class MiniMapType {
        PM10, PM25
    }

    private lateinit var mContext : Context
    private lateinit var mLocationInformation : LocationInformation
    /**
     * Read through MainActivity on each access, so the context given to populate must be a
     * MainActivity or this cast throws.
     */
    private val pm10MiniMapManager: PmMiniMapManager
        get() = (mContext as MainActivity).pm10MiniMapManager

    private val pm25MiniMapManager: PmMiniMapManager
        get() = (mContext as MainActivity).pm25MiniMapManager

    private lateinit var pm10MiniMapView: FrameLayout
    private lateinit var pm25MiniMapView : FrameLayout

    /**
     * Must run before anything else here, since it sets every lateinit field that the later steps
     * and the click listener read.
     */
    fun populate(context: Context, mMiniMapView: View, locationInformation: LocationInformation) {
        mContext = context
        mLocationInformation = locationInformation
        pm10MiniMapView = mMiniMapView.findViewById(R.id.pm10MiniMapView)
        pm25MiniMapView = mMiniMapView.findViewById(R.id.pm25MiniMapView)
        populatePm10MiniMap()
        populatePm25MiniMap()
        setTouchUpListener_MiniMap(mMiniMapView.findViewById(R.id.miniMapContainer))
    }

    private fun populatePm10MiniMap() {
        // A slot that already holds a child is left alone, so calling populate again for a new
        // location does not reload that map.
        if (pm10MiniMapView.childCount == 0) {
            val pm10WebViewContainer = pm10MiniMapManager
            pm10WebViewContainer.createMiniMapView(mContext as Activity)
            pm10MiniMapView.removeAllViews()
            populateMiniMapRunOnBackgroundThread(MiniMapType.PM10)
        }
    }

    private fun populatePm25MiniMap() {
        if (pm25MiniMapView.childCount == 0) {
            val pm10WebViewContainer = pm25MiniMapManager
            pm10WebViewContainer.createMiniMapView(mContext as Activity)
            pm25MiniMapView.removeAllViews()
            populateMiniMapRunOnBackgroundThread(MiniMapType.PM25)
        }
    }

    private fun populateMiniMapRunOnBackgroundThread(miniMapType: MiniMapType) {
        val populateMiniMapRunnable = Runnable { populateMiniMap(miniMapType) }
        ThreadAPI.runOnUiThreadAfterBackgroundThreadPriorityIsDefault(mContext, populateMiniMapRunnable)
    }

    private fun populateMiniMap(miniMapType: MiniMapType) {
        // When the manager has no container yet, the slot stays empty; any exception in this step
        // goes to ErrorHandleAPI instead of propagating.
        try {
            if (miniMapType == MiniMapType.PM10) {
                val miniMapManager = pm10MiniMapManager
                loadMiniMap(miniMapManager, miniMapType)
                val miniMapContainer: View = miniMapManager.getMiniMapWebViewContainer() ?: return
                pm10MiniMapView.addView(miniMapContainer)
            } else {
                val miniMapManager = pm25MiniMapManager
                loadMiniMap(miniMapManager, miniMapType)
                val miniMapContainer: View = miniMapManager.getMiniMapWebViewContainer() ?: return
                pm25MiniMapView.addView(miniMapContainer)
            }
        } catch (e: Exception) {
            ErrorHandleAPI().errorHandleForPopulateMiniMap(e)
        }
    }

    private fun loadMiniMap(miniMapManager: PmMiniMapManager, miniMapType: MiniMapType) {
        // A view can only have one parent, so the container is detached from wherever it was added
        // before; addView would otherwise throw.
        miniMapManager.removeMiniMapViewParent()

        val latitude = mLocationInformation.latitude
        val longitude = mLocationInformation.longitude
        val pm: String = if (miniMapType == MiniMapType.PM10) "pm10" else "pm2.5"
        // Longitude comes before latitude: PM2.5 at latitude 37.5, longitude 127.0 gives
        // overlay=pm2.5/orthographic=127.0,37.5,960.
        val url =
            "https://minimap-cache.example/indexNoCache.html#current/particulates/surface/level/overlay=" + pm + "/orthographic=" + longitude + "," + latitude + ",960"
        val mMinimapWebView = miniMapManager.getMiniMapWebView()
        mMinimapWebView?.loadUrl(url)
        mMinimapWebView?.clearHistory()
    }

    private fun setTouchUpListener_MiniMap(miniMapView: View) {
        miniMapView.setOnClickListener { v: View? ->
            val intent = Intent(mContext, MapsActivity::class.java)

            val latitude = mLocationInformation.latitude
            val longitude = mLocationInformation.longitude
            val latLng = LatLng(latitude, longitude)

            val bundle = Bundle()
            bundle.putParcelable(Constant.MAPS_POSITION_LATLNG, latLng)
            // SINGLE_TOP reuses a MapsActivity already on top of the stack instead of stacking a
            // second one.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(Constant.MAPS_POSITION_LATLNG_BUNDLE, bundle)
            intent.putExtra(Constant.HAS_MISEMISE_MINIMAP_DATA, false)
            mContext.startActivity(intent)
            WeatherAnalyticsAPI.trackEvent(
                mContext,
                "map_open_clicked__from_mini_map",
                Bundle()
            )
        }
    }
}
