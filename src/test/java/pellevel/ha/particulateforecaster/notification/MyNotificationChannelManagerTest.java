/*
 * Creates the default and the strong-vibration notification channels on the test application. It
 * reads them back through the system NotificationManager, checking that the default channel exists
 * and that the strong one has high importance.
 */
package pellevel.ha.particulateforecaster.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.NotificationManager;
import android.content.Context;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The plain android Application replaces the app's own application class, so none of the app's
 * startup code runs before the channels are created.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MyNotificationChannelManagerTest {
    /** The alarm notifications post to these channels; a strong alarm must ring loud. */
    @Test
    public void alarmChannelsExistWithTheirImportance() {
        Context context = RuntimeEnvironment.getApplication();
        MyNotificationChannelManager manager = new MyNotificationChannelManager();
        manager.createDefaultNotificationChannel(context);
        // Both channels are created before any lookup; getNotificationChannel returns null for an
        // id that was never created, which assertNotNull would catch.
        manager.createNotificationChannelOfStrongVibration(context);
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        assertNotNull(notifications.getNotificationChannel(MyNotificationChannelManager.getDefaultNotificationId()));
        assertEquals(NotificationManager.IMPORTANCE_HIGH, notifications.getNotificationChannel(
                MyNotificationChannelManager.getStrongVibrateNotificationId()).getImportance());
    }
}
