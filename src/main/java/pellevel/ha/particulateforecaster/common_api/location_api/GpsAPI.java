/*
 * Finds the device's last known location through LocationManager and falls back to fixed
 * coordinates when none is available. It also checks the system location setting and can open the
 * location settings screen. getLastKnownLocation is the entry point: it calls the private lookup,
 * which tries the best fine-accuracy provider, then the network provider, then GPS, and returns
 * the first cached fix it finds. A real fix is saved through LocationRepository before it is
 * returned. The single-update helpers and listener factories hold no state and are independent
 * static methods.
 */
package pellevel.ha.particulateforecaster.common_api.location_api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.common_api.DLog;
import pellevel.ha.particulateforecaster.common_api.ToastAPI;
import pellevel.ha.particulateforecaster.pages.a_welcome.WelcomeActivity;

import com.google.android.gms.maps.model.LatLng;

public class GpsAPI {
    /**
     * Log tag prefixed with the app name so this class's messages can be filtered together.
     */
    public static String LOG_TAG = Constant.APP_NAME + "GpsAPI";

    private static final long DELAYD_UPDATE_LOCATION_TIME = 3000L;//3초

    /**
     * Never returns null: with no fix it returns the constant coordinates, and only real fixes
     * reach the repository, so the stored location is never overwritten by the fallback.
     */
    public static LatLng getLastKnownLocation(Context context) {
        DLog.e("getLastKnownLocation : Start");
        LatLng location = getLastKnownLocation_UsingLocationManager(context);
        if (location != null) {
            DLog.e("getLastKnownLocation is not null");

            Log.d(LOG_TAG, "getLastKnownLocation_UsingLocationManager: " + location.latitude + ", " + location.longitude);
            LocationRepository.Companion.saveLocation(context, new LatLng(location.latitude, location.longitude));
            return location;
        } else {
            DLog.e("getLastKnownLocation is null");
            return new LatLng(Constant.LATITUDE_WHEN_GPS_IS_OFF, Constant.LONGITUDE_WHEN_GPS_IS_OFF);
        }
    }

    /**
     * LocationManager를 이용해 LatLng를 가져옴.
     */
    private static LatLng getLastKnownLocation_UsingLocationManager(Context context) {
        //권한이 없는 경우 처리
        if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The lookup continues if either fine or coarse permission is granted; only when both
            // are missing does it return null, without touching LocationManager.
            DLog.e("GPS permission not granted.");
            return null;
        }
        // Any exception inside the lookup, such as a SecurityException or an invalid provider
        // name, is logged and turned into null, so callers see it the same way as having no fix.
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_FINE);

            // Passing false lets getBestProvider pick a provider that is currently disabled, so a
            // stale cached fix from a switched-off provider can still be returned here.
            Location location = locationManager.getLastKnownLocation(locationManager.getBestProvider(criteria, false));
            if (location != null) {
                DLog.e("getLastKnownLocation: GET_BEST_PROVIDER");
                return new LatLng(location.getLatitude(), location.getLongitude());
            }

            // The enabled flags are read only after the best provider had no cached fix, and each
            // of the later steps may query that same provider again.
            boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            if (isNetworkEnabled) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null){
                    DLog.e("getLastKnownLocation: NETWORK_PROVIDER");
                    Log.d(LOG_TAG, "getLastKnownLocation_UsingLocationManager.isNetworkEnabled: (" + location.getLatitude() + "," + location.getLongitude()+")");
                    return new LatLng(location.getLatitude(), location.getLongitude());
                }else{
                    // From WelcomeActivity this branch only writes a log line; no update is
                    // requested, and the lookup falls through to the GPS check.
                    if(context instanceof WelcomeActivity){
                        DLog.e("getLastKnownLocation: NETWORK_PROVIDER startSingleUpdateLocation_NetworkProvider");
                    }
                }
            }

            if(isGPSEnabled){
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (location != null){
                    DLog.e("getLastKnownLocation: GPS_PROVIDER");
                    Log.d(LOG_TAG, "getLastKnownLocation_UsingLocationManager.isGPSEnabled: (" + location.getLatitude() + "," + location.getLongitude() + ")");
                    return new LatLng(location.getLatitude(), location.getLongitude());
                }else{
                    if(context instanceof WelcomeActivity){
                        DLog.e("getLastKnownLocation: GPS_PROVIDER startSingleUpdateLocation_GPSProvider");
                    }
                }
            }


            // Reached when neither enabled provider has a cached fix, or when both providers are
            // disabled.
            DLog.e("getLastKnownLocation: NULL");
            return null;

        } catch (Exception ex) {
            DLog.e("getLastKnownLocation Exception: " + ex.toString());
            return null;
        }
    }

    /**
     * Asks the network provider for one fresh fix, delivered through the calling thread's Looper;
     * a missing permission or any other failure is logged and swallowed.
     */
    private static void startSingleUpdateLocation_NetworkProvider(LocationManager locationManager, LocationListener locationListener){
        DLog.e("getLastKnownLocation: NETWORK_PROVIDER : requestSingleUpdate / Start of WelcomeActivity");
        try {
            locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, locationListener, Looper.myLooper());
        } catch(SecurityException ex) {
            ex.printStackTrace();
            DLog.e("getLastKnownLocation: NETWORK_PROVIDER : requestSingleUpdate Called SecurityException : " + ex.toString());
        }catch(Exception ex){
            ex.printStackTrace();
            DLog.e("getLastKnownLocation: NETWORK_PROVIDER : requestSingleUpdate Called Exception : " + ex.toString());
        }
    }

    /**
     * The GPS counterpart of the network helper, with the same single-request and exception
     * handling.
     */
    private static void startSingleUpdateLocation_GPSProvider(LocationManager locationManager, LocationListener locationListener){
        DLog.e("getLastKnownLocation: GPS_PROVIDER : requestSingleUpdate / Start of WelcomeActivity");
        try {
            locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, locationListener, Looper.myLooper());
        } catch(SecurityException ex) {
            ex.printStackTrace();
            DLog.e("getLastKnownLocation: GPS_PROVIDER : requestSingleUpdate Called SecurityException : " + ex.toString());
        }catch(Exception ex){
            ex.printStackTrace();
            DLog.e("getLastKnownLocation: GPS_PROVIDER : requestSingleUpdate Called Exception : " + ex.toString());
        }
    }

    /**
     * Every callback in this listener is empty, so a fix delivered to it is dropped.
     */
    private static LocationListener getNetworkProviderListener(){
        return new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {

            }

            @Override
            public void onStatusChanged(String s, int i, Bundle bundle) {

            }

            @Override
            public void onProviderEnabled(String s) {

            }

            @Override
            public void onProviderDisabled(String s) {

            }
        };
    }

    /**
     * Same as the network listener: all callbacks are empty.
     */
    private static LocationListener getGpsProviderListener(){
        return new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {

            }

            @Override
            public void onStatusChanged(String s, int i, Bundle bundle) {

            }

            @Override
            public void onProviderEnabled(String s) {

            }

            @Override
            public void onProviderDisabled(String s) {

            }
        };
    }

    //location 사용가능 여부 체크
    public static boolean isLocationEnabled(Context context) {
        int locationMode;

        try {
            // Any failure to read LOCATION_MODE, for example when the setting is absent, counts as
            // location being off.
            locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Exception e) {
            DLog.e("isLocationEnabled : Exception");
            return false;
        }
        // Every mode except off, whether device-only, battery-saving or high-accuracy, counts as
        // enabled.
        return locationMode != Settings.Secure.LOCATION_MODE_OFF;
    }

    public static void startLocationServiceSettingView(Context context){
        // Opens the location settings when no location provider is allowed
        try {
            // The settings screen opens only when the allowed-providers string is null or empty.
            // If any provider is allowed, nothing happens.
            String provider = Settings.Secure.getString(context.getContentResolver(),Settings.Secure.LOCATION_PROVIDERS_ALLOWED);

            if (TextUtils.isEmpty(provider)) {
                ToastAPI.showLongToast(context, "위 스위치를 눌러 '사용 중'으로 변경해주세요~");
                context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        } catch (Exception e) {
            // A failure to read the setting or to start the settings activity is only logged; the
            // caller gets no signal.
            DLog.d("Location exception thrown in enabling GPS " +e);
        }
    }
}
