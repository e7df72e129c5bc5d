/*
 * Shows one of two child map fragments, a weather map and an air-quality map, in a single
 * container, and switches between them from a row of menu buttons. Each button carries a menu key
 * as its view tag. Clicking a button restyles the row, which also stores that key in currentMenu,
 * and then loadMapFragment hides the active map, shows the matching one and asks it to load. The
 * current-location button writes the last known coordinates into the host activity and reloads the
 * same map. The host activity must be A_NewMainMapActivity, because the code casts to it.
 */
package pellevel.ha.particulateforecaster.pages.g_weather_map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.DrawableAPI
import pellevel.ha.particulateforecaster.common_api.GlideAPI.GlideAPI
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI
import pellevel.ha.particulateforecaster.common_api.location_api.hasGpsPermissionGranted
import pellevel.ha.particulateforecaster.databinding.NNAMainMapFragmentBinding
import pellevel.ha.particulateforecaster.shared_preference.LastLocation_SharedPreference
import com.google.android.material.card.MaterialCardView
import com.calretix.app.weather.page.a_base.BaseFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable

class A_NewMainMapFragment : BaseFragment() {
    private val compositeDisposable = CompositeDisposable()
    private var _binding: NNAMainMapFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Menu keys are used as button tags and as drawable-name suffixes. Each key except
     * airQualityMenu is passed to the weather map's loadMap.
     */
    private val temperatureMenu = "temp"
    private val rainMenu = "rain"
    private val humidityMenu = "humidity"
    private val windMenu = "wind"
    private val airQualityMenu = "air_quality"

    /**
     * Set in initializedMapContainer. activeMapFragment is the map currently shown, and the next
     * switch hides it.
     */
    private lateinit var weatherMap: Fragment
    private lateinit var airQualityMap: Fragment
    private lateinit var activeMapFragment: Fragment

    /**
     * Starts on rain and changes only in setFocusButton. onDestroyView does not reset it, so a
     * recreated view restores the last selected menu.
     */
    private var currentMenu = rainMenu

    companion object {
        fun newInstance(): A_NewMainMapFragment{
            return A_NewMainMapFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = NNAMainMapFragmentBinding.inflate(inflater, container, false)
        initializedMainMap()
        return binding.root
    }

    private fun initializedMainMap(){
        // Throws ClassCastException if the fragment is hosted by any other activity.
        binding.subTitle.text = (requireActivity() as A_NewMainMapActivity).locationName
        // Buttons are set up first, so currentMenu is settled before the container picks which map
        // to show.
        initializedMenuButton()
        initializedMapContainer()
    }
    private fun initializedMapContainer(){
        // The child fragment manager keeps both maps when only the view is recreated, so the
        // existing instances are reused instead of adding another pair with the same tags.
        val existingWeatherMap = getWeatherMapFragment()
        val existingAirQualityMap = getAirQualityMapFragment()
        // Both tags must resolve to reuse the maps; if either is missing, a new pair is created
        // below.
        if (existingWeatherMap != null && existingAirQualityMap != null) {
            weatherMap = existingWeatherMap
            airQualityMap = existingAirQualityMap
            // For example, currentMenu "air_quality" shows airQualityMap and hides weatherMap;
            // "wind" does the reverse.
            activeMapFragment = if (currentMenu == airQualityMenu) airQualityMap else weatherMap
            getTransaction().hide(if (activeMapFragment === weatherMap) airQualityMap else weatherMap)
                .show(activeMapFragment)
                .commit()
            return
        }
        // First creation: the weather map is the active one, which matches the default rain menu.
        weatherMap = C_NewWeatherMapFragment.newInstance()
        airQualityMap = D_NewAirQualityMapFragment.newInstance()
        activeMapFragment = weatherMap

        // The air-quality map is added first and hidden, so only the weather map is visible after
        // the second add.
        getTransaction().add(R.id.mapFragmentContainer, airQualityMap, "airQualityMap")
            .hide(airQualityMap)
            .commit()

        getTransaction().add(R.id.mapFragmentContainer, weatherMap, "weatherMap")
            .hide(airQualityMap)
            .commit()
    }
    /**
     * Each call opens a new transaction with fade animations for enter, exit, pop-enter and
     * pop-exit, so every switch fades.
     */
    private fun getTransaction(): FragmentTransaction {
        return this.childFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.abc_fade_in,
                R.anim.abc_fade_out,
                R.anim.abc_fade_in,
                R.anim.abc_fade_out
            )
    }
    /**
     * Reads currentMenu, so the caller must set it first, as the button listeners do through
     * setChangeButton. For "temp", the active map is hidden, weatherMap is shown and
     * loadMap("temp") runs; "air_quality" shows airQualityMap and calls its loadMap with no key.
     */
    private fun loadMapFragment(){
        if (currentMenu != airQualityMenu) {
            getTransaction().hide(activeMapFragment)
                .show(weatherMap).commit()
            activeMapFragment = weatherMap
            // Looks up the map by tag, so if the lookup returns null the map is shown but loadMap
            // is skipped.
            getWeatherMapFragment()?.loadMap(currentMenu)
        }else{
            getTransaction().hide(activeMapFragment)
                .show(airQualityMap).commit()
            activeMapFragment = airQualityMap
            getAirQualityMapFragment()?.loadMap()
        }
    }
    /**
     * Returns null when the tag is absent or the fragment found is of another type.
     */
    private fun getWeatherMapFragment(): C_NewWeatherMapFragment? {
        val aFragment = this.childFragmentManager.findFragmentByTag("weatherMap")
        if (aFragment is C_NewWeatherMapFragment) return aFragment
        return null
    }

    private fun getAirQualityMapFragment(): D_NewAirQualityMapFragment? {
        val cFragment = this.childFragmentManager.findFragmentByTag("airQualityMap")
        if (cFragment is D_NewAirQualityMapFragment) return cFragment
        return null
    }

    private fun initializedMenuButton(){
        // Must run before setChangeButton, which casts each button's tag to String and would fail
        // on an untagged button.
        setMenuButtonClickListener()
        setChangeButton(currentMenu)
        initCurrentLocationButton()
        setCloseButtonClickListener()
    }

    private fun initCurrentLocationButton() {
        //show the button only when location permission is granted
        val hasGpsPermission = hasGpsPermissionGranted(mContext)
        // GONE also removes the button from layout, so the other controls take its space.
        binding.currentLocationButton.visibility = if (hasGpsPermission) View.VISIBLE else View.GONE

        setCurrentLocationButtonClickListener()
    }

    private fun setCurrentLocationButtonClickListener(){
        binding.currentLocationButton.setOnClickListener {
            //analytics
            WeatherAnalyticsAPI.trackEvent(mContext, "click_map_current_location_button", Bundle())

            //new location
            val lastLocation = LastLocation_SharedPreference().getLastLocation()
            val mainMapActivity = requireActivity() as A_NewMainMapActivity

            //update activity location
            mainMapActivity.isLoaded = false
            mainMapActivity.locationName = requireActivity().getString(R.string.currentLocation)
            mainMapActivity.currentLocationLat = lastLocation.latitude.toString()
            mainMapActivity.currentLocationLng = lastLocation.longitude.toString()

            //load map
            loadMapFragment()
        }
    }
    private fun setMenuButtonClickListener(){
        binding.apply {
            temperatureButton.tag = temperatureMenu
            temperatureButton.setOnClickListener {
                WeatherAnalyticsAPI.trackEvent(requireActivity(), "click_map_menu_temperature", Bundle())
                setChangeButton(temperatureMenu)
                loadMapFragment()
            }
            rainButton.tag = rainMenu
            rainButton.setOnClickListener {
                WeatherAnalyticsAPI.trackEvent(requireActivity(), "click_map_menu_rain", Bundle())
                setChangeButton(rainMenu)
                loadMapFragment()
            }

            humidityButton.tag = humidityMenu
            humidityButton.setOnClickListener {
                WeatherAnalyticsAPI.trackEvent(requireActivity(), "click_map_menu_humidity", Bundle())
                setChangeButton(humidityMenu)
                loadMapFragment()
            }

            windButton.tag = windMenu
            windButton.setOnClickListener {
                WeatherAnalyticsAPI.trackEvent(requireActivity(), "click_map_menu_wind", Bundle())
                setChangeButton(windMenu)
                loadMapFragment()
            }

            airQualityButton.tag = airQualityMenu
            airQualityButton.setOnClickListener {
                WeatherAnalyticsAPI.trackEvent(requireActivity(), "click_map_menu_air_quality", Bundle())
                setChangeButton(airQualityMenu)
                loadMapFragment()
            }
        }
    }
    /**
     * Every child of buttonContainer must be a MaterialCardView with a String tag. The child whose
     * tag equals buttonType is focused and all others are unfocused. If no tag matches, every
     * button is unfocused and currentMenu keeps its old value.
     */
    private fun setChangeButton(buttonType: String){
        binding.apply {
            buttonContainer.children.forEach {
                val mapMenuButtonCardView = it as MaterialCardView
                val tag = it.tag as String
                if (tag == buttonType) {
                    setFocusButton(mapMenuButtonCardView, tag)
                } else {
                    setUnFocusButton(mapMenuButtonCardView, tag)
                }
            }
        }
    }

    private fun setFocusButton(button: MaterialCardView, buttonType: String) {
        // The only place currentMenu changes, so focusing a button is what decides which map
        // loadMapFragment shows.
        currentMenu = buttonType
        // Expects each card to hold a LinearLayout whose first child is the icon ImageView and
        // whose second is the label TextView.
        val mapMenuButtonLinearLayout = button.getChildAt(0) as LinearLayout
        val mapMenuButtonIconImageView = mapMenuButtonLinearLayout.getChildAt(0) as ImageView
        val mapMenuButtonTextView = mapMenuButtonLinearLayout.getChildAt(1) as TextView
        button.setCardBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.map_menu_button_focus_background_color
            )
        )
        // The icon is looked up by a name built from the key, e.g. "map_menu__select_wind", so
        // each key needs a matching drawable.
        GlideAPI.setImageResourceUsingGlide(
            requireActivity(),
            DrawableAPI.getDrawableUsingStringName(
                requireActivity(),
                "map_menu__select_$buttonType"
            ),
            mapMenuButtonIconImageView
        )
        mapMenuButtonTextView.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.map_menu_button_focus_text_color
            )
        )
    }

    private fun setUnFocusButton(button: MaterialCardView, buttonType: String) {
        val mapMenuButtonLinearLayout = button.getChildAt(0) as LinearLayout
        val mapMenuButtonIconImageView = mapMenuButtonLinearLayout.getChildAt(0) as ImageView
        val mapMenuButtonTextView = mapMenuButtonLinearLayout.getChildAt(1) as TextView
        button.setCardBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.map_menu_button_unfocus_background_color
            )
        )
        // Unfocused icons use the "unselect" name, e.g. "map_menu__unselect_humidity".
        GlideAPI.setImageResourceUsingGlide(
            requireActivity(),
            DrawableAPI.getDrawableUsingStringName(
                requireActivity(),
                "map_menu__unselect_$buttonType"
            ),
            mapMenuButtonIconImageView
        )
        mapMenuButtonTextView.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.map_menu_button_unfocus_text_color
            )
        )
    }

    private fun setCloseButtonClickListener(){
        GlideAPI.setImageResourceUsingGlide(requireActivity(), R.drawable.btn_close, binding.closeButton)
        // activity is null when the fragment is detached, in which case the click does nothing.
        binding.closeButton.setOnClickListener { activity?.onBackPressed() }
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
        // Cleared after super.onDestroyView so the fragment holds no view references; binding
        // throws from here until the next onCreateView.
        _binding = null
    }

}
