/*
 * Plain holder for one set of values: names and times, two doubles dmX and dmY, a detailed and a
 * general grade with title and comment text, and a string value plus an int grade for each of
 * khai, pm10, pm25, o3, no2, co and so2. It also holds a forecast hour and day and four forecast
 * lists. A full constructor sets every field at once, a one-argument constructor builds a
 * near-empty placeholder, and each field has a plain getter and setter with no checks. It does not
 * implement Serializable, so ObjectOutputStream would reject it with NotSerializableException.
 */
package pellevel.ha.particulateforecaster.object.z_old;

import java.util.ArrayList;

public class CurrentMiseMiseValues {
    /**
     * Fields are package-private, so classes in the same package can read and write them directly,
     * bypassing the getters and setters below.
     */
    String stateName;
    String stationName;
    String pm25StationName;
    String updateTime;
    String dataTime;
    /**
     * Used here only as two stored doubles; nothing in this class relates them to the name fields.
     */
    double dmX;
    double dmY;
    /**
     * Both grades are ints with no range check, and each comes with its own title and comment
     * string.
     */
    int detailedGrade;
    String detailedTitle;
    String detailedComment;
    int generalGrade;
    String generalTitle;
    String generalComment;

    /**
     * Values are held as strings while the matching grades below are ints, so a value can be null
     * or non-numeric without affecting its grade.
     */
    String khaiValue;
    String pm10Value;
    String pm25Value;
    String o3Value;
    String no2Value;
    String coValue;
    String so2Value;

    /**
     * Each of these grades stays 0 when the one-argument constructor is used, since that
     * constructor sets only detailedGrade and generalGrade.
     */
    int khaiGrade;
    int pm10Grade;
    int pm25Grade;
    int o3Grade;
    int no2Grade;
    int coGrade;
    int so2Grade;

    /**
     * forecastHour is a string while forecastDay is an int, so the two cannot be combined
     * arithmetically without parsing.
     */
    String forecastHour;
    int forecastDay;
    /**
     * The forecast lists are held by reference, and the caller that passes one in keeps the same
     * list object, so changes on either side are seen by both.
     */
    ArrayList<Integer> pm10ForecastList;
    ArrayList<Integer> pm25ForecastList;
    ArrayList<Integer> forecastGradesListForFreeVersion;
    ArrayList<Integer> overallForecastGradesList;

    /**
     * Assigns each of the 33 arguments to the field of the same name. Many neighbouring parameters
     * share a type, such as the seven int grades, so swapping two at a call site still compiles
     * and stores values in the wrong fields.
     */
    public CurrentMiseMiseValues(String stateName, String stationName, String pm25StationName, String updateTime, String dataTime,
                                 double dmX, double dmY, int detailedGrade, String detailedTitle, String detailedComment, int generalGrade,
                                 String generalTitle, String generalComment, String khaiValue, String pm10Value, String pm25Value,
                                 String o3Value, String no2Value, String coValue, String so2Value, int khaiGrade, int pm10Grade,
                                 int pm25Grade, int o3Grade, int no2Grade, int coGrade, int so2Grade, String forecastHour,
                                 int forecastDay, ArrayList<Integer> pm10ForecastList, ArrayList<Integer> pm25ForecastList,
                                 ArrayList<Integer> forecastGradesListForFreeVersion, ArrayList<Integer> overallForecastGradesList){
        this.stateName = stateName;
        this.stationName = stationName;
        this.pm25StationName = pm25StationName;
        this.updateTime = updateTime;
        this.dataTime = dataTime;
        this.dmX = dmX;
        this.dmY = dmY;
        this.detailedGrade = detailedGrade;
        this.detailedTitle = detailedTitle;
        this.detailedComment = detailedComment;
        this.generalGrade = generalGrade;
        this.generalTitle = generalTitle;
        this.generalComment = generalComment;
        this.khaiValue = khaiValue;
        this.pm10Value = pm10Value;
        this.pm25Value = pm25Value;
        this.o3Value = o3Value;
        this.no2Value = no2Value;
        this.coValue = coValue;
        this.so2Value = so2Value;
        this.khaiGrade = khaiGrade;
        this.pm10Grade = pm10Grade;
        this.pm25Grade = pm25Grade;
        this.o3Grade = o3Grade;
        this.no2Grade = no2Grade;
        this.coGrade = coGrade;
        this.so2Grade = so2Grade;
        this.forecastHour = forecastHour;
        this.forecastDay = forecastDay;
        this.pm10ForecastList = pm10ForecastList;
        this.pm25ForecastList = pm25ForecastList;
        this.forecastGradesListForFreeVersion = forecastGradesListForFreeVersion;
        this.overallForecastGradesList = overallForecastGradesList;
    }

    // for empty object
    public CurrentMiseMiseValues(int detailedGrade){
        // Copies the single grade into both detailedGrade and generalGrade so the two grade
        // getters agree. Every String and list field stays null, the doubles stay 0.0 and the
        // other ints stay 0, so getters such as getStationName return null for this object.
        this.detailedGrade = detailedGrade;
        this.generalGrade = detailedGrade;
    }

    public String getStateName() {
        return stateName;
    }

    public String getStationName() {
        return stationName;
    }

    public String getPm25StationName() {
        return pm25StationName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getDataTime() {
        return dataTime;
    }

    /**
     * Returns the stored double unchanged, which is 0.0 if the object came from the one-argument
     * constructor.
     */
    public double getDmX() {
        return dmX;
    }

    public double getDmY() {
        return dmY;
    }

    /**
     * For a placeholder built with one argument, this and getGeneralGrade return the same value
     * until either setter changes one of them.
     */
    public int getDetailedGrade() {
        return detailedGrade;
    }

    public String getDetailedTitle() {
        return detailedTitle;
    }

    public String getDetailedComment() {
        return detailedComment;
    }

    public int getGeneralGrade() {
        return generalGrade;
    }

    public String getGeneralTitle() {
        return generalTitle;
    }

    public String getGeneralComment() {
        return generalComment;
    }

    /**
     * Returns the raw string; callers that need a number must parse it and handle null or
     * non-numeric text themselves.
     */
    public String getKhaiValue() {
        return khaiValue;
    }

    public String getPm10Value() {
        return pm10Value;
    }

    public String getPm25Value() {
        return pm25Value;
    }

    public String getO3Value() {
        return o3Value;
    }

    public String getNo2Value() {
        return no2Value;
    }

    public String getCoValue() {
        return coValue;
    }

    public String getSo2Value() {
        return so2Value;
    }

    /**
     * Grade getters return 0 for any grade never set, which cannot be told apart from a stored 0.
     */
    public int getKhaiGrade() {
        return khaiGrade;
    }

    public int getPm10Grade() {
        return pm10Grade;
    }

    public int getPm25Grade() {
        return pm25Grade;
    }

    public int getO3Grade() {
        return o3Grade;
    }

    public int getNo2Grade() {
        return no2Grade;
    }

    public int getCoGrade() {
        return coGrade;
    }

    public int getSo2Grade() {
        return so2Grade;
    }

    public String getForecastHour() {
        return forecastHour;
    }

    public int getForecastDay() {
        return forecastDay;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through the returned list change
     * this object's state.
     */
    public ArrayList<Integer> getPm10ForecastList() {
        return pm10ForecastList;
    }

    public ArrayList<Integer> getPm25ForecastList() {
        return pm25ForecastList;
    }

    public ArrayList<Integer> getForecastGradesListForFreeVersion() {
        return forecastGradesListForFreeVersion;
    }

    public ArrayList<Integer> getOverallForecastGradesList() {
        return overallForecastGradesList;
    }

    /**
     * Setters assign without validation, so null, empty or out-of-range values are stored as
     * given.
     */
    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setPm25StationName(String pm25StationName) {
        this.pm25StationName = pm25StationName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }

    public void setDmX(double dmX) {
        this.dmX = dmX;
    }

    public void setDmY(double dmY) {
        this.dmY = dmY;
    }

    /**
     * Changing detailedGrade does not update generalGrade, even on an object built from the
     * one-argument constructor, where the two started equal.
     */
    public void setDetailedGrade(int detailedGrade) {
        this.detailedGrade = detailedGrade;
    }

    public void setDetailedTitle(String detailedTitle) {
        this.detailedTitle = detailedTitle;
    }

    public void setDetailedComment(String detailedComment) {
        this.detailedComment = detailedComment;
    }

    public void setGeneralGrade(int generalGrade) {
        this.generalGrade = generalGrade;
    }

    public void setGeneralTitle(String generalTitle) {
        this.generalTitle = generalTitle;
    }

    public void setGeneralComment(String generalComment) {
        this.generalComment = generalComment;
    }

    public void setKhaiValue(String khaiValue) {
        this.khaiValue = khaiValue;
    }

    public void setPm10Value(String pm10Value) {
        this.pm10Value = pm10Value;
    }

    public void setPm25Value(String pm25Value) {
        this.pm25Value = pm25Value;
    }

    public void setO3Value(String o3Value) {
        this.o3Value = o3Value;
    }

    public void setNo2Value(String no2Value) {
        this.no2Value = no2Value;
    }

    public void setCoValue(String coValue) {
        this.coValue = coValue;
    }

    public void setSo2Value(String so2Value) {
        this.so2Value = so2Value;
    }

    public void setKhaiGrade(int khaiGrade) {
        this.khaiGrade = khaiGrade;
    }

    public void setPm10Grade(int pm10Grade) {
        this.pm10Grade = pm10Grade;
    }

    public void setPm25Grade(int pm25Grade) {
        this.pm25Grade = pm25Grade;
    }

    public void setO3Grade(int o3Grade) {
        this.o3Grade = o3Grade;
    }

    public void setNo2Grade(int no2Grade) {
        this.no2Grade = no2Grade;
    }

    public void setCoGrade(int coGrade) {
        this.coGrade = coGrade;
    }

    public void setSo2Grade(int so2Grade) {
        this.so2Grade = so2Grade;
    }

    public void setForecastHour(String forecastHour) {
        this.forecastHour = forecastHour;
    }

    public void setForecastDay(int forecastDay) {
        this.forecastDay = forecastDay;
    }

    /**
     * Keeps the given list by reference and replaces the previous one; passing null makes the
     * matching getter return null.
     */
    public void setPm10ForecastList(ArrayList<Integer> pm10ForecastList) {
        this.pm10ForecastList = pm10ForecastList;
    }

    public void setPm25ForecastList(ArrayList<Integer> pm25ForecastList) {
        this.pm25ForecastList = pm25ForecastList;
    }

    public void setForecastGradesListForFreeVersion(ArrayList<Integer> forecastGradesListForFreeVersion) {
        this.forecastGradesListForFreeVersion = forecastGradesListForFreeVersion;
    }

    public void setOverallForecastGradesList(ArrayList<Integer> overallForecastGradesList) {
        this.overallForecastGradesList = overallForecastGradesList;
    }

    @Override
    public String toString() {
        // Prints every field, wrapping string fields in single quotes, so a null one prints as
        // 'null' inside quotes, while lists print through their own toString.
        return "CurrentMiseMiseValues{" +
                "stateName='" + stateName + '\'' +
                ", stationName='" + stationName + '\'' +
                ", pm25StationName='" + pm25StationName + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", dataTime='" + dataTime + '\'' +
                ", dmX=" + dmX +
                ", dmY=" + dmY +
                ", detailedGrade=" + detailedGrade +
                ", detailedTitle='" + detailedTitle + '\'' +
                ", detailedComment='" + detailedComment + '\'' +
                ", generalGrade=" + generalGrade +
                ", generalTitle='" + generalTitle + '\'' +
                ", generalComment='" + generalComment + '\'' +
                ", khaiValue='" + khaiValue + '\'' +
                ", pm10Value='" + pm10Value + '\'' +
                ", pm25Value='" + pm25Value + '\'' +
                ", o3Value='" + o3Value + '\'' +
                ", no2Value='" + no2Value + '\'' +
                ", coValue='" + coValue + '\'' +
                ", so2Value='" + so2Value + '\'' +
                ", khaiGrade=" + khaiGrade +
                ", pm10Grade=" + pm10Grade +
                ", pm25Grade=" + pm25Grade +
                ", o3Grade=" + o3Grade +
                ", no2Grade=" + no2Grade +
                ", coGrade=" + coGrade +
                ", so2Grade=" + so2Grade +
                ", forecastHour='" + forecastHour + '\'' +
                ", forecastDay=" + forecastDay +
                ", pm10ForecastList=" + pm10ForecastList +
                ", pm25ForecastList=" + pm25ForecastList +
                ", forecastGradesListForFreeVersion=" + forecastGradesListForFreeVersion +
                ", overallForecastGradesList=" + overallForecastGradesList +
                '}';
    }
}
