/*
 * Holds a list of titles, a list of values and a free-text note.
 */
package pellevel.ha.particulateforecaster.object.weather_data.a_weather_data;

import java.io.Serializable;
import java.util.ArrayList;

public class G_ExtraInformation implements Serializable {
    public ArrayList<String> title;
    public ArrayList<String> value;
    public String note;

    public G_ExtraInformation(ArrayList<String> title, ArrayList<String> value, String note) {
        // Stores the given lists by reference, without copying them or checking that title and
        // value match in length, so later changes to the caller's lists show up here.
        this.title = title;
        this.value = value;
        this.note = note;
    }

    @Override
    public String toString() {
        return "G_ExtraInformation{" +
                "title=" + title +
                ", value=" + value +
                ", note='" + note + '\'' +
                '}';
    }
}
