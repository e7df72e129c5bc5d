/*
 * Serializable saved location with a single locationName field, where Favorite has separate
 * display and short names, plus a GPS flag and coordinates.
 */
package pellevel.ha.particulateforecaster.object;

import java.io.Serializable;

public class OldFavorite implements Serializable {
    public boolean isGpsLocation;
    public String locationName;
    public double latitude;
    public double longitude;

    public OldFavorite(boolean isGpsLocation, String locationName, double latitude, double longitude) {
        this.isGpsLocation = isGpsLocation;
        this.locationName = locationName;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        // Quotes the name, so null prints as 'null' and an empty name as ''.
        return "OldFavorite{" +
                "isGpsLocation=" + isGpsLocation +
                ", locationName='" + locationName + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                '}';
    }
}
