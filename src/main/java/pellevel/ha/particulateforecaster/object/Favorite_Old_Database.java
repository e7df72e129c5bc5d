/*
 * Holds one old favourite's names and coordinates. It is filled once through the constructor and
 * read through getters.
 */
package pellevel.ha.particulateforecaster.object;

/**
 * One row of the old SQLite favourites table (FavoriteDatabaseAPI), kept to move old favourites
 * into the preferences.
 */
public class Favorite_Old_Database {
    /**
     * There are no setters, so every field keeps its constructor value for the object's life.
     */
    private String locationName;
    private String stateName;
    private String stationName;
    /**
     * Latitude and longitude are stored as numbers. Search results, by contrast, carry them as
     * strings.
     */
    private double latitude;
    private double longitude;

    public Favorite_Old_Database(String locationName, String stateName, String stationName, double latitude, double longitude) {
        this.locationName = locationName;
        this.stateName = stateName;
        this.stationName = stationName;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getStateName() {
        return stateName;
    }

    public String getStationName() {
        return stationName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
