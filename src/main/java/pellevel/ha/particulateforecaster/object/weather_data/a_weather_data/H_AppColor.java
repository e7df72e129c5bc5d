/*
 * Carries three colors as strings; nothing here checks their format, so code that parses them must
 * cope with malformed or null values.
 */
package pellevel.ha.particulateforecaster.object.weather_data.a_weather_data;

import java.io.Serializable;

public class H_AppColor implements Serializable {
    public String darkColor; // dark color palette
    public String neutralColor; // neutral color palette
    public String lightColor; // light color palette

    @Override
    public String toString() {
        return "E_AppColor{" +
                "darkColor='" + darkColor + '\'' +
                ", neutralColor='" + neutralColor + '\'' +
                ", lightColor='" + lightColor + '\'' +
                '}';
    }
}
