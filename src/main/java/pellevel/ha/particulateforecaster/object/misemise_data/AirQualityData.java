/*
 * Serializable pairing of a color set (MiseMiseColor) with the full air-quality content
 * (MiseMiseContent); ResponseData holds one per location.
 */
package pellevel.ha.particulateforecaster.object.misemise_data;

import java.io.Serializable;

public class AirQualityData implements Serializable {
    public MiseMiseColor appColor;
    public MiseMiseContent data;

    public AirQualityData(MiseMiseColor appColor, MiseMiseContent data) {
        this.appColor = appColor;
        this.data = data;
    }

    /**
     * Nests the toString of both parts and prints null for a missing one.
     */
    @Override
    public String toString() {
        return "AirQualityData{" +
                "appColor=" + appColor +
                ", data=" + data +
                '}';
    }
}
