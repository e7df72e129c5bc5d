/*
 * Gets the device location, preferring the fused provider from Google Play services and falling
 * back to GpsAPI. getLastKnownLocation asks once for the cached fix and, on every path shown, ends
 * by giving the listener a Favorite read from LastLocation_SharedPreference, whether the fix came
 * from the fused client, from GpsAPI or from neither. startLocationUpdates first checks the device
 * location settings, then requests high-accuracy updates on the main looper and arms a 60-second
 * timer that removes them. The first result cancels that timer, saves the fix through
 * LocationRepository and stops the updates. One instance per process shares the client, the
 * request and the callback.
 */
package pellevel.ha.particulateforecaster.common_api.location_api

import android.content.Context
import android.os.Handler
import android.os.Looper

import pellevel.ha.particulateforecaster.application.Constant
import pellevel.ha.particulateforecaster.common_api.DLog
import pellevel.ha.particulateforecaster.`object`.Favorite
import pellevel.ha.particulateforecaster.pages.a_welcome.WelcomeActivity
import pellevel.ha.particulateforecaster.pages.b_main_activity.MainActivity
import pellevel.ha.particulateforecaster.shared_preference.LastLocation_SharedPreference

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.concurrent.TimeUnit

/**
 * Process-wide singleton. The application context of the first getInstance call is kept for the instance's
 * whole lifetime, and later contexts are ignored.
 */
class LocationAPI private constructor(private val context: Context) {
    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)
    private val settingsClient: SettingsClient = LocationServices.getSettingsClient(context)
    /**
     * The limit is in milliseconds (60 000 = 60 s). If no result arrives within this time after
     * requesting, stopLocationRunnable removes the updates.
     */
    private val forcedStopLocationDelay = 60_000L
    /**
     * A Handler made with no looper binds to the looper of the calling thread. The first
     * getInstance call must therefore come from a thread that has a looper, normally the main
     * thread.
     */
    private val stopLocationHandler = Handler()
    private val stopLocationRunnable = Runnable { stopLocationUpdates() }
    /**
     * Updates normally come every 60 s, never faster than every 30 s, and may be batched for up to
     * 2 minutes.
     */
    private val locationRequest: LocationRequest = LocationRequest().apply {
        interval = TimeUnit.SECONDS.toMillis(60)
        fastestInterval = TimeUnit.SECONDS.toMillis(30)
        maxWaitTime = TimeUnit.MINUTES.toMillis(2)
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }
    /**
     * The settings request is built from the same request, so checkLocationSettings tests exactly
     * what the updates need.
     */
    private val settingRequest: LocationSettingsRequest =
        with(LocationSettingsRequest.Builder()) {
            addLocationRequest(locationRequest)
            build()
        }
    private var mLocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            // The 60 s timer is cancelled first, because this delivery already ends the session.
            stopLocationHandler.removeCallbacks(stopLocationRunnable)
            if (locationResult.lastLocation != null) {
                DLog.e("Well done location update And saveLastLocation of SharedPreference  / USING FUSED_PROVIDER")
                LocationRepository.saveLocation(
                    context,
                    LatLng(locationResult.lastLocation!!.latitude, locationResult.lastLocation!!.longitude)
                )
            } else {
                DLog.e("onLocationResult is null")
                // The LatLng returned here is not used.
                GpsAPI.getLastKnownLocation(context)
            }
            // Updates stop after the first delivery, whether or not it carried a location.
            stopLocationUpdates()
        }
    }


    private var onLastKnownLocationCompleteListener: LocationRepository.LastKnownLocationCompleteListener? = null

    /**
     * Starts an asynchronous lastLocation request and returns at once. The listener is called
     * later on success or failure, or immediately if a SecurityException is thrown.
     */
    fun getLastKnownLocation(onLastKnownLocationCompleteListener: LocationRepository.LastKnownLocationCompleteListener) {
        this.onLastKnownLocationCompleteListener = onLastKnownLocationCompleteListener
        try {
            fusedLocationClient.lastLocation
                .addOnSuccessListener { location ->
                    DLog.e("getLastLocation: onSuccess")
                    if (location == null) {
                        DLog.e("getLastLocation: location == null")
                        if (context is WelcomeActivity || context is MainActivity) {
                            DLog.e("getLastLocation: onSuccess But Location is null start UpdateLocationOnce")
                        }
                        executeDeprecatedGpsApiToGetLastLocationInformation(onLastKnownLocationCompleteListener)
                    } else {
                        DLog.e("Well Done getLastLocation: onSuccess Location")
                        LocationRepository.saveLocation(
                            context,
                            LatLng(location.latitude, location.longitude)
                        )
                        // The Favorite is read back from LastLocation_SharedPreference rather than
                        // built from this location directly.
                        onLastKnownLocationCompleteListener.completeGetLastKnownLocation(getGpsFavorite(context))
                    }
                }
                .addOnFailureListener { e: Exception ->
                    DLog.e("getLastLocation: onFailure : $e")
                    executeDeprecatedGpsApiToGetLastLocationInformation(
                        onLastKnownLocationCompleteListener
                    )
                }
        } catch (e: SecurityException) {
            DLog.e("getLastLocation: unlikely : $e")
            executeDeprecatedGpsApiToGetLastLocationInformation(
                onLastKnownLocationCompleteListener
            )
        }
    }

    /**
     * Puts the stored display name into both name arguments and passes true as the first argument.
     */
    private fun getGpsFavorite(context: Context): Favorite {
        val latLng: LatLng = LastLocation_SharedPreference().lastLocation
        val foundByGps = LastLocation_SharedPreference().getSavedDisplayName(context)
        return Favorite(true, foundByGps, foundByGps, latLng.latitude, latLng.longitude)
    }

    /**
     * Both branches give the listener the same stored Favorite and record a non-fatal exception to
     * Crashlytics. They differ only in the message. Only the latitude is compared with
     * Constant.LATITUDE_WHEN_GPS_IS_OFF to tell whether GpsAPI found any fix.
     */
    private fun executeDeprecatedGpsApiToGetLastLocationInformation(
        onLastKnownLocationCompleteListener: LocationRepository.LastKnownLocationCompleteListener
    ) {
        val userLatLng = GpsAPI.getLastKnownLocation(context)
        if (userLatLng.latitude == Constant.LATITUDE_WHEN_GPS_IS_OFF.toDouble()) {
            DLog.e("Using GpsAPI has not LastKnownLocation")
            FirebaseCrashlytics.getInstance()
                .recordException(Exception("Using GpsAPI has not LastKnownLocation"))
            onLastKnownLocationCompleteListener.completeGetLastKnownLocation(getGpsFavorite(context))
        } else {
            DLog.e("Using GpsAPI has LastKnownLocation And saveLastLocation of SharedPreference")
            FirebaseCrashlytics.getInstance()
                .recordException(Exception("Using GpsAPI has LastKnownLocation And saveLastLocation of SharedPreference"))
            onLastKnownLocationCompleteListener.completeGetLastKnownLocation(getGpsFavorite(context))
        }
    }

    /**
     * If the device settings do not satisfy the request, no updates are requested and only GpsAPI
     * is consulted.
     */
    fun startLocationUpdates() {
        settingsClient.checkLocationSettings(settingRequest)
            .addOnSuccessListener {
                try {
                    // The timer is armed before requesting, so a session that never yields a
                    // result is still stopped after 60 s.
                    stopLocationHandler.postDelayed(stopLocationRunnable, forcedStopLocationDelay)
                    fusedLocationClient.requestLocationUpdates(
                        locationRequest,
                        mLocationCallback,
                        Looper.getMainLooper()
                    )
                } catch (e: SecurityException) {
                    DLog.e("startLocationUpdates: SecurityException: $e")
                    GpsAPI.getLastKnownLocation(context)
                }
            }
            .addOnFailureListener { exception: Exception ->
                DLog.e("startLocationUpdates: onFailure: " + exception.toString())
                GpsAPI.getLastKnownLocation(context)
            }
    }

    /**
     * This does not cancel a pending timer. When the timer fires later, it simply removes the
     * callback again.
     */
    fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(mLocationCallback)
    }

    companion object {
        @Volatile
        private var INSTANCE: LocationAPI? = null
        /**
         * This is double-checked locking. The volatile read skips the lock once an instance
         * exists, and the second check inside synchronized stops two threads that both saw null
         * from creating two instances.
         */
        fun getInstance(context: Context): LocationAPI =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: LocationAPI(context.applicationContext).also { INSTANCE = it }
            }
    }
}
