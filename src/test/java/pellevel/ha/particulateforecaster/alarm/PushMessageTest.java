/*
 * Tests how the push message service turns FCM data maps into notifications, chosen by
 * NOTIFICATION_TYPE: fine-dust alarms, new-release notes and store prompts, while unknown types
 * post nothing. setUp grants the notification permission, stores an alarm with strong vibration on
 * and creates the service through Robolectric. posted() reads every notification held by the
 * shadow NotificationManager. A new token is uploaded to the alarm table off the test thread and
 * is polled for.
 */
package pellevel.ha.particulateforecaster.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.notification.MyFcmService;
import pellevel.ha.particulateforecaster.notification.MyNotificationChannelManager;
import pellevel.ha.particulateforecaster.notification.dynamo_db.AWSProvider;
import pellevel.ha.particulateforecaster.object.alarm.Alarm;
import pellevel.ha.particulateforecaster.object.alarm.MiseMiseAlarmDO;
import pellevel.ha.particulateforecaster.pages.a_welcome.WelcomeActivity;
import pellevel.ha.particulateforecaster.shared_preference.alarm.Alarm_SharedPreference;
import pellevel.ha.particulateforecaster.testing.TestServer;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    private Application app;
    private MyFcmService service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Granted so the service's notifications are posted and can be counted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Strong vibration on: grades 7 and up ring on the strong channel.
        Alarm_SharedPreference.setAlarm(new Alarm(true, false, "서울특별시 강남구 대치2동", 37.499, 127.063, true, true, 6, null,
                480, 1320, null, null, null, true, 2, false));
        // create() runs the service's onCreate before any message is delivered.
        service = Robolectric.buildService(MyFcmService.class).create().get();
    }

    private List<Notification> posted() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    /**
     * Builds a fine-dust payload in which only the grade varies. Every value is a string,
     * including the boolean flag.
     */
    private static Map<String, String> fineDust(String grade) {
        Map<String, String> data = new HashMap<>();
        data.put(Constant.NOTIFICATION_TYPE, Constant.MISEMISE_ALARM_NOTIFICATION);
        data.put("grade", grade);
        data.put("status", "매우 나쁨");
        data.put("description", "위험합니다! 외출을 삼가세요!");
        data.put("locationName", "서울특별시 강남구 대치2동");
        data.put("isGpsLocation", "false");
        data.put("alarmSoundType", "strong");
        return data;
    }

    @Test
    public void aFineDustMessagePostsTheAlarmWithItsGradeAndPlace() {
        service.onMessageReceived(new RemoteMessage(fineDust("7")));

        assertEquals(1, posted().size());
        Notification notification = posted().get(0);
        assertEquals("서울특별시 강남구 대치2동", notification.extras.getString(Notification.EXTRA_TITLE));
        // Grade 7 with strong vibration stored selects the strong channel.
        assertEquals(MyNotificationChannelManager.getStrongVibrateNotificationId(), notification.getChannelId());
        // Tapping opens WelcomeActivity and passes the grade as an extra.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(WelcomeActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("7", tap.getStringExtra(Constant.ALARM_NOTIFICATION_GRADE));
        // The collapsed custom view shows the grade's status and the place's second word with the time.
        View view = notification.contentView.apply(app, new FrameLayout(app));
        assertEquals("매우 나쁨", ((TextView) view.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) view.findViewById(R.id.locationNameWithTime)).getText().toString().startsWith("강남구 • "));
        // The expanded view is a separate RemoteViews and carries the description text.
        View big = notification.bigContentView.apply(app, new FrameLayout(app));
        assertEquals("위험합니다! 외출을 삼가세요!", ((TextView) big.findViewById(R.id.description)).getText().toString());
    }

    @Test
    public void gradesBelowSevenRingOnTheWeakChannelAndNoGradePostsNothing() {
        service.onMessageReceived(new RemoteMessage(fineDust("0")));
        service.onMessageReceived(new RemoteMessage(fineDust("null")));
        // A grade of "0" and the literal text "null" both post nothing.
        assertEquals(0, posted().size());

        service.onMessageReceived(new RemoteMessage(fineDust("6")));
        // Grade 6 uses the weak channel even though the payload names the strong sound type.
        // get(0) works because the earlier messages posted nothing.
        assertEquals(MyNotificationChannelManager.getWeakVibrateNotificationId(), posted().get(0).getChannelId());
    }

    @Test
    public void aNewReleaseMessagePostsItsTitleAndBody() {
        Map<String, String> data = new HashMap<>();
        data.put(Constant.NOTIFICATION_TYPE, Constant.NEW_RELEASE);
        data.put(Constant.NOTIFICATION_TITLE, "새 버전");
        data.put(Constant.NOTIFICATION_BODY, "위젯이 새로워졌어요");
        service.onMessageReceived(new RemoteMessage(data));

        Notification notification = posted().get(0);
        assertEquals("새 버전", notification.extras.getString(Notification.EXTRA_TITLE));
        // The body is read with getCharSequence because the text extra is stored as a
        // CharSequence.
        assertEquals("위젯이 새로워졌어요", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // New-release notes use the default channel, not either vibration channel.
        assertEquals(MyNotificationChannelManager.getDefaultNotificationId(), notification.getChannelId());
    }

    @Test
    public void anOpenStoreMessageOpensTheStartScreenWithThePackage() {
        Map<String, String> data = new HashMap<>();
        data.put(Constant.NOTIFICATION_TYPE, Constant.OPEN_APP_STORE);
        data.put(Constant.NOTIFICATION_TITLE, "추천 앱");
        data.put(Constant.NOTIFICATION_BODY, "날씨 앱을 받아 보세요");
        data.put(Constant.NOTIFICATION_PACKAGE_NAME, "com.example.weather");
        service.onMessageReceived(new RemoteMessage(data));

        Notification notification = posted().get(0);
        assertEquals("추천 앱", notification.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(WelcomeActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(Constant.OPEN_APP_STORE, tap.getStringExtra(Constant.NOTIFICATION_TYPE));
        // The tap passes the type and the package name on to WelcomeActivity.
        assertEquals("com.example.weather", tap.getStringExtra(Constant.NOTIFICATION_PACKAGE_NAME));
    }

    @Test
    public void aNewTokenIsSavedToTheAlarmTable() {
        service.onNewToken("token-1");
        String userId = AWSProvider.INSTANCE.getIdentityManager().getCachedUserID();
        // The token reaches the table asynchronously, so the test polls until the row holds it.
        TestServer.waitUntil(() -> {
            MiseMiseAlarmDO item = AWSProvider.INSTANCE.getDynamoDBMapper().load(MiseMiseAlarmDO.class, userId);
            return item != null && "token-1".equals(item.getNotificationToken());
        });
    }

    @Test
    public void anUnknownTypePostsNothing() {
        Map<String, String> data = new HashMap<>();
        data.put(Constant.NOTIFICATION_TYPE, "somethingElse");
        service.onMessageReceived(new RemoteMessage(data));
        assertEquals(0, posted().size());
    }
}
