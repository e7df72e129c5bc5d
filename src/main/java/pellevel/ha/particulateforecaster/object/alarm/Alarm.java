/*
 * Holds a user's air-quality alarm settings in memory: whether the alarm is on, the location (GPS
 * or a named point with coordinates), which standard and level scale apply, and the danger and
 * good thresholds. It also holds an optional time window and the delivery options. The constructor
 * sets every field once, but all fields are public boxed values that can be reassigned later.
 * toString lists each field by name.
 */
package pellevel.ha.particulateforecaster.object.alarm;

public class Alarm {

    /**
     * Boxed types throughout mean any setting can be null, and unboxing a null into a primitive
     * throws NullPointerException.
     */
    public Boolean alarmIsOn, isUsingGps;
    public String locationName;
    /**
     * Stored as Double, so a missing coordinate is null rather than 0.0, which is itself a valid
     * position.
     */
    public Double latitude, longitude;
    public Boolean isUsingWhoStandard;
    public Boolean isUsingEightLevel;
    /**
     * No range check is done, so any Integer, including null, is kept as given.
     */
    public Integer selectedDangerAlarmLevel;

    public Boolean alarmTimeIsSet;
    /**
     * The start and end times have no ordering check, so a start later than the end is stored
     * unchanged.
     */
    public Integer alarmStartTime;
    public Integer alarmEndTime;

    public Boolean goodAirAlarmIsOn, normalAirAlarmIsOn, noDuplicateAlarmAllowedOn;
    public Boolean strongVibrationEnabledForWorstSituations;
    public Integer selectedGoodAlarmLevel;
    public Boolean receiveAlarmEveryHour;

    /**
     * This takes seventeen positional parameters, many of them the same boxed type in a row, so
     * swapping two Booleans or two Integers still compiles. Match this order exactly.
     */
    public Alarm(Boolean alarmIsOn, Boolean isUsingGps, String locationName, Double latitude, Double longitude, Boolean isUsingWhoStandard, Boolean isUsingEightLevel, Integer selectedDangerAlarmLevel, Boolean alarmTimeIsSet, Integer alarmStartTime, Integer alarmEndTime, Boolean goodAirAlarmIsOn, Boolean normalAirAlarmIsOn, Boolean noDuplicateAlarmAllowedOn, Boolean strongVibrationEnabledForWorstSituations, Integer selectedGoodAlarmLevel, Boolean receiveAlarmEveryHour) {
        this.alarmIsOn = alarmIsOn;
        this.isUsingGps = isUsingGps;
        this.locationName = locationName;
        this.latitude = latitude;
        this.longitude = longitude;

        this.isUsingWhoStandard = isUsingWhoStandard;
        this.isUsingEightLevel = isUsingEightLevel;
        this.selectedDangerAlarmLevel = selectedDangerAlarmLevel;

        this.alarmTimeIsSet = alarmTimeIsSet;
        this.alarmStartTime = alarmStartTime;
        this.alarmEndTime = alarmEndTime;

        this.goodAirAlarmIsOn = goodAirAlarmIsOn;
        this.normalAirAlarmIsOn = normalAirAlarmIsOn;
        this.noDuplicateAlarmAllowedOn = noDuplicateAlarmAllowedOn;
        this.strongVibrationEnabledForWorstSituations = strongVibrationEnabledForWorstSituations;
        this.selectedGoodAlarmLevel = selectedGoodAlarmLevel;
        this.receiveAlarmEveryHour = receiveAlarmEveryHour;
    }

    @Override
    public String toString() {
        // Concatenation turns null fields into the text null, so this cannot throw on unset
        // values. locationName is quoted, so an empty name shows as ''.
        return "Alarm{" +
                "alarmIsOn=" + alarmIsOn +
                ", isUsingGps=" + isUsingGps +
                ", locationName='" + locationName + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", isUsingWhoStandard=" + isUsingWhoStandard +
                ", isUsingEightLevel=" + isUsingEightLevel +
                ", selectedDangerAlarmLevel=" + selectedDangerAlarmLevel +
                ", alarmTimeIsSet=" + alarmTimeIsSet +
                ", alarmStartTime=" + alarmStartTime +
                ", alarmEndTime=" + alarmEndTime +
                ", goodAirAlarmIsOn=" + goodAirAlarmIsOn +
                ", normalAirAlarmIsOn=" + normalAirAlarmIsOn +
                ", noDuplicateAlarmAllowedOn=" + noDuplicateAlarmAllowedOn +
                ", strongVibrationEnabledForWorstSituations=" + strongVibrationEnabledForWorstSituations +
                ", selectedGoodAlarmLevel=" + selectedGoodAlarmLevel +
                ", receiveAlarmEveryHour=" + receiveAlarmEveryHour +
                '}';
    }
}
