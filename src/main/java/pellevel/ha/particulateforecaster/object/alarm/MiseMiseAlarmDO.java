/*
 * Maps a device's alarm registration to a DynamoDB item through the AWS mobile DynamoDBMapper
 * annotations. The user id is the hash key, and every other value is stored under a short
 * attribute name. Fields are private and exposed as getter/setter pairs, because the mapper reads
 * the annotations on getters and uses the matching setters when loading. Unlike Alarm, it also
 * carries device details (OS type and version, app version, notification token) and a
 * notification-allowed flag. It has no good-air, normal-air or no-duplicate on/off flags.
 */
package pellevel.ha.particulateforecaster.object.alarm;

import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBAttribute;
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBHashKey;
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBNativeBoolean;
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBTable;

@DynamoDBTable(tableName="")
public class MiseMiseAlarmDO {

    /** Identifier for the user of the alarm. **/
    private String userId;
    /**
     * uid is both the hash key and an attribute, so there is one item per user id, and saving
     * again with the same uid writes to that same item.
     */
    @DynamoDBAttribute(attributeName = "uid")
    @DynamoDBHashKey(attributeName = "uid")
    public String getUserId() {
        return userId;
    }
    public void setUserId(final String userId) {
        this.userId = userId;
    }

    /** OS of the device. **/
    private String osType;
    @DynamoDBAttribute(attributeName = "ot")
    public String getOsType() { return osType; }
    public void setOsType(String osType) {this.osType = osType;}

    /**
     * Boxed Integer, so an unset version stays null instead of defaulting to 0.
     */
    private Integer osVersion, appVersion;
    @DynamoDBAttribute(attributeName = "ov")
    public Integer getOsVersion() { return osVersion; }
    public void setOsVersion(Integer osVersion) { this.osVersion = osVersion; }

    @DynamoDBAttribute(attributeName = "av")
    public Integer getAppVersion() { return appVersion; }
    public void setAppVersion(Integer appVersion) { this.appVersion = appVersion; }

    /** Notification token of the device. **/
    private String notificationToken;
    /**
     * The token is stored as a plain string under nt with no format check here.
     */
    @DynamoDBAttribute(attributeName = "nt")
    public String getNotificationToken() {
        return notificationToken;
    }
    public void setNotificationToken(String notificationToken) {
        this.notificationToken = notificationToken;
    }

    /* Alarm settings. */

    private Boolean alarmIsOn;
    /**
     * DynamoDBNativeBoolean stores the value as DynamoDB's BOOL type rather than the mapper's
     * default numeric 1 or 0, so other readers of the table see a true boolean.
     */
    @DynamoDBAttribute(attributeName = "iao")
    @DynamoDBNativeBoolean
    public Boolean getAlarmIsOn() {
        return alarmIsOn;
    }
    public void setAlarmIsOn(Boolean alarmIsOn) {
        this.alarmIsOn = alarmIsOn;
    }

    private Boolean isUsingGps;
    @DynamoDBAttribute(attributeName = "iug")
    @DynamoDBNativeBoolean
    public Boolean getUsingGps() {
        return isUsingGps;
    }
    public void setUsingGps(Boolean usingGps) {
        isUsingGps = usingGps;
    }

    private String locationName;
    @DynamoDBAttribute(attributeName="ln")
    public String getLocationName() {
        return locationName;
    }
    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    private Double latitude;
    /**
     * A null latitude or longitude means no stored position, whereas 0.0 is a real coordinate.
     */
    @DynamoDBAttribute(attributeName="lat")
    public Double getLatitude() {
        return latitude;
    }
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    private Double longitude;
    @DynamoDBAttribute(attributeName="lon")
    public Double getLongitude() {
        return longitude;
    }
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    private Boolean isUsingWhoStandard;
    @DynamoDBAttribute(attributeName = "iuws")
    @DynamoDBNativeBoolean
    public Boolean getUsingWhoStandard() { return isUsingWhoStandard; }
    public void setUsingWhoStandard(Boolean usingWhoStandard) { isUsingWhoStandard = usingWhoStandard; }

    private Boolean isUsingEightLevel;
    @DynamoDBAttribute(attributeName = "iuel")
    @DynamoDBNativeBoolean
    public Boolean getUsingEightLevel() { return isUsingEightLevel; }
    public void setUsingEightLevel(Boolean usingEightLevel) { isUsingEightLevel = usingEightLevel; }

    /**
     * The level is stored exactly as given, with no range check.
     */
    private Integer selectedDangerAlarmLevel;
    @DynamoDBAttribute(attributeName = "sdal")
    public Integer getSelectedDangerAlarmLevel() { return selectedDangerAlarmLevel; }
    public void setSelectedDangerAlarmLevel(Integer selectedDangerAlarmLevel) { this.selectedDangerAlarmLevel = selectedDangerAlarmLevel; }

    /**
     * Start and end are independent Integers with no check that start comes first. Whether a
     * window is set is kept separately under iats rather than derived from these two values.
     */
    private Integer alarmStartTime;
    @DynamoDBAttribute(attributeName = "ast")
    public Integer getAlarmStartTime() { return alarmStartTime; }
    public void setAlarmStartTime(Integer alarmStartTime) { this.alarmStartTime = alarmStartTime; }

    private Integer alarmEndTime;
    @DynamoDBAttribute(attributeName = "aet")
    public Integer getAlarmEndTime() { return alarmEndTime; }
    public void setAlarmEndTime(Integer alarmEndTime) { this.alarmEndTime = alarmEndTime; }

    private Boolean strongVibrationEnabledForWorstSituations;
    /**
     * The attribute name isvo does not follow the field's initials as the other names do, so
     * queries on the table must use the stored name, not the field name.
     */
    @DynamoDBAttribute(attributeName = "isvo")
    @DynamoDBNativeBoolean
    public Boolean getStrongVibrationEnabledForWorstSituations() { return strongVibrationEnabledForWorstSituations; }
    public void setStrongVibrationEnabledForWorstSituations(Boolean strongVibrationEnabledForWorstSituations) { this.strongVibrationEnabledForWorstSituations = strongVibrationEnabledForWorstSituations; }

    private Integer selectedGoodAlarmLevel;
    @DynamoDBAttribute(attributeName = "sgal")
    public Integer getSelectedGoodAlarmLevel() { return selectedGoodAlarmLevel; }
    public void setSelectedGoodAlarmLevel(Integer selectedGoodAlarmLevel) { this.selectedGoodAlarmLevel = selectedGoodAlarmLevel; }

    private Boolean receiveAlarmEveryHour;
    @DynamoDBAttribute(attributeName = "raeh")
    @DynamoDBNativeBoolean
    public Boolean getReceiveAlarmEveryHour() { return receiveAlarmEveryHour; }
    public void setReceiveAlarmEveryHour(Boolean receiveAlarmEveryHour) { this.receiveAlarmEveryHour = receiveAlarmEveryHour; }

    /**
     * This flag has no matching field in Alarm.
     */
    private Boolean isNotificationAllowed;
    @DynamoDBAttribute(attributeName = "ina")
    @DynamoDBNativeBoolean
    public Boolean getNotificationAllowed() { return isNotificationAllowed; }
    public void setNotificationAllowed(Boolean notificationAllowed) { isNotificationAllowed = notificationAllowed; }

    /**
     * The property is named alarmTimeSet here, while Alarm calls it alarmTimeIsSet, so the two
     * classes use different names for this setting.
     */
    private Boolean isAlarmTimeSet;
    @DynamoDBAttribute(attributeName = "iats")
    @DynamoDBNativeBoolean
    public Boolean getAlarmTimeSet() { return isAlarmTimeSet; }
    public void setAlarmTimeSet(Boolean alarmTimeSet) { isAlarmTimeSet = alarmTimeSet; }
}
