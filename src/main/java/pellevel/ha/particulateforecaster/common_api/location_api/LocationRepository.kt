/*
 * Gets the device's last known location for a listener the caller supplies, through the
 * LocationAPI singleton, or answers at once with a fixed gps-off Favorite when neither location
 * permission is held. Each request method stores its listener in a shared lateinit field, and the
 * no-permission path reads that field, so a request method must run before
 * hasNotGpsPermissionGranted. The companion object saves a given position, with the display name
 * of its closest station, to LastLocation_SharedPreference, and can also start location updates by
 * itself.
 */
package pellevel.ha.particulateforecaster.common_api.location_api

import android.content.Context

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.application.Constant
import pellevel.ha.particulateforecaster.common_api.DLog
import pellevel.ha.particulateforecaster.misemiseAPI.StationAPI
import pellevel.ha.particulateforecaster.`object`.Favorite
import pellevel.ha.particulateforecaster.shared_preference.LastLocation_SharedPreference

import com.google.android.gms.maps.model.LatLng

class LocationRepository (private val context: Context) {
    /**
     * Built once for each repository from string resources and the gps-off coordinates in
     * Constant; every listener receives this value when location permission is missing.
     */
    private val gpsIsOffFavorite = Favorite(
        false,
        context.getString(R.string.gps_is_off),
        context.getString(R.string.gps_is_off),
        Constant.LATITUDE_WHEN_GPS_IS_OFF,
        Constant.LONGITUDE_WHEN_GPS_IS_OFF
    )

    private lateinit var onLastKnownLocationCompleteListener : LastKnownLocationCompleteListener


    interface LastKnownLocationCompleteListener {
        fun completeGetLastKnownLocation(gpsFavorite: Favorite)
    }

    /**
     * Works like getLastLocation, but after asking for the last known location it also calls
     * startLocationUpdates on the same LocationAPI instance.
     */
    fun getLastLocationAndIndependentlyRunLocationUpdateOnce(
        listener: LastKnownLocationCompleteListener
    ) {
        DLog.e("UpdateCurrentLocationOnce: starts")
        this.onLastKnownLocationCompleteListener = listener
        if (hasGpsPermissionGranted(context)) {
            val locationAPI = LocationAPI.getInstance(context)
            locationAPI.getLastKnownLocation(onLastKnownLocationCompleteListener)
            locationAPI.startLocationUpdates()
        } else {
            DLog.e("start: isGpsPermissionGranted = false")
            hasNotGpsPermissionGranted()
        }
    }

    fun getLastLocation(listener: LastKnownLocationCompleteListener) {
        DLog.e("UpdateCurrentLocationOnce: starts")
        this.onLastKnownLocationCompleteListener = listener
        if (hasGpsPermissionGranted(context)) {
            val locationAPI = LocationAPI.getInstance(context)
            locationAPI.getLastKnownLocation(onLastKnownLocationCompleteListener)
        } else {
            DLog.e("start: isGpsPermissionGranted = false")
            hasNotGpsPermissionGranted()
        }
    }

    /**
     * This is public, so calling it before either request method has set the listener throws,
     * because the lateinit field is still unset.
     */
    fun hasNotGpsPermissionGranted() {
        DLog.e("failedUpdateLocationWithTurnOff_GPS: Start")
        onLastKnownLocationCompleteListener.completeGetLastKnownLocation(gpsIsOffFavorite)
    }

    companion object {
        /**
         * The closest station's display name is looked up and saved before the coordinates
         * themselves are saved.
         */
        fun saveLocation(context: Context, latLng: LatLng) {
            savedDisplayName(
                context,
                latitude = latLng.latitude,
                longitude = latLng.longitude
            )
            LastLocation_SharedPreference().saveLastLocation(latLng)
        }

        private fun savedDisplayName(context: Context, latitude: Double, longitude: Double) {
            val getClosestStationName = StationAPI.getClosestStationName(
                context,
                latitude,
                longitude
            )
            LastLocation_SharedPreference().saveDisplayName(getClosestStationName.displayName)
        }

        /**
         * Without a location permission this does nothing.
         */
        fun startUpdateLocation(context: Context) {
            if (hasGpsPermissionGranted(context)) {
                LocationAPI.getInstance(context).startLocationUpdates()
            }
        }
    }
}
