/*
 * Bundles the update info with the list of station records so both travel as one Serializable
 * object. Serializing it requires the info object and every list element to be Serializable, which
 * both classes are.
 */
package pellevel.ha.particulateforecaster.object.d_airquality_map;

import java.io.Serializable;
import java.util.ArrayList;

public class MapData implements Serializable {
    public A_DataInfo dataInfo;
    public ArrayList<B_AirQualityAndLocation> airQualityAndLocationList;

    public MapData(A_DataInfo dataInfo, ArrayList<B_AirQualityAndLocation> airQualityAndLocationList) {
        this.dataInfo = dataInfo;
        this.airQualityAndLocationList = airQualityAndLocationList;
    }

    @Override
    public String toString() {
        return "MapData{" +
                "dataInfo=" + dataInfo +
                ", airQualityAndLocationList=" + airQualityAndLocationList +
                '}';
    }
}
