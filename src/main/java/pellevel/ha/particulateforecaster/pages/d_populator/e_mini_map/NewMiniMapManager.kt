/*
 * Keeps one mini map that is built only when first needed. It is a container view inflated from a
 * layout, with a WebView found inside it. The WebView has JavaScript on and starts zoomed out so
 * the whole page fits. Both getters return null until createMiniMapView has run. Before the
 * container is attached to a new parent, callers should first detach it with
 * removeMiniMapViewParent, because a View can have only one parent.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.e_mini_map

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.ThreadAPI.ThreadAPI
import pellevel.ha.particulateforecaster.common_api.error_handle_api.ErrorHandleAPI

class NewMiniMapManager {

    private var mMiniMapWebViewContainer: View? = null
    private var mMiniMapWebView: WebView? = null

    fun createMiniMapView(activity: Activity) {
        val runnable = Runnable {
            try {
                // The null check builds the container only once; later calls keep the view that
                // already exists.
                if (mMiniMapWebViewContainer == null) {
                    val inflater = activity.layoutInflater
                    mMiniMapWebViewContainer = inflater.inflate(R.layout.n_f__b_mini_map_view, null)
                    initMiniMapWebView()
                }
            } catch (e: Exception) {
                val errorHandleAPI = ErrorHandleAPI()
                // A failed inflation is passed to the error handler, and the container stays null
                // so a later call can try again.
                errorHandleAPI.errorHandleForCreateMiniMap(e)
            }
        }
        ThreadAPI.runOnUiThreadAfterBackgroundThreadPriorityIsDefault(activity, runnable)
    }

    private fun initMiniMapWebView() {
        mMiniMapWebView = mMiniMapWebViewContainer?.findViewById(R.id.miniMapWebView)
        mMiniMapWebView?.let {
            val webSettings = it.settings
            webSettings.javaScriptEnabled = true
            webSettings.loadWithOverviewMode = true
            webSettings.useWideViewPort = true
            // Initial scale 1, together with overview mode and wide viewport, makes the page start
            // zoomed out to fit the view's width.
            it.setInitialScale(1)
        }
    }

    fun removeMiniMapViewParent() {
        val weatherMapViewParent = mMiniMapWebViewContainer?.parent
        // If the container is not attached, there is nothing to detach and the call does nothing.
        if (weatherMapViewParent != null) {
            (weatherMapViewParent as ViewGroup).removeView(mMiniMapWebViewContainer)
        }
    }


    fun getMiniMapWebViewContainer() = mMiniMapWebViewContainer

    fun getMiniMapWebView() = mMiniMapWebView

}
