/*
 * Hosts the weather map screen. It reads an optional position bundle from the launching intent,
 * then places a single map fragment in the container with fade animations. The location name and
 * coordinates stay in public string fields and keep fixed defaults when the intent gives none. An
 * analytics event is logged on each creation, and leaving the screen plays a slide-out animation.
 */
package pellevel.ha.particulateforecaster.pages.g_weather_map

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentTransaction
import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.application.Constant
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI
import pellevel.ha.particulateforecaster.databinding.NNAMapActivityBinding
import com.google.android.gms.maps.model.LatLng
import com.calretix.app.weather.page.a_base.BaseActivity

class A_NewMainMapActivity : BaseActivity() {
    private lateinit var binding: NNAMapActivityBinding
    var isLoaded = false

    private lateinit var mapFragment: A_NewMainMapFragment
    var locationName = ""
    /**
     * These defaults are held as strings and are replaced only when the intent bundle holds a
     * LatLng.
     */
    var currentLocationLat: String = "37.599"
    var currentLocationLng: String = "126.978"
    var currentZoomLevel: String = "1350"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewBinding()

        isUsingDefaultTransition = false

        setStatusBar()
        // Coordinates are read before the fragment is created and committed, so the fields already
        // hold the intent values when it is added.
        initializedLatLng()
        initializedMapContainer()

        WeatherAnalyticsAPI.trackEvent(this, "show_weather_map", Bundle())
    }

    private fun setViewBinding() {
        binding = NNAMapActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setStatusBar() {
        initializedStatusBar(binding.statusBar)
        changeStyleStatusBarIcon()
    }

    private fun initializedLatLng() {
        // A missing bundle or key leaves the defaults in place; the as? cast skips a position
        // stored as some other Parcelable type.
        intent.getParcelableExtra<Bundle>(Constant.MAPS_POSITION_LATLNG_BUNDLE)?.let { bundle ->
            bundle.getString(Constant.MAPS_LOCATION_NAME)?.let { locationName ->
                this.locationName = locationName
            }
            (bundle.getParcelable<Parcelable>(Constant.MAPS_POSITION_LATLNG) as? LatLng)?.let { latlng ->
                currentLocationLat = latlng.latitude.toString()
                currentLocationLng = latlng.longitude.toString()
            }
        }
    }

    private fun initializedMapContainer() {
        mapFragment = A_NewMainMapFragment.newInstance()
        // The "mapFragment" tag must match the lookup in getMainMapFragment; replace removes
        // whatever was already in the container.
        getTransaction().replace(R.id.mapFragmentContainer, mapFragment, "mapFragment").commit()
    }
    private fun getTransaction(): FragmentTransaction {
        // The four fades cover enter, exit, pop-enter and pop-exit in that order.
        return supportFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.abc_fade_in,
            R.anim.abc_fade_out,
            R.anim.abc_fade_in,
            R.anim.abc_fade_out
        )
    }


    private fun getMainMapFragment(): A_NewMainMapFragment? {
        // Returns null when no fragment has that tag or the one found is not an
        // A_NewMainMapFragment.
        return supportFragmentManager.findFragmentByTag("mapFragment") as? A_NewMainMapFragment
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // An enter animation of 0 means none; only the closing screen animates, sliding out.
        overridePendingTransition(0, R.anim.anim_slide_out_from_bottom)
    }
}
