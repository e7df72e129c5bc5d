/*
 * Keeps one app-wide GoogleMap mini-map: createMiniMapView inflates the mini-map layout and asks
 * MainActivity's map fragment for its map through ThreadAPI, and onMapReady stores that map with
 * all interaction turned off. The inflated container is shared state that removeMiniMapViewParent
 * later detaches from its parent.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.G_minimap_row

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.DLog
import pellevel.ha.particulateforecaster.common_api.ThreadAPI.ThreadAPI
import pellevel.ha.particulateforecaster.pages.b_main_activity.MainActivity

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment

object PreLoadMiniMap: OnMapReadyCallback {
    var mMiniMapGoogleMap: GoogleMap? = null
    /**
     * Assigned only in createMiniMapView; calling removeMiniMapViewParent first throws because it
     * is still uninitialized.
     */
    lateinit var mMiniMapViewContainer: View

    fun createMiniMapView(activity: Activity) {
        try {
            val fm = activity.layoutInflater
            val mStationMiniMapView = R.layout.c_f_minimap_view
            mMiniMapViewContainer = fm.inflate(mStationMiniMapView, null)
            synchronizedGoogleMapRunOnUiThread(activity)
        } catch (e: Exception) {
            DLog.e("miniMapRoad Exception : $e")
        }
    }

    private fun synchronizedGoogleMapRunOnUiThread(activity: Activity) {
        // If MainActivity holds no fragment with this id, the cast fails and the exception is
        // logged by the catch in createMiniMapView.
        val fragment =
            (activity as MainActivity).supportFragmentManager.findFragmentById(R.id.miniMapView)
        val supportMapFragment = fragment as SupportMapFragment
        val populateGoogleMapRunnable = Runnable { supportMapFragment.getMapAsync(this) }
        ThreadAPI.runOnUiThreadAfterBackgroundThreadPriorityIsDefault(
            activity,
            populateGoogleMapRunnable
        )
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMiniMapGoogleMap = googleMap
        // Gestures, zoom buttons and the toolbar are all off, leaving the map display-only.
        mMiniMapGoogleMap?.uiSettings?.setAllGesturesEnabled(false)
        mMiniMapGoogleMap?.uiSettings?.isZoomControlsEnabled = false
        mMiniMapGoogleMap?.uiSettings?.isMapToolbarEnabled = false
    }

    fun removeMiniMapViewParent() {
        if (mMiniMapViewContainer.parent != null) {
            val parent = mMiniMapViewContainer.parent as ViewGroup
            parent.removeView(mMiniMapViewContainer)
        }
    }
}
