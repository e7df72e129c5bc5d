/*
 * Keeps the user's favorite locations as one Gson JSON array under a single key in a private
 * preferences file. Adding reads the whole list, appends to it and writes it back, and counts come
 * from parsing the list again. A one-time migration rereads the same key in the older OldFavorite
 * shape and gives each entry the closest station's display name. It then rewrites the list and
 * sets a flag so that it does not run again.
 */
package pellevel.ha.particulateforecaster.shared_preference;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.application.MiseMiseApplication;
import pellevel.ha.particulateforecaster.misemiseAPI.StationAPI;
import pellevel.ha.particulateforecaster.object.Favorite;
import pellevel.ha.particulateforecaster.object.OldFavorite;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Favorite_SharedPreference {
    private static String CLASS_NAME = "Favorite_SharedPreference";
    private static String FAVORITE = "FAVORITE";
    private static String LOG_TAG = Constant.APP_NAME + CLASS_NAME;
    /**
     * The migration flag lives in the same file as the favorites, so clearAllStoredFavorites
     * erases it too.
     */
    private static String IS_MIGRATED_NEW_FAVORITE = "IS_MIGRATED_NEW_FAVORITE";
    private static String SHORT_DISPLAY_NAME_IS_MIGRATED = "SHORT_DISPLAY_NAME_IS_MIGRATED";


    /**
     * Reads, modifies and writes the full list. Duplicates are not checked, so adding the same
     * favorite twice stores two entries.
     */
    public static void addFavorite(Favorite favorite) {
        ArrayList<Favorite> favorites = getFavorites();
        favorites.add(favorite);
        Gson gson = new Gson();
        String json = gson.toJson(favorites);
        SharedPreferences.Editor editor = getEditor();
        editor.putString(FAVORITE, json);
        editor.commit();
    }

    /**
     * Each element triggers its own read, parse and commit, so n items cause n separate writes in
     * list order.
     */
    public static void addFavorites(ArrayList<Favorite> favorites) {
        for (int i = 0; i < favorites.size(); i++) {
            Favorite favorite = favorites.get(i);
            addFavorite(favorite);
        }
    }

    public static ArrayList<OldFavorite> getOldFavorites() {
        String json = getSharedPreference().getString(FAVORITE, "");
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<OldFavorite>>() {
        }.getType();

        // Gson returns null for the empty default string, so an absent key yields an empty list
        // rather than null.
        ArrayList<OldFavorite> oldFavorites = gson.fromJson(json, type);
        if (oldFavorites == null) {
            oldFavorites = new ArrayList<>();
        }
        return oldFavorites;
    }

    public static ArrayList<Favorite> getFavorites() {
        String json = getSharedPreference().getString(FAVORITE, "");
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<Favorite>>() {
        }.getType();
        ArrayList<Favorite> favorites = gson.fromJson(json, type);
        if (favorites == null) {
            favorites = new ArrayList<>();
        }
        return favorites;
    }

    /**
     * Clears every key in this file, including the migration flag, not just the favorites.
     */
    public static void clearAllStoredFavorites() {
        SharedPreferences.Editor editor = getEditor();
        editor.clear();
        editor.commit();
    }

    /**
     * Stores an empty string, which getFavorites parses back as an empty list; the other keys are
     * kept.
     */
    public static void deleteAllFavorites() {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(FAVORITE, "");
        editor.commit();
    }

    /**
     * App favorite count
     * **/
    public static int getNumberOfStoredFavorites() {
        return getFavorites().size();
    }

    /**
     * Adds one slot for the GPS page when either location permission is granted. For example, 2
     * stored favorites with fine or coarse location granted gives 3.
     */
    public static int getNumberOfAllFavoritesIncludingGpsPageIfGpsIsBeingUsed(Context context) {
        int numberOfFavorites = getNumberOfStoredFavorites();
        boolean isUseGpsLocation = allRequirementForUsingGpsIsMet(context);
        return isUseGpsLocation ? numberOfFavorites + 1 : numberOfFavorites;
    }

    public static void migrateOldFavoriteToNewFavorite(Context context) {
        // Migrate only once
        if (getIsNewFavoriteMigrated() == false) {
            // Get all old favorite
            ArrayList<OldFavorite> oldFavorites = getOldFavorites();
            ArrayList<Favorite> newFavorites = new ArrayList<>();

            // Migrate data
            for (OldFavorite oldFavorite : oldFavorites) {
                // The name and the short name both receive the closest station's display name for
                // the old coordinates.
                String closestStationName = StationAPI.getClosestStationName(context, oldFavorite.latitude, oldFavorite.longitude).displayName;
                Favorite newFavorite = new Favorite(oldFavorite.isGpsLocation, closestStationName, closestStationName, oldFavorite.latitude, oldFavorite.longitude);
                newFavorites.add(newFavorite);
            }

            // Save new data
            clearAllStoredFavorites();
            // The file was cleared just before this loop, so addFavorite starts from an empty
            // list. The flag is set only afterwards, because the clear would otherwise wipe it.
            for (Favorite newFavorite : newFavorites) {
                addFavorite(newFavorite);
            }
            finishIsNewFavoriteMigrated();
        }
    }

    // Get favorite migration status
    private static boolean getIsNewFavoriteMigrated() {
        boolean isFavoriteMigrated = getSharedPreference().getBoolean(IS_MIGRATED_NEW_FAVORITE, false);
        return isFavoriteMigrated;
    }

    // Set favorite migration status
    private static void finishIsNewFavoriteMigrated() {
        // Written with apply, which persists asynchronously, unlike the commit used for the
        // favorites list.
        getEditor().putBoolean(IS_MIGRATED_NEW_FAVORITE, true)
                .apply();
    }

    public static SharedPreferences getSharedPreference() {
        Context context = MiseMiseApplication.Companion.getAppContext();
        int mode = Context.MODE_PRIVATE;
        SharedPreferences sharedPreference = context.getSharedPreferences(CLASS_NAME, mode);
        return sharedPreference;
    }

    public static SharedPreferences.Editor getEditor() {
        return getSharedPreference().edit();
    }

    /**
     * True if fine or coarse location permission is granted; either one is enough.
     */
    public static boolean allRequirementForUsingGpsIsMet(Context context) {
        return (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
