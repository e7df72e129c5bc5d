/*
 * Serializable saved location that holds a GPS flag, a full and a short display name, and
 * coordinates; a GPS favorite's displayName and coordinates become the alarm location sent to the
 * server.
 */
package pellevel.ha.particulateforecaster.object;

import java.io.Serializable;

public class Favorite implements Serializable {
    public boolean isGpsLocation;
    public String displayName;
    public String shortDisplayName;
    public double latitude;
    public double longitude;

    public Favorite(boolean isGpsLocation, String displayName, String shortDisplayName, double latitude, double longitude) {
        this.isGpsLocation = isGpsLocation;
        this.displayName = displayName;
        this.shortDisplayName = shortDisplayName;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        // Quotes both names, so a null name prints as 'null' and an empty one as ''.
        return "Favorite{" +
                "isGpsLocation=" + isGpsLocation +
                ", displayName='" + displayName + '\'' +
                ", shortDisplayName='" + shortDisplayName + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                '}';
    }
}
