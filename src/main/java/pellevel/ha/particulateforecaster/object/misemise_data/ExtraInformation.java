package pellevel.ha.particulateforecaster.object.misemise_data;

import java.io.Serializable;
import java.util.ArrayList;

public class ExtraInformation implements Serializable {
    public ArrayList<String> title;
    public ArrayList<String> value;
    public String note;

    /**
     * title and value are separate lists stored without copying; nothing here checks that their
     * lengths match.
     */
    public ExtraInformation(ArrayList<String> title, ArrayList<String> value, String note) {
        this.title = title;
        this.value = value;
        this.note = note;
    }

    @Override
    public String toString() {
        return "ExtraInformation{" +
                "title=" + title +
                ", value=" + value +
                ", note='" + note + '\'' +
                '}';
    }
}
