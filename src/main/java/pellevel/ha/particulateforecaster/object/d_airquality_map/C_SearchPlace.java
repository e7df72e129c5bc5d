/*
 * Receives a Gson-parsed place search response and holds its list of D_PlaceInfo entries; toString
 * prints that list.
 */
package pellevel.ha.particulateforecaster.object.d_airquality_map;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class C_SearchPlace {
    /**
     * Gson fills this field from the JSON key result, so changing the annotation value breaks the
     * mapping, and an absent key leaves the list null.
     */
    @SerializedName("result")
    public ArrayList<D_PlaceInfo> placeInfoList;

    public C_SearchPlace(ArrayList<D_PlaceInfo> placeInfoList) {
        this.placeInfoList = placeInfoList;
    }

    @Override
    public String toString() {
        return "C_SearchPlace{" +
                "placeInfoList=" + placeInfoList +
                '}';
    }
}
