package pellevel.ha.particulateforecaster.object.d_airquality_map;

/**
 * One place of a map search result (C_SearchPlace.placeInfoList), filled by Gson. The coordinates
 * arrive as strings and callers parse them.
 */
public class D_PlaceInfo {
    private String name;
    private String latitude;
    private String longitude;

    public String getName() {
        return name;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
