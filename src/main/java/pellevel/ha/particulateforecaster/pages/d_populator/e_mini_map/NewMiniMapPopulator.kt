/*
 * Fills one page's mini map card, but only when the page is not on the air quality category and
 * the card is still empty. It tints the card, asks the activity's shared manager to build the map,
 * and sets the container height from the screen width. Then, through ThreadAPI, it loads the map
 * URL, sets the expand icon, wires a click that opens the full map screen and attaches the shared
 * container. populate assigns locationInformation, and both the URL and the click handler read it,
 * so populate must run first.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.e_mini_map

import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.widget.ImageView
import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.application.Constant
import pellevel.ha.particulateforecaster.common_api.GlideAPI.GlideAPI
import pellevel.ha.particulateforecaster.common_api.ThreadAPI.ThreadAPI
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI
import pellevel.ha.particulateforecaster.common_api.error_handle_api.ErrorHandleAPI
import pellevel.ha.particulateforecaster.common_api.localization_api.LocalizationAPI
import pellevel.ha.particulateforecaster.databinding.NFAMiniMapLayoutBinding
import pellevel.ha.particulateforecaster.`object`.data.LocationInformation
import pellevel.ha.particulateforecaster.pages.b_main_activity.MainActivity
import pellevel.ha.particulateforecaster.pages.d_populator.NewMainPopulator
import pellevel.ha.particulateforecaster.pages.g_weather_map.A_NewMainMapActivity
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng

class NewMiniMapPopulator(
    private val mainPopulator: NewMainPopulator,
    private val binding: NFAMiniMapLayoutBinding
) {
    private val mContext = mainPopulator.context
    private val mainActivity = mContext as MainActivity
    private val position = mainPopulator.pagePosition

    /**
     * This is read through the activity on each access, so every page's populator uses the same
     * manager and the same WebView container.
     */
    private val miniMapManager get() = mainActivity.miniMapManager
    private lateinit var locationInformation: LocationInformation

    fun populate() {
        // The childCount check leaves a card alone if it already holds the map, so calling
        // populate again does not load it a second time.
        if (mainPopulator.currentCategoryButton != "airQuality" && binding.miniMapContainer.childCount == 0) {
            // The root background must be a GradientDrawable, or this cast throws.
            val mapBackground = binding.root.background as GradientDrawable
            mapBackground.setColor(mainPopulator.weatherColor.getRowColor())

            locationInformation = mainPopulator.data.locationInformation
            // This is requested before the populate runnable so the container should exist when
            // populateMiniMap reads it. If it is still null at that point, the ?.let calls skip
            // and no view is added.
            miniMapManager.createMiniMapView(mainActivity as Activity)

            binding.miniMapContainer.removeAllViews()
            initMiniMapContainerHeight()
            populateMiniMapRunOnBackgroundThread()
        }
    }

    private fun initMiniMapContainerHeight() {
        val defaultDisplay = (mContext as Activity).windowManager.defaultDisplay
        val size = Point()
        defaultDisplay.getSize(size)

        // Map height is 70% of the screen width
        val mapHeight = (size.x * 0.7).toInt()
        binding.miniMapContainer.layoutParams.height = mapHeight
    }

    private fun populateMiniMapRunOnBackgroundThread() {
        val runnable = Runnable {
            populateMiniMap()
        }
        ThreadAPI.runOnUiThreadAfterBackgroundThreadPriorityIsDefault(mContext, runnable)
    }

    private fun populateMiniMap() {
        try {
            loadMiniMap()
            setMiniMapExpandButton()
            setMiniMapClickListener()
            // The container is attached last. If anything above throws, the add is skipped and the
            // error handler gets the exception.
            miniMapManager.getMiniMapWebViewContainer()?.let {
                binding.miniMapContainer.addView(it)
            }
        } catch (e: Exception) {
            val errorHandleAPI = ErrorHandleAPI()
            errorHandleAPI.errorHandleForPopulateMiniMap(e)
        }

    }

    private fun setMiniMapExpandButton() {
        miniMapManager.getMiniMapWebViewContainer()?.let {
            val miniMapExpandButton = it.findViewById<ImageView>(
                R.id.miniMapExpandButton
            )

            if (miniMapExpandButton != null) {
                // The icon is loaded only when GlideAPI accepts the context; otherwise the button
                // keeps what its layout gives it.
                if (GlideAPI.isValidContextForGlide(mContext)) {
                    Glide.with(mContext)
                        .load(R.drawable.mini_map_expand_icon)
                        .into(miniMapExpandButton)
                }
            }
        }
    }

    private fun loadMiniMap() {
        // The shared container may still sit in another page's card. It has to be detached first,
        // because addView throws for a View that already has a parent.
        miniMapManager.removeMiniMapViewParent()
        // The query carries the stored latitude and longitude plus the current language code; the
        // other parameters are fixed.
        val url = "https://tiles.example/index.html?" +
                "th=dark&lt=${locationInformation.latitude}" +
                "&lg=${locationInformation.longitude}" +
                "&sc=1400&sm=on&language=${LocalizationAPI.getLanguageCode()}"
        miniMapManager.getMiniMapWebView()?.let {
            it.loadUrl(url)
            it.clearHistory()
        }
    }

    private fun setMiniMapClickListener() {
        // The listener is set on this page's card container, not on the shared WebView.
        binding.miniMapContainer.setOnClickListener {
            WeatherAnalyticsAPI.trackEvent(
                mContext,
                "click_mini_map",
                Bundle()
            )
            val intent = Intent(mContext, A_NewMainMapActivity::class.java)

            val (latitude, longitude) = locationInformation.run { latitude to longitude }
            val mapLatLong = LatLng(latitude, longitude)

            val mapPosition = Bundle()
            mapPosition.putString(
                Constant.MAPS_LOCATION_NAME, mainPopulator.data.locationInformation.displayName
            )
            mapPosition.putParcelable(Constant.MAPS_POSITION_LATLNG, mapLatLong)

            // The extras are nested: a Bundle holding the name and the LatLng goes under
            // MAPS_POSITION_LATLNG_BUNDLE, so the map screen has to unpack that Bundle first.
            intent.putExtra(Constant.MAPS_POSITION_LATLNG_BUNDLE, mapPosition)

            mContext.startActivity(intent)
        }
    }
}
