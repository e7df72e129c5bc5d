/*
 * Bundles mini-map settings with the list of stations to place on it, as one serializable value
 * held by MiseMiseContent.
 */
package pellevel.ha.particulateforecaster.object.minimap;

import java.io.Serializable;
import java.util.ArrayList;

public class MiniMap implements Serializable {
    public MapSetting mapSetting;
    public ArrayList<MiniMapStation> stationList;

    /**
     * Stores the given list reference as it is, so later changes to that list show up here.
     */
    public MiniMap(MapSetting mapSetting, ArrayList<MiniMapStation> stationList) {
        this.mapSetting = mapSetting;
        this.stationList = stationList;
    }

    @Override
    public String toString() {
        return "MiniMap{" +
                "mapSetting=" + mapSetting +
                ", stationList=" + stationList +
                '}';
    }
}
