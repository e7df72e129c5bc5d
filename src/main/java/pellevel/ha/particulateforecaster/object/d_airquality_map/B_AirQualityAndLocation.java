/*
 * Carries one station's name, address, mangName, coordinates and reading time, its six pollutant
 * readings, and four blocks of grades. Every value arrives through the single all-argument
 * constructor and is stored exactly as given, with no parsing, null checks or range checks.
 * Readings stay as text, so whatever string the source supplied is kept even if it is not a
 * number. MapData keeps these objects in a list, and because both classes are Serializable the
 * whole set can pass through Java serialization together.
 */
package pellevel.ha.particulateforecaster.object.d_airquality_map;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or renaming any of these public fields therefore makes instances serialized before the change
 * unreadable afterwards.
 */
public class B_AirQualityAndLocation implements Serializable {
    /**
     * Descriptive text fields that are never checked, so any may be null; toString then prints the
     * word null inside the quotes.
     */
    public String stationName;
    public String address;
    public String mangName;

    /**
     * Primitive doubles, so they can never be null; a caller without a position must still pass
     * some number, such as 0.0, which would be stored as a real coordinate.
     */
    public double latitude;
    public double longitude;

    /**
     * Time of the readings, kept as raw text; nothing in this class parses or compares it.
     */
    public String dataTime;
    /**
     * Readings are kept as strings rather than numbers, so any caller doing arithmetic must parse
     * them and handle non-numeric text. For example, "35" parses with Integer.parseInt, but text
     * such as "-" throws NumberFormatException.
     */
    public String pm10Value;
    public String pm25Value;
    public String no2Value;
    public String o3Value;
    public String coValue;
    public String so2Value;

    /**
     * First of four parallel blocks of seven ints: an overall grade, then one grade per pollutant
     * in the same order as the readings above (pm10, pm25, no2, o3, co, so2). The blocks differ
     * only by the standard and level count in their names, and nothing here bounds the int values.
     */
    public int overallGrade_koreaStandard_fourLevel;
    public int pm10Grade_koreaStandard_fourLevel;
    public int pm25Grade_koreaStandard_fourLevel;
    public int no2Grade_koreaStandard_fourLevel;
    public int o3Grade_koreaStandard_fourLevel;
    public int coGrade_koreaStandard_fourLevel;
    public int so2Grade_koreaStandard_fourLevel;

    /**
     * Same seven-field layout as the previous block, for the koreaStandard eightLevel variant.
     */
    public int overallGrade_koreaStandard_eightLevel;
    public int pm10Grade_koreaStandard_eightLevel;
    public int pm25Grade_koreaStandard_eightLevel;
    public int no2Grade_koreaStandard_eightLevel;
    public int o3Grade_koreaStandard_eightLevel;
    public int coGrade_koreaStandard_eightLevel;
    public int so2Grade_koreaStandard_eightLevel;

    /**
     * Same seven-field layout, for the whoStandard fourLevel variant.
     */
    public int overallGrade_whoStandard_fourLevel;
    public int pm10Grade_whoStandard_fourLevel;
    public int pm25Grade_whoStandard_fourLevel;
    public int no2Grade_whoStandard_fourLevel;
    public int o3Grade_whoStandard_fourLevel;
    public int coGrade_whoStandard_fourLevel;
    public int so2Grade_whoStandard_fourLevel;

    /**
     * Same seven-field layout, for the whoStandard eightLevel variant.
     */
    public int overallGrade_whoStandard_eightLevel;
    public int pm10Grade_whoStandard_eightLevel;
    public int pm25Grade_whoStandard_eightLevel;
    public int no2Grade_whoStandard_eightLevel;
    public int o3Grade_whoStandard_eightLevel;
    public int coGrade_whoStandard_eightLevel;
    public int so2Grade_whoStandard_eightLevel;


    /**
     * Takes all 40 values by position, in field declaration order. That is 5 location values, the
     * time, 6 readings, then 28 grades in four blocks of seven. The 28 grade parameters are all
     * int, so swapping two of them still compiles but silently stores a grade in the wrong field.
     * Match every argument to this order when building an instance.
     */
    public B_AirQualityAndLocation(String stationName, String address, String mangName, double latitude, double longitude, String dataTime, String pm10Value, String pm25Value, String no2Value, String o3Value, String coValue, String so2Value, int overallGrade_koreaStandard_fourLevel, int pm10Grade_koreaStandard_fourLevel, int pm25Grade_koreaStandard_fourLevel, int no2Grade_koreaStandard_fourLevel, int o3Grade_koreaStandard_fourLevel, int coGrade_koreaStandard_fourLevel, int so2Grade_koreaStandard_fourLevel, int overallGrade_koreaStandard_eightLevel, int pm10Grade_koreaStandard_eightLevel, int pm25Grade_koreaStandard_eightLevel, int no2Grade_koreaStandard_eightLevel, int o3Grade_koreaStandard_eightLevel, int coGrade_koreaStandard_eightLevel, int so2Grade_koreaStandard_eightLevel, int overallGrade_whoStandard_fourLevel, int pm10Grade_whoStandard_fourLevel, int pm25Grade_whoStandard_fourLevel, int no2Grade_whoStandard_fourLevel, int o3Grade_whoStandard_fourLevel, int coGrade_whoStandard_fourLevel, int so2Grade_whoStandard_fourLevel, int overallGrade_whoStandard_eightLevel, int pm10Grade_whoStandard_eightLevel, int pm25Grade_whoStandard_eightLevel, int no2Grade_whoStandard_eightLevel, int o3Grade_whoStandard_eightLevel, int coGrade_whoStandard_eightLevel, int so2Grade_whoStandard_eightLevel) {
        // Strings are stored by reference; since String is immutable, later changes elsewhere
        // cannot alter them.
        this.stationName = stationName;
        this.address = address;
        this.mangName = mangName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.dataTime = dataTime;
        // Readings are copied as given, so an empty or null string stays empty or null.
        this.pm10Value = pm10Value;
        this.pm25Value = pm25Value;
        this.no2Value = no2Value;
        this.o3Value = o3Value;
        this.coValue = coValue;
        this.so2Value = so2Value;
        // Grade blocks are assigned in parameter order: koreaStandard fourLevel, koreaStandard
        // eightLevel, whoStandard fourLevel, then whoStandard eightLevel.
        this.overallGrade_koreaStandard_fourLevel = overallGrade_koreaStandard_fourLevel;
        this.pm10Grade_koreaStandard_fourLevel = pm10Grade_koreaStandard_fourLevel;
        this.pm25Grade_koreaStandard_fourLevel = pm25Grade_koreaStandard_fourLevel;
        this.no2Grade_koreaStandard_fourLevel = no2Grade_koreaStandard_fourLevel;
        this.o3Grade_koreaStandard_fourLevel = o3Grade_koreaStandard_fourLevel;
        this.coGrade_koreaStandard_fourLevel = coGrade_koreaStandard_fourLevel;
        this.so2Grade_koreaStandard_fourLevel = so2Grade_koreaStandard_fourLevel;
        this.overallGrade_koreaStandard_eightLevel = overallGrade_koreaStandard_eightLevel;
        this.pm10Grade_koreaStandard_eightLevel = pm10Grade_koreaStandard_eightLevel;
        this.pm25Grade_koreaStandard_eightLevel = pm25Grade_koreaStandard_eightLevel;
        this.no2Grade_koreaStandard_eightLevel = no2Grade_koreaStandard_eightLevel;
        this.o3Grade_koreaStandard_eightLevel = o3Grade_koreaStandard_eightLevel;
        this.coGrade_koreaStandard_eightLevel = coGrade_koreaStandard_eightLevel;
        this.so2Grade_koreaStandard_eightLevel = so2Grade_koreaStandard_eightLevel;
        this.overallGrade_whoStandard_fourLevel = overallGrade_whoStandard_fourLevel;
        this.pm10Grade_whoStandard_fourLevel = pm10Grade_whoStandard_fourLevel;
        this.pm25Grade_whoStandard_fourLevel = pm25Grade_whoStandard_fourLevel;
        this.no2Grade_whoStandard_fourLevel = no2Grade_whoStandard_fourLevel;
        this.o3Grade_whoStandard_fourLevel = o3Grade_whoStandard_fourLevel;
        this.coGrade_whoStandard_fourLevel = coGrade_whoStandard_fourLevel;
        this.so2Grade_whoStandard_fourLevel = so2Grade_whoStandard_fourLevel;
        this.overallGrade_whoStandard_eightLevel = overallGrade_whoStandard_eightLevel;
        this.pm10Grade_whoStandard_eightLevel = pm10Grade_whoStandard_eightLevel;
        this.pm25Grade_whoStandard_eightLevel = pm25Grade_whoStandard_eightLevel;
        this.no2Grade_whoStandard_eightLevel = no2Grade_whoStandard_eightLevel;
        this.o3Grade_whoStandard_eightLevel = o3Grade_whoStandard_eightLevel;
        this.coGrade_whoStandard_eightLevel = coGrade_whoStandard_eightLevel;
        this.so2Grade_whoStandard_eightLevel = so2Grade_whoStandard_eightLevel;
    }

    /**
     * Lists every field in declaration order, putting single quotes around string values but not
     * numeric ones, for example stationName='X', latitude=37.5. Quotes inside values are not
     * escaped, so the output cannot reliably be parsed back. A new field appears here only if it
     * is added to this method by hand.
     */
    @Override
    public String toString() {
        return "B_AirQualityAndLocation{" +
                "stationName='" + stationName + '\'' +
                ", address='" + address + '\'' +
                ", mangName='" + mangName + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", dataTime='" + dataTime + '\'' +
                ", pm10Value='" + pm10Value + '\'' +
                ", pm25Value='" + pm25Value + '\'' +
                ", no2Value='" + no2Value + '\'' +
                ", o3Value='" + o3Value + '\'' +
                ", coValue='" + coValue + '\'' +
                ", so2Value='" + so2Value + '\'' +
                ", overallGrade_koreaStandard_fourLevel=" + overallGrade_koreaStandard_fourLevel +
                ", pm10Grade_koreaStandard_fourLevel=" + pm10Grade_koreaStandard_fourLevel +
                ", pm25Grade_koreaStandard_fourLevel=" + pm25Grade_koreaStandard_fourLevel +
                ", no2Grade_koreaStandard_fourLevel=" + no2Grade_koreaStandard_fourLevel +
                ", o3Grade_koreaStandard_fourLevel=" + o3Grade_koreaStandard_fourLevel +
                ", coGrade_koreaStandard_fourLevel=" + coGrade_koreaStandard_fourLevel +
                ", so2Grade_koreaStandard_fourLevel=" + so2Grade_koreaStandard_fourLevel +
                ", overallGrade_koreaStandard_eightLevel=" + overallGrade_koreaStandard_eightLevel +
                ", pm10Grade_koreaStandard_eightLevel=" + pm10Grade_koreaStandard_eightLevel +
                ", pm25Grade_koreaStandard_eightLevel=" + pm25Grade_koreaStandard_eightLevel +
                ", no2Grade_koreaStandard_eightLevel=" + no2Grade_koreaStandard_eightLevel +
                ", o3Grade_koreaStandard_eightLevel=" + o3Grade_koreaStandard_eightLevel +
                ", coGrade_koreaStandard_eightLevel=" + coGrade_koreaStandard_eightLevel +
                ", so2Grade_koreaStandard_eightLevel=" + so2Grade_koreaStandard_eightLevel +
                ", overallGrade_whoStandard_fourLevel=" + overallGrade_whoStandard_fourLevel +
                ", pm10Grade_whoStandard_fourLevel=" + pm10Grade_whoStandard_fourLevel +
                ", pm25Grade_whoStandard_fourLevel=" + pm25Grade_whoStandard_fourLevel +
                ", no2Grade_whoStandard_fourLevel=" + no2Grade_whoStandard_fourLevel +
                ", o3Grade_whoStandard_fourLevel=" + o3Grade_whoStandard_fourLevel +
                ", coGrade_whoStandard_fourLevel=" + coGrade_whoStandard_fourLevel +
                ", so2Grade_whoStandard_fourLevel=" + so2Grade_whoStandard_fourLevel +
                ", overallGrade_whoStandard_eightLevel=" + overallGrade_whoStandard_eightLevel +
                ", pm10Grade_whoStandard_eightLevel=" + pm10Grade_whoStandard_eightLevel +
                ", pm25Grade_whoStandard_eightLevel=" + pm25Grade_whoStandard_eightLevel +
                ", no2Grade_whoStandard_eightLevel=" + no2Grade_whoStandard_eightLevel +
                ", o3Grade_whoStandard_eightLevel=" + o3Grade_whoStandard_eightLevel +
                ", coGrade_whoStandard_eightLevel=" + coGrade_whoStandard_eightLevel +
                ", so2Grade_whoStandard_eightLevel=" + so2Grade_whoStandard_eightLevel +
                '}';
    }
}
