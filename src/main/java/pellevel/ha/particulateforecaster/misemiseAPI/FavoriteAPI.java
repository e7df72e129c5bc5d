/*
 * Static helpers for the saved favorite locations kept by Favorite_SharedPreference and for a GPS
 * entry built from the last saved location. Each method fetches the list itself through
 * Favorite_SharedPreference.getFavorites() instead of caching it. Permission checks and the
 * favorite count decide whether the user must add a favorite. getFixedFavorites fills an empty
 * list with a GPS-off placeholder, and getNameOfAllFavorites builds a diagnostic text of location
 * state followed by favorite names.
 */
package pellevel.ha.particulateforecaster.misemiseAPI;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;

import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.common_api.location_api.GpsAPI;
import pellevel.ha.particulateforecaster.object.Favorite;
import pellevel.ha.particulateforecaster.shared_preference.Favorite_SharedPreference;
import pellevel.ha.particulateforecaster.shared_preference.LastLocation_SharedPreference;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public class FavoriteAPI {
    public String LOG_TAG = "FavoriteAPI";

    /**
     * True only when neither fine nor coarse location permission is granted and no favorite is
     * saved; one granted permission or one saved favorite makes it false.
     */
    public static boolean mustAddFavoriteToProceed(Context context){
        return
                ( ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        &&
                        ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                &&
                getNumberOfAllFavorites() == 0;
    }

    // NUMBER OF ALL SAVED FAVORITES
    public static int getNumberOfAllFavorites(){
        return Favorite_SharedPreference.getFavorites().size();
    }

    /**
     * Adds one slot for the GPS page, so 3 saved favorites give 4.
     */
    public static int getNumberOfAllFavoritesIncludingGpsPage(){
        return Favorite_SharedPreference.getFavorites().size() + 1;
    }

    public static ArrayList<Favorite> getFixedFavorites(Context context){

        ArrayList<Favorite> favorites;

        favorites = Favorite_SharedPreference.getFavorites();

        // NO FAVORITE
        if(favorites.isEmpty()) {
            // On an empty store a single placeholder is added, built from the Constant GPS-off
            // name and coordinates, so a non-empty list is returned.
            favorites.add(new Favorite(false, Constant.GPS_OFF, Constant.GPS_OFF, Constant.LATITUDE_WHEN_GPS_IS_OFF, Constant.LONGITUDE_WHEN_GPS_IS_OFF));
        }
        return favorites;
    }

    public static Favorite getGpsFavorite(Context context){
        // Last location
        LastLocation_SharedPreference lastLocation_sharedPreference = new LastLocation_SharedPreference();
        // Both display name and second name are set to the same saved name, and the entry is
        // flagged true, unlike the placeholder above.
        LatLng lastLatLng = lastLocation_sharedPreference.getLastLocation();

        // Last loc name
        String locName = lastLocation_sharedPreference.getSavedDisplayName(context);

        return new Favorite(true, locName, locName, lastLatLng.latitude, lastLatLng.longitude );
    }

    public static ArrayList<Favorite> getAllFavoritesExceptGpsFavorite(){
        ArrayList<Favorite> favorites = Favorite_SharedPreference.getFavorites();
        return favorites;
    }

    public static boolean noMoreFavoritesAllowed(int numberOfFavorites){
        // The cap is 6, so 5 gives false and 6 or more gives true.
        return  numberOfFavorites >= 6;
    }

    /**
     * Output looks like "GPS ALLOWED - \nLOCATION ALLOWED - GPS_PROVIDER ON - NETWORK_PROVIDER
     * OFF\n" followed by one saved display name per line.
     */
    public static String getNameOfAllFavorites(Context context){

        // TEST GPS
        String aaahhh = "";

        // GPS
        if ( ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // GPS NOT ALLOWED
            aaahhh = aaahhh + "GPS NOT ALLOWED - " + "\n";
        }
        else{
            // GPS ALLOWED
            aaahhh = aaahhh + "GPS ALLOWED - " + "\n";
        }

        if(GpsAPI.isLocationEnabled(context)){
            aaahhh = aaahhh + "LOCATION ALLOWED" + " - ";
        }
        else{
            aaahhh = aaahhh + "LOCATION NOT ALLOWED" + " - ";
        }

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // GPS
        if(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            aaahhh = aaahhh + "GPS_PROVIDER ON" + " - ";
        }
        else{
            aaahhh = aaahhh + "GPS_PROVIDER OFF" + " - ";
        }
        // NETWORK
        if(locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            aaahhh = aaahhh + "NETWORK_PROVIDER ON" + "\n";
        }
        else{
            aaahhh = aaahhh + "NETWORK_PROVIDER OFF" + "\n";
        }

        ArrayList<Favorite> favorites = getAllFavoritesExceptGpsFavorite();

        for(int i = 0; i < favorites.size(); i++){
            // Null entries in the stored list are skipped rather than printed.
            if(favorites.get(i) != null){
                aaahhh = aaahhh + favorites.get(i).displayName + "\n";
            }
        }
        return aaahhh;
    }

}
