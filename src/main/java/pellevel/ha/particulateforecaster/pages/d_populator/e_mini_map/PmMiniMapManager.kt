/*
 * Builds one mini map view when first asked and keeps it for reuse. It inflates its own layout,
 * which must hold a WebView with the id miniMapWebView, and sets that WebView up to run JavaScript
 * and open zoomed out. The getters return null until createMiniMapView has run.
 * removeMiniMapViewParent frees the container so it can be added to a different parent.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.e_mini_map

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.ThreadAPI.ThreadAPI
import pellevel.ha.particulateforecaster.common_api.error_handle_api.ErrorHandleAPI

class PmMiniMapManager {

    private var mMiniMapWebViewContainer: View? = null
    private var mMiniMapWebView: WebView? = null

    fun createMiniMapView(activity: Activity) {
        val runnable = Runnable {
            try {
                // Only the first successful call inflates; after that, the same container and
                // WebView are returned.
                if (mMiniMapWebViewContainer == null) {
                    val inflater = activity.layoutInflater
                    mMiniMapWebViewContainer = inflater.inflate(R.layout.c_f_minimap_view_nor_korean, null)
                    initMiniMapWebView()
                }
            } catch (e: Exception) {
                val errorHandleAPI = ErrorHandleAPI()
                // If inflation or setup throws, the error goes to ErrorHandleAPI and the container
                // can stay null.
                errorHandleAPI.errorHandleForCreateMiniMap(e)
            }
        }
        ThreadAPI.runOnUiThreadAfterBackgroundThreadPriorityIsDefault(activity, runnable)
    }

    private fun initMiniMapWebView() {
        // If the layout has no view with this id, the WebView stays null and the settings below
        // are skipped.
        mMiniMapWebView = mMiniMapWebViewContainer?.findViewById(R.id.miniMapWebView)
        mMiniMapWebView?.let {
            val webSettings = it.settings
            webSettings.javaScriptEnabled = true
            webSettings.loadWithOverviewMode = true
            webSettings.useWideViewPort = true
            it.setInitialScale(1)
        }
    }

    fun removeMiniMapViewParent() {
        val weatherMapViewParent = mMiniMapWebViewContainer?.parent
        // Detaching is needed before the container can be added to another ViewGroup; when it has
        // no parent, nothing happens.
        if (weatherMapViewParent != null) {
            (weatherMapViewParent as ViewGroup).removeView(mMiniMapWebViewContainer)
        }
    }


    fun getMiniMapWebViewContainer() = mMiniMapWebViewContainer

    fun getMiniMapWebView() = mMiniMapWebView

}
