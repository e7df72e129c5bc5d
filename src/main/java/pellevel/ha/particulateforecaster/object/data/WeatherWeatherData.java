/*
 * Top-level serializable record that pairs a force-update flag holder with a list of per-location
 * ResponseData entries.
 */
package pellevel.ha.particulateforecaster.object.data;

import java.io.Serializable;
import java.util.ArrayList;

public class WeatherWeatherData implements Serializable {
    public ForceUpdateAvailabe basicInformation;
    public ArrayList<ResponseData> data;

    /**
     * The printed label reads MiseMiseData rather than the class name, so search logs for that
     * text.
     */
    @Override
    public String toString() {
        return "MiseMiseData{" +
                "basicInformation=" + basicInformation +
                ", data=" + data +
                '}';
    }
}
