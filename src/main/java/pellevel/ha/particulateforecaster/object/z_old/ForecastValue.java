/*
 * Holds five ints for one forecast entry: day, time, grade and two values, all set through the
 * constructor and changeable through setters.
 */
package pellevel.ha.particulateforecaster.object.z_old;

public class ForecastValue {
    int day;
    int time;
    int grade;
    int pm10Value;
    int pm25Value;

    /**
     * Takes every field at once with no checks; the five ints share one type, so arguments in the
     * wrong order still compile and are stored as given.
     */
    public ForecastValue(int day, int time, int grade, int pm10Value, int pm25Value) {
        this.day = day;
        this.time = time;
        this.grade = grade;
        this.pm10Value = pm10Value;
        this.pm25Value = pm25Value;
    }

    public int getDay() {
        return day;
    }

    public int getTime() {
        return time;
    }

    public int getGrade() {
        return grade;
    }

    public int getPm10Value() {
        return pm10Value;
    }

    public int getPm25Value() {
        return pm25Value;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setPm10Value(int pm10Value) {
        this.pm10Value = pm10Value;
    }

    public void setPm25Value(int pm25Value) {
        this.pm25Value = pm25Value;
    }
}
