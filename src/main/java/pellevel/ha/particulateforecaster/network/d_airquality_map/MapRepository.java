/*
 * Fetches air-quality map data, forecast data info and place-search results from remote services,
 * and turns a raw map response into a MapData object. Each fetch is an RxJava Single that runs its
 * network call on the io scheduler and delivers the result on the Android main thread, so
 * subscribers can touch views directly. The static converter has no shared state and can be called
 * on whatever thread holds the response JsonObject.
 */
package pellevel.ha.particulateforecaster.network.d_airquality_map;

import pellevel.ha.particulateforecaster.common_api.DLog;
import pellevel.ha.particulateforecaster.network.b_main.ApiServiceFactory;
import pellevel.ha.particulateforecaster.object.d_airquality_map.A_DataInfo;
import pellevel.ha.particulateforecaster.object.d_airquality_map.B_AirQualityAndLocation;
import pellevel.ha.particulateforecaster.object.d_airquality_map.C_SearchPlace;
import pellevel.ha.particulateforecaster.object.d_airquality_map.MapData;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

import retrofit2.Response;

public class MapRepository {

    /**
     * Returns the raw Retrofit Response, so the caller must check the HTTP status and pass the
     * body to convertJsonToMapData itself.
     */
    public Single<Response<JsonObject>> getMapOfAirQualityData() {
        return ApiServiceFactory.Companion.createMapOfAirQualityApiService().getMapOfAirQualityData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Response<JsonObject>> getForecastDataInfo() {
        return ApiServiceFactory.Companion.createForecastDataApiService().getForecastDataInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Never returns null: any failure while parsing yields a MapData with a placeholder A_DataInfo
     * and an empty list.
     */
    public static MapData convertJsonToMapData(JsonObject response) {
        try {
            // The Gson tree is re-parsed as an org.json object so its keys can be walked with an
            // Iterator.
            JSONObject jsonResponse = new JSONObject(response.toString());

            ArrayList<B_AirQualityAndLocation> b_airQualityAndLocationList = new ArrayList<>();

            // If "data_info" is absent, optJSONObject returns null, toString throws, and control
            // falls to the catch block below.
            A_DataInfo aDataInfoItem = new Gson().fromJson(jsonResponse.optJSONObject("data_info").toString(), A_DataInfo.class);
            JSONObject latitudeAndLongitudeObject = jsonResponse.optJSONObject("data");

            // Only the value under each key is kept and the key string itself is dropped, e.g.
            // "data":{"a":{...},"b":{...}} gives a list of two items.
            Iterator latitudeKeys = latitudeAndLongitudeObject.keys();
            while (latitudeKeys.hasNext()) {
                String latitudeKey = (String) latitudeKeys.next();

                JSONObject longitudeObject = latitudeAndLongitudeObject.optJSONObject(latitudeKey);
                B_AirQualityAndLocation airQualityAndLocationItem = new Gson().fromJson(longitudeObject.toString(), B_AirQualityAndLocation.class);

                b_airQualityAndLocationList.add(airQualityAndLocationItem);
            }

            return new MapData(aDataInfoItem, b_airQualityAndLocationList);

        } catch (Exception e) {
            DLog.d("convertJsonToMapData Exception : " + e.toString());
            // The fallback is logged and returned instead of an exception, so a malformed response
            // looks the same as an empty map to callers.
            return new MapData(new A_DataInfo("DataInfo"), new ArrayList<>());
        }
    }

    /**
     * Unlike the other fetches, the service already emits a parsed C_SearchPlace rather than a
     * Response wrapper.
     */
    public Single<C_SearchPlace> getSearchPlaceData(String searchWord) {
        return ApiServiceFactory.Companion.createSearchLocationApiService().getSearchPlaceData(searchWord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
