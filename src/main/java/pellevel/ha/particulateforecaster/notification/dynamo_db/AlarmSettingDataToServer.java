/*
 * Mirrors the locally stored alarm settings into a DynamoDB item keyed by the cached identity user
 * id, and pulls them back down. readMiseMiseAlarmSetting loads that item and either copies it into
 * Alarm_SharedPreference or, when the item is absent or incomplete, calls
 * createAndUpdateAlarmSetting to upload the local settings as a whole item. The other methods send
 * partial updates for location, push token and alarm switch, using skip-null saves so that other
 * attributes keep their values. Each network call runs on a new thread, so calls return at once
 * and saves from separate calls are not ordered against each other; failures are only printed.
 */
package pellevel.ha.particulateforecaster.notification.dynamo_db;

import android.os.Build;
import android.util.Log;

import pellevel.ha.particulateforecaster.application.MiseMiseApplication;
import pellevel.ha.particulateforecaster.common_api.AndroidVersionAPI;
import pellevel.ha.particulateforecaster.common_api.DLog;
import pellevel.ha.particulateforecaster.misemiseAPI.FavoriteAPI;
import pellevel.ha.particulateforecaster.object.Favorite;
import pellevel.ha.particulateforecaster.object.alarm.Alarm;
import pellevel.ha.particulateforecaster.object.alarm.MiseMiseAlarmDO;
import pellevel.ha.particulateforecaster.shared_preference.alarm.Alarm_SharedPreference;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBMapperConfig;
import com.google.firebase.messaging.FirebaseMessaging;

public class AlarmSettingDataToServer {

    /**
     * Builds a complete item from the local Alarm and device details, saves it with the mapper's
     * default behaviour, then restores the push token. With no identity manager or no cached user
     * id it does nothing, since the user id is the key that load uses in readMiseMiseAlarmSetting.
     */
    public void createAndUpdateAlarmSetting() {

        if (AWSProvider.INSTANCE.getIdentityManager() != null &&
                AWSProvider.INSTANCE.getIdentityManager().getCachedUserID() != null) {

            Log.d("AlarmSetting", "userId is " + AWSProvider.INSTANCE.getIdentityManager().getCachedUserID());

            // Set AlarmSetting
            final MiseMiseAlarmDO miseMiseAlarmDO = new MiseMiseAlarmDO();

            miseMiseAlarmDO.setUserId(AWSProvider.INSTANCE.getIdentityManager().getCachedUserID());
            // These three values are fixed rather than read from settings, so every full save
            // marks the item as android with notifications allowed and alarm times set.
            miseMiseAlarmDO.setOsType("android");
            miseMiseAlarmDO.setNotificationAllowed(true);
            miseMiseAlarmDO.setAlarmTimeSet(true);
            // Stores the numeric API level, not a release name.
            miseMiseAlarmDO.setOsVersion(Build.VERSION.SDK_INT);
            miseMiseAlarmDO.setAppVersion(AndroidVersionAPI.getVersionCode());
            // This one settings object both fills the item and, after a successful save, is
            // written back to local storage.
            final Alarm savedMiseMiseAlarmSetting = Alarm_SharedPreference.getAlarm_withMigrateDynamoDB();
            // In GPS mode the item gets the current GPS favorite's name and coordinates instead of
            // the ones saved in the alarm settings.
            if (savedMiseMiseAlarmSetting.isUsingGps) {
                Favorite currentLocationFavorite = FavoriteAPI.getGpsFavorite(MiseMiseApplication.Companion.getAppContext());
                miseMiseAlarmDO.setLocationName(currentLocationFavorite.displayName);
                miseMiseAlarmDO.setLatitude(currentLocationFavorite.latitude);
                miseMiseAlarmDO.setLongitude(currentLocationFavorite.longitude);
            } else {
                miseMiseAlarmDO.setLocationName(savedMiseMiseAlarmSetting.locationName);
                miseMiseAlarmDO.setLatitude(savedMiseMiseAlarmSetting.latitude);
                miseMiseAlarmDO.setLongitude(savedMiseMiseAlarmSetting.longitude);
            }

            miseMiseAlarmDO.setAlarmIsOn(savedMiseMiseAlarmSetting.alarmIsOn);
            miseMiseAlarmDO.setUsingGps(savedMiseMiseAlarmSetting.isUsingGps);
            miseMiseAlarmDO.setUsingWhoStandard(savedMiseMiseAlarmSetting.isUsingWhoStandard);
            miseMiseAlarmDO.setUsingEightLevel(savedMiseMiseAlarmSetting.isUsingEightLevel);
            miseMiseAlarmDO.setSelectedDangerAlarmLevel(savedMiseMiseAlarmSetting.selectedDangerAlarmLevel);
            miseMiseAlarmDO.setSelectedGoodAlarmLevel(savedMiseMiseAlarmSetting.selectedGoodAlarmLevel);
            miseMiseAlarmDO.setAlarmStartTime(savedMiseMiseAlarmSetting.alarmStartTime);
            miseMiseAlarmDO.setAlarmEndTime(savedMiseMiseAlarmSetting.alarmEndTime);
            miseMiseAlarmDO.setStrongVibrationEnabledForWorstSituations(savedMiseMiseAlarmSetting.strongVibrationEnabledForWorstSituations);
            miseMiseAlarmDO.setReceiveAlarmEveryHour(savedMiseMiseAlarmSetting.receiveAlarmEveryHour);

            // Save the AlarmSetting Item.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Any exception here skips both the token restore and the local write-back
                        // below.
                        AWSProvider.INSTANCE.getDynamoDBMapper().save(miseMiseAlarmDO);
                        // The token is written by a separate skip-null update once the full save
                        // above has returned, so it is restored even though that save leaves it out.
                        if (miseMiseAlarmDO.getNotificationToken() == null) {
                            // The token arrives asynchronously and the listener runs later. A
                            // failed task leaves the item without a token, so the next
                            // readMiseMiseAlarmSetting finds it incomplete and repeats this full
                            // save.
                            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                                if (task.isSuccessful()) {
                                    updateFirebaseTokenRefresh(task.getResult());
                                }
                            });
                        }
                        // Reached only when the save above returned without an exception.
                        Alarm_SharedPreference.setAlarm(savedMiseMiseAlarmSetting);
                    } catch (final AmazonServiceException ex) {
                        ex.printStackTrace();
                    } catch (final AmazonClientException ex) {
                        ex.printStackTrace();
                    } catch (final Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }).start();
        }
    }

    /**
     * Decides which side wins on a background thread: a complete remote item replaces the local
     * settings, while a missing or incomplete item is overwritten from the local ones.
     */
    public void readMiseMiseAlarmSetting() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String userId = AWSProvider.INSTANCE.getIdentityManager().getCachedUserID();
                    final MiseMiseAlarmDO mmado = AWSProvider.INSTANCE.getDynamoDBMapper().load(
                            MiseMiseAlarmDO.class,
                            userId);

                    // Item read succeeded.
                    if (mmado != null) {
                        // The item counts as complete only when every listed attribute is present.
                        // For example, an item with every field but the notification token fails
                        // here and goes to the else branch, which re-uploads local settings and
                        // then restores the token.
                        if (mmado.getAlarmIsOn() != null &&
                                mmado.getOsType() != null &&
                                mmado.getAppVersion() != null &&
                                mmado.getNotificationToken() != null &&
                                mmado.getAlarmIsOn() != null &&
                                mmado.getLocationName() != null &&
                                mmado.getLatitude() != null &&
                                mmado.getLongitude() != null) {
                            DLog.d("readMiseMiseAlarmSetting alarmIsOn is not null");
                            // Four constructor arguments are passed as null, and the notification
                            // token required above is not passed to the Alarm.
                            Alarm_SharedPreference.setAlarm(
                                    new Alarm(
                                            mmado.getAlarmIsOn(),
                                            mmado.getUsingGps(),
                                            mmado.getLocationName(),
                                            mmado.getLatitude(),
                                            mmado.getLongitude(),
                                            mmado.getUsingWhoStandard(),
                                            mmado.getUsingEightLevel(),
                                            mmado.getSelectedDangerAlarmLevel(),
                                            null,
                                            mmado.getAlarmStartTime(),
                                            mmado.getAlarmEndTime(),
                                            null,
                                            null,
                                            null,
                                            mmado.getStrongVibrationEnabledForWorstSituations(),
                                            mmado.getSelectedGoodAlarmLevel(),
                                            mmado.getReceiveAlarmEveryHour()));
                        } else {
                            DLog.d("readMiseMiseAlarmSetting alarmIsOn is null");
                            createAndUpdateAlarmSetting();
                        }
                    } else {
                        // No item exists for this user yet, so one is created from local settings.
                        // That method starts its own thread, so this one ends right after the
                        // call.
                        createAndUpdateAlarmSetting();
                    }
                } catch (final AmazonServiceException ex) {
                    ex.printStackTrace();
                } catch (final AmazonClientException ex) {
                    ex.printStackTrace();
                } catch (final Exception ex) {
                    ex.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Builds the object on the caller's thread, so the favorite's values are read at call time and
     * only the save runs in the background. With UPDATE_SKIP_NULL_ATTRIBUTES, attributes left null
     * on this object keep their stored values on the item.
     */
    public void updateCurrentLocation_MiseMiseAlarmSetting(Favorite updateFavorite) {

        final MiseMiseAlarmDO mmado = new MiseMiseAlarmDO();

        mmado.setUserId(AWSProvider.INSTANCE.getIdentityManager().getCachedUserID());
        mmado.setLocationName(updateFavorite.displayName);
        mmado.setLatitude(updateFavorite.latitude);
        mmado.setLongitude(updateFavorite.longitude);
        // Running app version code sent with location-only updates.
        mmado.setAppVersion(AndroidVersionAPI.getVersionCode());

        new Thread(() -> {
            try {
                DLog.d("updateCurrentLocation_MiseMiseAlarmSetting : start");
                AWSProvider.INSTANCE.getDynamoDBMapper().save(
                        mmado,
                        new DynamoDBMapperConfig(DynamoDBMapperConfig.SaveBehavior.UPDATE_SKIP_NULL_ATTRIBUTES));
            } catch (final AmazonServiceException ex) {
                ex.printStackTrace();
            } catch (final AmazonClientException ex) {
                ex.printStackTrace();
            } catch (final Exception ex) {
                ex.printStackTrace();
            }
        }).start();
    }

    /**
     * Writes only the push token onto the cached user's item, leaving other attributes as stored.
     * createAndUpdateAlarmSetting calls it after its full save.
     */
    public void updateFirebaseTokenRefresh(String notificationToken) {
        final MiseMiseAlarmDO miseMiseAlarmDO = new MiseMiseAlarmDO();
        miseMiseAlarmDO.setUserId(AWSProvider.INSTANCE.getIdentityManager().getCachedUserID());
        miseMiseAlarmDO.setNotificationToken(notificationToken);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    DLog.d("updateFirebaseTokenRefresh : start");
                    AWSProvider.INSTANCE.getDynamoDBMapper().save(
                            miseMiseAlarmDO,
                            new DynamoDBMapperConfig(DynamoDBMapperConfig.SaveBehavior.UPDATE_SKIP_NULL_ATTRIBUTES));
                } catch (final AmazonServiceException ex) {
                    ex.printStackTrace();
                } catch (final AmazonClientException ex) {
                    ex.printStackTrace();
                } catch (final Exception ex) {
                    ex.printStackTrace();
                }
            }
        }).start();

    }

    /**
     * Static, so it needs no instance. It switches the remote alarm on through a skip-null update.
     * The local flag is set only after that save returns, so a failed save leaves local storage
     * untouched.
     */
    public static void updateAlarmIsOnTrue() {
        final MiseMiseAlarmDO miseMiseAlarmDO = new MiseMiseAlarmDO();
        miseMiseAlarmDO.setUserId(AWSProvider.INSTANCE.getIdentityManager().getCachedUserID());
        miseMiseAlarmDO.setAlarmIsOn(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    DLog.d("updateFirebaseTokenRefresh : start");
                    AWSProvider.INSTANCE.getDynamoDBMapper().save(
                            miseMiseAlarmDO,
                            new DynamoDBMapperConfig(DynamoDBMapperConfig.SaveBehavior.UPDATE_SKIP_NULL_ATTRIBUTES));
                    Alarm_SharedPreference.setAlarmIsOnTrue();
                } catch (final AmazonServiceException ex) {
                    ex.printStackTrace();
                } catch (final AmazonClientException ex) {
                    ex.printStackTrace();
                } catch (final Exception ex) {
                    ex.printStackTrace();
                }
            }
        }).start();
    }
}
