/*
 * Holds a pair of strings, a weekday label and a date label, kept together as one serializable
 * value.
 */
package pellevel.ha.particulateforecaster.object.daily_date;

import java.io.Serializable;

public class DayAndDateOfWeek implements Serializable {
    public String dayOfWeek, dateOfWeek;

    public DayAndDateOfWeek(String dayOfWeek, String dateOfWeek) {
        this.dayOfWeek = dayOfWeek;
        this.dateOfWeek = dateOfWeek;
    }
}
