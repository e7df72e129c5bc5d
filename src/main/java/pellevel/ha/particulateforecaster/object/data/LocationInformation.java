/*
 * Serializable record of one location: a flag for whether it came from GPS, a full and a short
 * display name, and latitude and longitude as doubles.
 */
package pellevel.ha.particulateforecaster.object.data;

import java.io.Serializable;

public class LocationInformation implements Serializable {
    public boolean isGpsLocation;
    public String displayName;
    public String shortDisplayName;
    public double latitude;
    public double longitude;

    /**
     * Lists every field in declaration order and quotes the two names; a null name prints as null
     * inside the quotes.
     */
    @Override
    public String toString() {
        return "LocationInformation{" +
                "isGpsLocation=" + isGpsLocation +
                ", displayName='" + displayName + '\'' +
                ", shortDisplayName='" + shortDisplayName + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                '}';
    }
}
