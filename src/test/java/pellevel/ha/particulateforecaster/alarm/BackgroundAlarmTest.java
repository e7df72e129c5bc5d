/*
 * Tests the alarm work that runs outside the screens. A boot broadcast to AlarmReceiver schedules
 * the next AlarmManager alarm and enqueues a unique periodic worker. WeatherAlarmUpdateWorker
 * uploads a GPS alarm's new position only after a move of more than 300 m. setUp installs a real
 * WorkManager with its own single-thread executors as the delegate, and tearDown removes it so
 * later tests do not reuse it. runWeatherAlarmUpdate enqueues one worker run and polls until it
 * reaches a final state.
 */
package pellevel.ha.particulateforecaster.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;

import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.android.gms.maps.model.LatLng;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

import pellevel.ha.particulateforecaster.notification.dynamo_db.AWSProvider;
import pellevel.ha.particulateforecaster.object.alarm.Alarm;
import pellevel.ha.particulateforecaster.object.alarm.MiseMiseAlarmDO;
import pellevel.ha.particulateforecaster.pages.o_other.h_alarm.setter_and_receiver_and_notification.AlarmReceiver;
import pellevel.ha.particulateforecaster.shared_preference.LastLocation_SharedPreference;
import pellevel.ha.particulateforecaster.shared_preference.alarm.Alarm_SharedPreference;
import pellevel.ha.particulateforecaster.testing.TestServer;
import pellevel.ha.particulateforecaster.work_manager.worker.WeatherAlarmUpdateWorker;

@RunWith(RobolectricTestRunner.class)
public class BackgroundAlarmTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // No work-testing here: a WorkManager on background executors with an in-memory database.
        Configuration configuration = new Configuration.Builder()
                .setExecutor(Executors.newSingleThreadExecutor())
                .setTaskExecutor(Executors.newSingleThreadExecutor())
                .build();
        // After setDelegate, WorkManager.getInstance(app) in both the code under test and the test
        // returns this instance.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @After
    public void tearDown() {
        // Removes the delegate so later tests do not reuse this instance or its executors.
        WorkManagerImpl.setDelegate(null);
    }

    /**
     * Stores an alarm that is on from 08:00 to 22:00. Only whether it follows GPS varies between
     * tests.
     */
    private static void storeAlarm(boolean usingGps) {
        Alarm_SharedPreference.setAlarm(new Alarm(true, usingGps, "서울특별시 강남구 대치2동", 37.499, 127.063, true, true, 6, null,
                480, 1320, null, null, null, true, 2, false));
    }

    @Test
    public void bootSetsTheAlarmAndSchedulesThePeriodicWork() throws Exception {
        storeAlarm(false);
        // Calls the receiver directly with the boot action, as the system would on start-up.
        new AlarmReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));

        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm next = alarms.getNextScheduledAlarm();
        assertNotNull(next);
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(next.operation).getSavedIntent().getComponent().getClassName());
        long inFuture = next.getTriggerAtMs() - System.currentTimeMillis();
        // The trigger must lie ahead of now but less than 65 * 60,000 = 3,900,000 ms away.
        assertTrue(inFuture > 0 && inFuture < 65 * 60_000L);

        List<WorkInfo> periodic = WorkManager.getInstance(app)
                .getWorkInfosForUniqueWork("UNIQUE_PERIODICT_UPDATE_WORKER").get();
        assertEquals(1, periodic.size());
        assertTrue(periodic.get(0).getTags().contains("PERIODICT_UPDATE_WORKER"));
        // Either state passes, because the background executor may already have started the work.
        assertTrue(periodic.get(0).getState() == WorkInfo.State.ENQUEUED
                || periodic.get(0).getState() == WorkInfo.State.RUNNING);
    }

    private WorkInfo.State runWeatherAlarmUpdate() throws Exception {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(WeatherAlarmUpdateWorker.class).build();
        WorkManager workManager = WorkManager.getInstance(app);
        // Waiting on getResult ensures the request is stored before its state is polled.
        workManager.enqueue(request).getResult().get();
        UUID id = request.getId();
        TestServer.waitUntil(() -> {
            try {
                return workManager.getWorkInfoById(id).get().getState().isFinished();
            } catch (Exception e) {
                // The poll's predicate cannot throw checked exceptions, so a failed lookup becomes
                // an AssertionError.
                throw new AssertionError(e);
            }
        });
        // Returns the final state, such as SUCCEEDED or FAILED, after the poll has seen it finish.
        return workManager.getWorkInfoById(id).get().getState();
    }

    /**
     * Saves a previous and a last position with the same longitude, so the distance depends only
     * on latitude. The display name is the place name the upload should carry.
     */
    private static void moved(double fromLatitude, double toLatitude) {
        LastLocation_SharedPreference lastLocation = new LastLocation_SharedPreference();
        lastLocation.savePrevData(new LatLng(fromLatitude, 127.063));
        lastLocation.saveLastLocation(new LatLng(toLatitude, 127.063));
        lastLocation.saveDisplayName("서울특별시 강남구 역삼동");
    }

    @Test
    public void aGpsMoveOfMoreThan300MetresIsUploaded() throws Exception {
        storeAlarm(true);
        // 0.0035° of latitude is about 390 m.
        moved(37.4990, 37.5025);

        assertEquals(WorkInfo.State.SUCCEEDED, runWeatherAlarmUpdate());
        MiseMiseAlarmDO item = AWSProvider.INSTANCE.getDynamoDBMapper().load(MiseMiseAlarmDO.class,
                AWSProvider.INSTANCE.getIdentityManager().getCachedUserID());
        // The row holds the new latitude and place name, not those from storeAlarm.
        assertEquals(37.5025, item.getLatitude(), 1e-9);
        assertEquals("서울특별시 강남구 역삼동", item.getLocationName());
    }

    @Test
    public void aMoveOf300MetresOrLessOrAFixedPlaceFails() throws Exception {
        storeAlarm(true);
        // 0.0025° of latitude is about 280 m.
        moved(37.4990, 37.5015);
        // At about 111 km per degree, 0.0025° is below the 300 m threshold, so the worker ends as
        // FAILED.
        assertEquals(WorkInfo.State.FAILED, runWeatherAlarmUpdate());

        storeAlarm(false);
        moved(37.4990, 37.5100);
        // A fixed-place alarm fails even after a 0.011° move, about 1.2 km.
        assertEquals(WorkInfo.State.FAILED, runWeatherAlarmUpdate());
    }
}
