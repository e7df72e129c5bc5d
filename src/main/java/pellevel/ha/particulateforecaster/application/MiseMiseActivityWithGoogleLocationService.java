/*
 * Adds device location tracking to the base activity through a Google Play services client. In
 * onStart, if GPS permission is granted, it builds a client with the location and
 * activity-recognition APIs, prepares a high-accuracy LocationRequest and connects. When
 * onConnected fires it reads the last known location and then starts periodic updates delivered to
 * onLocationChanged. onStop removes the updates and disconnects, so each onStart builds a fresh
 * client and the cycle repeats.
 */
package pellevel.ha.particulateforecaster.application;

import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import pellevel.ha.particulateforecaster.permission.GpsPermission;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;

public class MiseMiseActivityWithGoogleLocationService extends MiseMiseActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Intervals in milliseconds, as LocationRequest expects: updates about every 8000 ms but never
     * faster than every 5000 ms. They are not final, so changes affect only requests built
     * afterward.
     */
    public static int UPDATE_INTERVAL = 8000;
    public static int FATEST_INTERVAL = 5000;

    public LocationRequest mLocationRequest;
    public GoogleApiClient mGoogleApiClient;

    @Override
    protected void onStart() {
        super.onStart();

        // Without permission nothing is built, so mGoogleApiClient stays null on the first start
        // and onStop's null check skips the teardown.
        boolean hasGPSPermission = GpsPermission.Companion.hasGpsPermission(MiseMiseActivityWithGoogleLocationService.this);

        if (hasGPSPermission) {
            buildGoogleApiClient();
            // The request must exist before connect, because onConnected passes mLocationRequest
            // to requestLocationUpdates.
            createLocationRequest();

            if (mGoogleApiClient != null) {
                Log.d(LOG_TAG, "mGoogleApiClient: non-null");
                mGoogleApiClient.connect();
            }
        }
    }

    /**
     * Creates a new client on every permitted onStart; the previous one was already disconnected
     * in onStop.
     */
    protected synchronized void buildGoogleApiClient() {
        Log.d(LOG_TAG, "buildGoogleApiClient: Starts");
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .addApi(ActivityRecognition.API)
                .build();
    }

    protected void createLocationRequest() {
        Log.d(LOG_TAG, "createLocationRequest: Starts");

        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(UPDATE_INTERVAL);
        mLocationRequest.setFastestInterval(FATEST_INTERVAL);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /* Google API Client Implementation */
    @Override
    public void onConnected(Bundle bundle) { // Connected After Google API Client connect method runs
        // Reads the cached location first, then asks for live updates.
        saveLastLocationToLocalStorage();
        startLocationUpdates();
    }

    /**
     * Reads the last known location if available
     **/
    public void saveLastLocationToLocalStorage() {
        Location location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        if (location != null) {
            LatLng locationLeagcy = new LatLng(location.getLatitude(), location.getLongitude());
            Log.d("GPS_TEST_HA", "FusedLocationApi.getLastLocation");
        }
    }

    protected void startLocationUpdates() {
        Log.d(LOG_TAG, "startLocationUpdates: Starts");

        // Registers for updates only while connected, with this activity as the listener.
        if (mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        Log.d("GPS_TEST_HA", "onLocationChanged: Location = " + location);
        if(location!=null){
            LatLng locationLeagcy = new LatLng(location.getLatitude(), location.getLongitude());
        }
    }

    protected void stopLocationUpdates() {
        Log.d(LOG_TAG, "stopLocationUpdates: Starts");
        // Removes the same listener that startLocationUpdates registered.
        LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
    }


    @Override
    protected void onStop() {
        super.onStop();
        if (mGoogleApiClient != null) {
            // Updates are removed only while connected, but disconnect is always called once a
            // client exists.
            if (mGoogleApiClient.isConnected()) {
                stopLocationUpdates();
            }
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        Log.d(LOG_TAG, "onConnectionSuspended: Starts");
        // Reconnects at once; a new onConnected then reads the location again and re-registers
        // updates.
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // A failed connection is only logged; there is no retry, so no updates arrive until the
        // next onStart connects again.
        Log.d(LOG_TAG, "onStatusChanged: Starts. ErrorCode: " + connectionResult.getErrorCode() + " " + connectionResult.toString());
    }
}
