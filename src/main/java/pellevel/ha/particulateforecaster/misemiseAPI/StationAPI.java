/*
 * Finds the nearest point by a linear scan over all candidates, measuring distance with
 * CoordinateAPI in metres. One method searches the regions list from GetAllRegionsInSouthKoreaAPI
 * and the other a given list of map stations. Coordinates are narrowed to float before measuring.
 */
package pellevel.ha.particulateforecaster.misemiseAPI;

import android.content.Context;

import pellevel.ha.particulateforecaster.common_api.CoordinateAPI;
import pellevel.ha.particulateforecaster.common_api.GetAllRegionsInSouthKoreaAPI;
import pellevel.ha.particulateforecaster.object.Favorite;
import pellevel.ha.particulateforecaster.pages.f_airquality_map.MiseMiseMapData;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public class StationAPI {

    public static Favorite getClosestStationName(Context con, double lat, double lon){

        GetAllRegionsInSouthKoreaAPI getAllRegionsInSouthKoreaAPI = new GetAllRegionsInSouthKoreaAPI();

        // Check for region coordinates
        ArrayList<Favorite> regions = getAllRegionsInSouthKoreaAPI.getRegionNamesWithCoordinates(con);
        // Starting bound; the first candidate closer than this becomes the current best.
        float shortestDistance = 1.4100654E9f;
        // On an empty list the index stays -1, and the get at the end throws
        // IndexOutOfBoundsException.
        int index = -1;

        for(int i = 0; i < regions.size(); i++){

            float dist = CoordinateAPI.getDistanceBetweenTwoCoordinateInMeter((float)lat, (float)lon, (float)regions.get(i).latitude, (float)regions.get(i).longitude);

            // Strict less-than keeps the earliest candidate when two are the same distance away.
            if(dist < shortestDistance){
                shortestDistance = dist;
                index = i;
            }
        }

        // Return region name
        return regions.get(index);
    }

    public static MiseMiseMapData getClosestStationNameForMap(ArrayList<MiseMiseMapData> stations, LatLng coordinates){

        float shortestDistance = 1.4100654E9f;
        int index = -1;

        for(int i = 0; i < stations.size(); i++){
            float dist = CoordinateAPI.getDistanceBetweenTwoCoordinateInMeter(
                    (float)coordinates.latitude, (float)coordinates.longitude,
                    convertToFloat(stations.get(i).getLatitude()), convertToFloat(stations.get(i).getLongitude()));
            if(dist < shortestDistance){
                shortestDistance = dist;
                index = i;
            }
        }

        return stations.get(index);
    }

    /**
     * Returns a boxed Float, which is unboxed again when passed to the distance method.
     */
    private static Float convertToFloat(double data){
        return ((float)data);
    }


}
