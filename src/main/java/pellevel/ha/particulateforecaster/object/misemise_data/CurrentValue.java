/*
 * One current-reading entry held as four strings: a title, an icon, a status and a value;
 * MiseMiseContent keeps a list of these.
 */
package pellevel.ha.particulateforecaster.object.misemise_data;

import java.io.Serializable;

public class CurrentValue implements Serializable {
    public String title, icon, status, value;

    /**
     * All four are strings, so numeric values arrive and stay as text and must be parsed before
     * any arithmetic.
     */
    public CurrentValue(String title, String icon, String status, String value) {
        this.title = title;
        this.icon = icon;
        this.status = status;
        this.value = value;
    }

    @Override
    public String toString() {
        return "CurrentValue{" +
                "title='" + title + '\'' +
                ", icon='" + icon + '\'' +
                ", status='" + status + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
