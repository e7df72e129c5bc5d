/*
 * One station marker on the mini map: its position, its name, and two readings, pm10Value and
 * pm25Value, held as ints.
 */
package pellevel.ha.particulateforecaster.object.minimap;

import java.io.Serializable;

public class MiniMapStation implements Serializable {
    public double latitude, longitude;
    public String stationName;
    public int pm10Value, pm25Value;

    /**
     * Readings are ints here, while the forecast classes keep pm10Value and pm25Value as strings,
     * so moving values between them needs parsing.
     */
    public MiniMapStation(double latitude, double longitude, String stationName, int pm10Value, int pm25Value) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.stationName = stationName;
        this.pm10Value = pm10Value;
        this.pm25Value = pm25Value;
    }

    /**
     * Prints all five fields and quotes the station name.
     */
    @Override
    public String toString() {
        return "MiniMapStation{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                ", stationName='" + stationName + '\'' +
                ", pm10Value=" + pm10Value +
                ", pm25Value=" + pm25Value +
                '}';
    }
}
