/*
 * Builds fixed test inputs: in-memory favorite lists, and MiseMiseData parsed with Gson from raw
 * JSON resources. getTestData_locationData picks one of three resources from whether location
 * permission is granted and whether stored favorites are empty. Each loader reads its whole
 * resource into memory through getByteArrayOutputStream before parsing it. All parse failures end
 * in a null return.
 */
package pellevel.ha.particulateforecaster.test_data;

import android.content.Context;
import android.content.res.Resources;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.object.Favorite;
import pellevel.ha.particulateforecaster.object.data.MiseMiseData;
import pellevel.ha.particulateforecaster.permission.GpsPermission;
import pellevel.ha.particulateforecaster.shared_preference.Favorite_SharedPreference;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class DummyData {

/**
test_data Array<Favorite>
 - 서울특별시 강남구 대치2동
*/
    public ArrayList<Favorite> getTestData_JustOneFavorite() {
        ArrayList<Favorite> favorites = new ArrayList<>();

        // The last two arguments are latitude and longitude, in the same order ConfigureActivity
        // reads them back as favorite.latitude and favorite.longitude.
        Favorite favorite_1 = new Favorite(true,
                "서울특별시 강남구 대치2동", null, 37.5076615, 127.0606846);

        favorites.add(favorite_1);

        return favorites;
    }

/**
test_data Array<Favorite>
 - 서울특별시 강남구 대치2동
 - 인천광역시 연수구 동춘2동
*/
    public ArrayList<Favorite> getTestData_JustTwoFavorite() {
        ArrayList<Favorite> favorites = new ArrayList<>();

        Favorite favorite_1 = new Favorite(true,
                "서울특별시 강남구 대치2동", null,
                37.5076615, 127.0606846);

        favorites.add(favorite_1);


        Favorite favorite_2 = new Favorite(true,
                "인천광역시 연수구 동춘2동", null,
                37.40277843997036, 126.66932042732627);

        favorites.add(favorite_2);

        return favorites;
    }


    /**
     * With favorites stored, the two-location data is used whether or not permission is granted.
     * Without favorites, permission chooses between the one-location data and the GPS-off data.
     */
    public MiseMiseData getTestData_locationData(Context context,
                                                 Resources resources) {
        if (GpsPermission.Companion.hasGpsPermission(context)) {
            if (Favorite_SharedPreference.getFavorites().isEmpty())
                return getTestData_JustOneLocation(resources);
            else
                return getTestData_JustTwoLocation(resources);
        }
        else {
            if (Favorite_SharedPreference.getFavorites().isEmpty())
                return getTestData_gpsOffLocation(resources);
            else
                return getTestData_JustTwoLocation(resources);
        }
    }

/**
location data test_data,
with No FAVORITE and No LOCATION permission
*/
    public MiseMiseData getTestData_gpsOffLocation(Resources resources) {
        // The stream is closed inside getByteArrayOutputStream after a full read, so it is not
        // closed here.
        InputStream inputStream = resources.
                openRawResource(R.raw.dummy_v2_gps_off_location);

        ByteArrayOutputStream byteArrayOutputStream =
                getByteArrayOutputStream(inputStream);

        try {
            Gson gson = new Gson();
            MiseMiseData locationData;

            // toString decodes the bytes with the platform default charset. A malformed resource
            // is caught below, printed, and turns into a null return.
            locationData = gson.fromJson(byteArrayOutputStream.toString(),
                    MiseMiseData.class);

            return locationData;

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

/**
location data test_data,
with No FAVORITE, but LOCATION permission
*/
    public MiseMiseData getTestData_JustOneLocation(Resources resources) {
        InputStream inputStream = resources.
                openRawResource(R.raw.dummy_v2_just_one_location);

        ByteArrayOutputStream byteArrayOutputStream =
                getByteArrayOutputStream(inputStream);

        try {
            Gson gson = new Gson();
            MiseMiseData locationData;

            // Same read-and-parse path as getTestData_gpsOffLocation, differing only in the raw
            // resource.
            locationData = gson.fromJson(byteArrayOutputStream.toString(),
                    MiseMiseData.class);

            return locationData;

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }


/**
location data test_data,
with YES FAVORITE
*/
    public MiseMiseData getTestData_JustTwoLocation(Resources resources) {
        InputStream inputStream = resources.
                openRawResource(R.raw.dummy_v2_just_two_location);

        ByteArrayOutputStream byteArrayOutputStream =
                getByteArrayOutputStream(inputStream);

        try {
            Gson gson = new Gson();
            MiseMiseData locationData;

            // Same read-and-parse path as the other loaders. A failure returns null.
            locationData = gson.fromJson(byteArrayOutputStream.toString(),
                    MiseMiseData.class);

            return locationData;

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Copies the stream one byte per read call until read returns -1. On an IOException the bytes
     * copied so far are returned and the stream is left open, because close is skipped.
     */
    private ByteArrayOutputStream getByteArrayOutputStream(InputStream inputStream)
    {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        int i;
        try {
            i = inputStream.read();
            while (i != -1)
            {
                outputStream.write(i);
                i = inputStream.read();
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return outputStream;
    }
}
