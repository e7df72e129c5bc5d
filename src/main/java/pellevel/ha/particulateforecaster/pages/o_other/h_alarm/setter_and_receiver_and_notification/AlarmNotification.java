/*
 * Turns an incoming Firebase Cloud Messaging data message into a dust-level notification.
 * showNotification first copies the payload's string fields into instance fields. Every later
 * helper reads those fields and mContext, so it must run before them. It drops grades "0" and
 * "null". Otherwise it picks a custom RemoteViews layout by Android version (13+, 12, older), adds
 * a large layout on 13+ only, and sets color, small icon and sub text. It posts the notification
 * under one fixed id. Vibration strength and channel depend on both the grade and the stored alarm
 * preference. Afterwards it may show a background-location notification and logs an analytics
 * event.
 */
package pellevel.ha.particulateforecaster.pages.o_other.h_alarm.setter_and_receiver_and_notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI;
import pellevel.ha.particulateforecaster.misemiseAPI.EmoticonAPI;
import pellevel.ha.particulateforecaster.misemiseAPI.NotificationColorAPI;
import pellevel.ha.particulateforecaster.notification.MyNotificationChannelManager;
import pellevel.ha.particulateforecaster.object.alarm.Alarm;
import pellevel.ha.particulateforecaster.pages.a_welcome.WelcomeActivity;
import pellevel.ha.particulateforecaster.shared_preference.alarm.Alarm_SharedPreference;
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetFavorite;

import com.google.firebase.messaging.RemoteMessage;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public class AlarmNotification {

    private static final String LOG_TAG = "AlarmNotification";

    /**
     * Prefixed to several displayed texts; it is empty and never reassigned here, so those texts
     * appear unchanged.
     */
    private String debuggingTag = "";

    private Context mContext;
    private String mGrade, mStatus, mDescription, mLocationName, mIsGpsLocation, mAlarmSoundType;

    /**
     * The grade string must be a decimal integer for the layout and vibration helpers, which each
     * call Integer.parseInt on it.
     */
    public void showNotification(Context context, RemoteMessage remoteMessage) {
        mContext = context;
        initialized_notification_payload(remoteMessage);
        if (mGrade.equals("null") || mGrade.equals("0")) {
            // No grade information, so no notification is shown
            return;
        }
        RemoteViews remoteViews = customRemoteView();
        NotificationCompat.Builder builder = construction_builder(remoteViews);
        setNotificationBigCustomView(builder);
        setNotificationColor(context, builder);
        setNotificationSmallIcon(builder);
        setNotificationSubText(builder);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // notificationId is constant, so each new alarm replaces the previous one instead of
        // stacking.
        manager.notify(notificationId(), builder.build());

        new BackgroundLocationPermissionNotification().showNotificationIfNeedToBackgroundLocationPermission(mContext, mIsGpsLocation);

        Bundle bundle = new Bundle();
        bundle.putString("grade", mGrade);
        // Sent as "true" when at least one widget id is saved, otherwise "false".
        bundle.putString("widget_type", String.valueOf(!SharedPreference_WidgetFavorite.getAllSavedWidgetIds().isEmpty()));
        WeatherAnalyticsAPI.Companion.trackEvent(mContext, "notification_receive__mise_alarm", bundle);
    }

    // 테스트 용으로 테스트를 원할 때 사용하는 method임.
    private void test(int grade) {
        String [] grade_list = {"0","1", "2", "3", "4", "5", "6", "7", "8"};
        String [] status_list = {"정보 없음","최고", "좋음", "양호", "보통", "나쁨", "상당히 나쁨", "매우 나쁨", "최악"};
        String [] description_list = {"측정소가 점검 중이에요~","공기 상태 최고! 건강하세요!","신선한 공기 많이 마시세요~", "쾌적한 날이에요~", "그냥 무난한 날이에요~","공기가 탁하네요. 조심하세요~","탁한 공기, 마스크 챙기세요~","위험합니다! 외출을 삼가세요!", "절대 나가지 마세요!"};

        mGrade = grade_list[grade];
        mStatus = status_list[grade];
        mDescription = description_list[grade];
        mLocationName = "대치2동";
        mIsGpsLocation = "true";
        mAlarmSoundType = "strong";
    }

    /**
     * Values are taken by key with no defaults, so an absent key leaves the matching field null.
     */
    private void initialized_notification_payload(RemoteMessage remoteMessage) {
        Map<String, String> remoteMessageData = remoteMessage.getData();
        mGrade = (String) remoteMessageData.get("grade");
        mStatus = (String) remoteMessageData.get("status");
        mDescription = (String) remoteMessageData.get("description");
        mLocationName = (String) remoteMessageData.get("locationName");
        mIsGpsLocation = (String) remoteMessageData.get("isGpsLocation");
        mAlarmSoundType = (String) remoteMessageData.get("alarmSoundType");
    }

    /**
     * The checks run from newest to oldest, so a device on Android 13 or later always gets the 13
     * layout, never the 12 one.
     */
    private RemoteViews customRemoteView() {
        RemoteViews remoteViewFineDustAlarm;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13
            remoteViewFineDustAlarm = createRemoteViewFineDustAlarmAndroid13();
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Android 12
            remoteViewFineDustAlarm = createRemoteViewFineDustAlarmAndroid12();
        } else { // Others
            remoteViewFineDustAlarm = createRemoteView_fineDustAlarm();
        }
        return remoteViewFineDustAlarm;
    }

    /**
     * Collapsed layout for Android 13 and later: grade-based background and emoticon, status title
     * colored by grade, and a short place name with the time.
     */
    private RemoteViews createRemoteViewFineDustAlarmAndroid13() {
        int numGrade = Integer.parseInt(mGrade);
        int midEmoticonResource = EmoticonAPI.getBigEmoticonsForEightLevelStates(numGrade);
        int gradeBackgroundImageResource = NotificationColorAPI.INSTANCE.getFineDustNotificationBackgroundDrawable(numGrade);

        int statusTextColor = NotificationColorAPI.INSTANCE.getFineDustNotificationStatusTextColor(numGrade);

        RemoteViews remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.notification_layout_alarm_collapse_android13);
        remoteViews.setImageViewResource(R.id.iconBackgroundImage, gradeBackgroundImageResource);
        remoteViews.setImageViewResource(R.id.icon, midEmoticonResource);
        remoteViews.setTextViewText(R.id.title, mStatus);
        remoteViews.setTextColor(R.id.title, ContextCompat.getColor(mContext, statusTextColor));
        remoteViews.setTextViewText(R.id.locationNameWithTime, shortLocationNameWithTime());
        remoteViews.setTextViewText(R.id.description, debuggingTag + mDescription);
        return remoteViews;
    }

    /**
     * Android 12 layout shows no location or time itself; setNotificationSubText supplies them as
     * sub text.
     */
    private RemoteViews createRemoteViewFineDustAlarmAndroid12() {
        int numGrade = Integer.parseInt(mGrade);
        int midEmoticonResource = EmoticonAPI.getBigEmoticonsForEightLevelStates(numGrade);
        int gradeBackgroundImageResource = NotificationColorAPI.INSTANCE.getFineDustNotificationBackgroundDrawable(numGrade);

        RemoteViews remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.notification_layout_alarm_android12);
        remoteViews.setImageViewResource(R.id.iconBackgroundImage, gradeBackgroundImageResource);
        remoteViews.setImageViewResource(R.id.icon, midEmoticonResource);
        remoteViews.setTextViewText(R.id.title, debuggingTag + mStatus);
        remoteViews.setTextViewText(R.id.description, mDescription);
        return remoteViews;
    }

    /**
     * Pre-12 layout paints the whole root with the grade's background color and prints the date
     * and time on two lines, since the format string contains a newline.
     */
    private RemoteViews createRemoteView_fineDustAlarm() {
        int midEmoticonResource = EmoticonAPI.getBigEmoticonsForEightLevelStates(Integer.parseInt(mGrade));
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd\na hh:mm");
        Date date = Calendar.getInstance().getTime();
        String nowTime = dateFormat.format(date);
        RemoteViews remoteView = new RemoteViews(mContext.getPackageName(), R.layout.notification_layout_alarm_ver2);
        remoteView.setInt(R.id.rootLayout, "setBackgroundColor", ContextCompat.getColor(mContext, NotificationColorAPI.INSTANCE.getFineDustNotificationBackgroundColor(Integer.parseInt(mGrade))));
        remoteView.setImageViewResource(R.id.icon, midEmoticonResource);
        remoteView.setTextViewText(R.id.title, debuggingTag + "(미세미세) " + mLocationName);
        remoteView.setTextViewText(R.id.description, mStatus +  " - " + mDescription);
        remoteView.setTextViewText(R.id.time, nowTime);
        return remoteView;
    }

    /**
     * Title and text here serve wherever the custom view is not shown. Sound and vibration set on
     * the builder matter on systems without channels; on channel-based systems the chosen
     * channel's settings apply instead.
     */
    private NotificationCompat.Builder construction_builder(RemoteViews remoteViews) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, channelId())
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCustomContentView(remoteViews)
                .setContentTitle(locationName())
                .setContentText(mStatus + " - " + mDescription)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setVibrate(vibrationPattern())
                .setContentIntent(pendingIntent());
        return builder;
    }

    /**
     * Strong and weak alarms use separate channels, so their vibration can differ even where
     * per-notification vibration is ignored.
     */
    private String channelId() {
        String notificationChannelId;
        if (isStrongAlarm()) {
            notificationChannelId = MyNotificationChannelManager.getStrongVibrateNotificationId();
        }
        else {
            notificationChannelId = MyNotificationChannelManager.getWeakVibrateNotificationId();
        }
        return notificationChannelId;
    }

    /**
     * Android reads the pattern as alternating off/on durations in milliseconds, starting with a
     * delay. Strong gives long pulses of 1200, 850 and 700 ms; weak gives three short 200 ms
     * pulses.
     */
    private long[] vibrationPattern() {
        return isStrongAlarm() ? new long[]{500, 1200, 450, 850, 400, 700} : new long[]{500, 200, 200, 200, 200, 200};
    }

    /**
     * Strong requires both the stored strong-vibration preference and a grade of 7 or more. For
     * example, grade 8 with the preference set is strong, while grade 6 or no stored alarm is
     * weak.
     */
    private boolean isStrongAlarm() {
        Alarm alarm = Alarm_SharedPreference.getAlarm_justAlarmData();
        return alarm != null && alarm.strongVibrationEnabledForWorstSituations != null && alarm.strongVibrationEnabledForWorstSituations &&
                Integer.parseInt(mGrade) >= 7;
    }

    private String locationName() {
        return debuggingTag + mLocationName;
    }

    /**
     * Fixed request code plus FLAG_UPDATE_CURRENT means each new notification updates the existing
     * PendingIntent's extras, so tapping opens with the latest grade.
     */
    private PendingIntent pendingIntent() {
        int requestCode = 1000;
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        return PendingIntent.getActivity(mContext, requestCode, createIntent_fineDustAlarm(mContext), AlarmSetterAndCanceller.Companion.getFlag(flags));
    }

    private Intent createIntent_fineDustAlarm(Context context) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        // Starts WelcomeActivity as a fresh task, clearing any existing one, and passes the grade
        // on as an extra.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(Constant.ALARM_NOTIFICATION_GRADE, mGrade);
        return intent;
    }

    // Android 13
    private void setNotificationBigCustomView(NotificationCompat.Builder builder) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13
            RemoteViews remoteViewFineDustAlarm = createBigRemoteViewFineDustAlarmAndroid13();
            builder.setCustomBigContentView(remoteViewFineDustAlarm);
        }
    }

    // Android 13
    private RemoteViews createBigRemoteViewFineDustAlarmAndroid13() {
        int numGrade = Integer.parseInt(mGrade);
        int midEmoticonResource = EmoticonAPI.getBigEmoticonsForEightLevelStates(numGrade);
        int gradeBackgroundImageResource = NotificationColorAPI.INSTANCE.getFineDustNotificationBackgroundDrawable(numGrade);

        int statusTextColor = NotificationColorAPI.INSTANCE.getFineDustNotificationStatusTextColor(numGrade);

        RemoteViews remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.notification_layout_alarm_expand_android13);
        remoteViews.setImageViewResource(R.id.iconBackgroundImage, gradeBackgroundImageResource);
        remoteViews.setImageViewResource(R.id.icon, midEmoticonResource);
        remoteViews.setTextViewText(R.id.title, mStatus);
        remoteViews.setTextColor(R.id.title, ContextCompat.getColor(mContext, statusTextColor));
        remoteViews.setTextViewText(R.id.description, debuggingTag + mDescription);
        return remoteViews;
    }

    /**
     * Colorized with a single app color regardless of grade; grade colors come from the custom
     * layouts.
     */
    private void setNotificationColor(Context context, NotificationCompat.Builder builder) {
        builder.setColor(ContextCompat.getColor(context, R.color.notification_color));
        builder.setColorized(true);
    }

    private void setNotificationSmallIcon(NotificationCompat.Builder builder) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13
            builder.setSmallIcon(R.drawable.notification_mise_icon_android13);

        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Android 12
            builder.setSmallIcon(R.drawable.ic_notification_misemise);
        } else { // Others
            builder.setSmallIcon(R.drawable.notification_mise_icon);
        }
    }

    // Android 12
    private void setNotificationSubText(NotificationCompat.Builder builder) {
        // Applies to 12 and 13+, so on 13+ the location and time appear both here and in the
        // collapsed layout.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setSubText(longLocationNameWithTime());
            builder.setShowWhen(false); // The sub text already shows the time
        }
    }

    private String longLocationNameWithTime() {
        return mLocationName + " • " + currentTime();
    }

    /**
     * Keeps only the second space-separated word when there is more than one: "City District
     * Block" becomes "District". A single-word name is kept whole.
     */
    private String shortLocationNameWithTime() {
        String returnString;
        String[] splitString = mLocationName.split(" ");
        if (splitString.length > 1)
            returnString = splitString[1];
        else
            returnString = mLocationName;
        return returnString + " • " + currentTime();
    }

    /**
     * "a hh:mm" gives a locale-dependent AM/PM marker with 12-hour time, for example "PM 02:05"
     * for 14:05 in an English locale.
     */
    private String currentTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("a hh:mm");
        Date date = Calendar.getInstance().getTime();
        return dateFormat.format(date);
    }

    private int notificationId() {
        return 10001;
    }
}
