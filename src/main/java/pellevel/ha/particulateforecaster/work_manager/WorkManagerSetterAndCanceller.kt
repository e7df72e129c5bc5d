/*
 * Schedules and cancels WorkManager jobs for alarm, location, weather-alarm and widget updates.
 * Each public method builds its requests through the private builders, tags them and enqueues them
 * under a unique name from the companion constants. Periodic work uses KEEP, so a repeat call
 * leaves the existing schedule alone, while one-time work uses REPLACE, so the latest call wins.
 * isWorkScheduled reads back only the background-alarm periodic work by its unique name.
 */
package pellevel.ha.particulateforecaster.work_manager

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import pellevel.ha.particulateforecaster.common_api.DLog
import pellevel.ha.particulateforecaster.work_manager.periodic.AlarmPeriodicWorker
import pellevel.ha.particulateforecaster.work_manager.worker.LocationWorker
import pellevel.ha.particulateforecaster.work_manager.worker.WeatherAlarmUpdateWorker
import pellevel.ha.particulateforecaster.work_manager.worker.WidgetUpdateWorker
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit

/**
 * This class deals with the work manager.
 */
internal class WorkManagerSetterAndCanceller {
  /**
   * Runs AlarmPeriodicWorker hourly under "UNIQUE_" plus the tag. With KEEP, calling this again
   * does not reset the hour already counting down.
   */
  fun schedulePeriodicWorker(context: Context) {
    DLog.d("Mise Background Alarm Test - schedulePeriodicWorker")

    val periodicWorkRequest: PeriodicWorkRequest =
        PeriodicWorkRequest.Builder(AlarmPeriodicWorker::class.java, 1,
                                    TimeUnit.HOURS).addTag(PERIODICT_UPDATE_WORKER)
            .build()
    WorkManager.getInstance(context)
        .enqueueUniquePeriodicWork("UNIQUE_" + PERIODICT_UPDATE_WORKER,
                                   ExistingPeriodicWorkPolicy.KEEP,
                                   periodicWorkRequest)
  }

  /**
   * REPLACE cancels any pending or running work with the same unique name, so rapid calls leave
   * only the newest request.
   */
  fun scheduleOneTimeWorker(context: Context) {
    DLog.d("Mise Background Alarm Test - scheduleOneTimeWorker")
    val oneTimeWorkRequest: OneTimeWorkRequest =
        OneTimeWorkRequest.Builder(AlarmPeriodicWorker::class.java)
            .addTag(ONE_TIME_UPDATE_WORKER)
            .build()
    WorkManager.getInstance(context)
        .enqueueUniqueWork("UNIQUE_" + ONE_TIME_UPDATE_WORKER, ExistingWorkPolicy.REPLACE,
                           oneTimeWorkRequest)
  }


  fun scheduleLocationThenWidgetUpdateWorker(context: Context) {
    DLog.d("Mise Background Alarm Test - scheduleLocationThenWidgetUpdateWorker")

    val oneTimeWorkRequest2: OneTimeWorkRequest = widgetUpdateWorker(WIDGET_UPDATE_WORKER)

    // The widget request runs only after the location request succeeds. REPLACE discards any
    // earlier chain under this name, including its unfinished links.
    WorkManager.getInstance(context)
        .beginUniqueWork(
            UNIQUE_FORCE_WIDGET_UPDATE_WORKER,
            ExistingWorkPolicy.REPLACE,
            locationWorker())
        .then(oneTimeWorkRequest2).enqueue()
  }


  fun scheduleAllUpdateWorker(context: Context) {
    // This widget request carries "type" JUST_WIDGET_UPDATE_WORKER, unlike the location chain,
    // which passes WIDGET_UPDATE_WORKER.
    val oneTimeWorkRequest1: OneTimeWorkRequest = weatherAlarmWorker()
    val oneTimeWorkRequest2: OneTimeWorkRequest = widgetUpdateWorker(JUST_WIDGET_UPDATE_WORKER)

    // Weather alarm update followed by widget update.
    val all = listOf(oneTimeWorkRequest1, oneTimeWorkRequest2)

    // Both requests are enqueued as one unique work, so REPLACE on a later call cancels both
    // leftovers from the previous call together.
    WorkManager.getInstance(context)
        .enqueueUniqueWork(
            UNIQUE_ALL_UPDATE_WORKER,
            ExistingWorkPolicy.REPLACE,
            all
        )
  }

  /**
   * This builder is public, unlike the other builders, and supplies the first link of the location
   * chain.
   */
  fun locationWorker(): OneTimeWorkRequest =
      OneTimeWorkRequest.Builder(LocationWorker::class.java)
          .addTag(LOCATION_WORKER)
          .build()

  private fun weatherAlarmWorker(): OneTimeWorkRequest =
      OneTimeWorkRequest.Builder(WeatherAlarmUpdateWorker::class.java)
          .addTag(WEATHER_ALARM_WORKER)
          .build()

  /**
   * The caller's type goes into the input data under "type", but the tag is always
   * WIDGET_UPDATE_WORKER. Cancelling by that tag therefore reaches both the forced and the
   * all-update variants.
   */
  private fun widgetUpdateWorker(type: String): OneTimeWorkRequest {
    DLog.d("Mise Background Alarm Test - widgetUpdateWorker")
    val inputData = Data.Builder()
    inputData.putString("type", type)

    return OneTimeWorkRequest.Builder(WidgetUpdateWorker::class.java)
        .setInputData(inputData.build())
        .addTag(WIDGET_UPDATE_WORKER)
        .build()
  }

  fun scheduleJustWidgetUpdateWorker(context: Context) {
    DLog.d("Mise Background Alarm Test - scheduleJustWidgetUpdateWorker")

    WorkManager.getInstance(context)
        .beginUniqueWork(
            UNIQUE_JUST_WIDGET_UPDATE_WORKER,
            ExistingWorkPolicy.REPLACE,
            justWidgetUpdateWorker())
        .enqueue()
  }

  /**
   * This request is tagged JUST_WIDGET_UPDATE_WORKER and delayed. Because the caller uses REPLACE,
   * each call restarts the 5-minute wait. For example, calls at minute 0 and minute 3 push the run
   * to minute 8 or later.
   */
  private fun justWidgetUpdateWorker(): OneTimeWorkRequest {
    DLog.d("Mise Background Alarm Test - justWidgetUpdateWorker")
    val inputData = Data.Builder()
    inputData.putString("type", JUST_WIDGET_UPDATE_WORKER)

    return OneTimeWorkRequest.Builder(WidgetUpdateWorker::class.java)
        .setInputData(inputData.build())
        // This forces to wait at least 5 minutes before the update runs.
        .setInitialDelay(5, TimeUnit.MINUTES)
        .addTag(JUST_WIDGET_UPDATE_WORKER)
        .build()
  }

  /**
   * This cancels every job known to this WorkManager instance, not just the unique names used
   * here.
   */
  fun cancelAllWorker(context: Context) {
    WorkManager.getInstance(context).cancelAllWork()
  }

  /**
   * Schedule the periodic worker for the background alarm.
   */
  fun startWorkManager_periodicWorker_forBackgroundAlarm(context: Context) {
    DLog.d("startWorkManager_periodicWorker_forBackgroundAlarm: start")

    // The job repeats every 30 minutes, and the first run waits 10 seconds. Under KEEP, a second
    // call neither reschedules the job nor applies the delay again.
    val periodicWorkRequest: PeriodicWorkRequest =
        PeriodicWorkRequest.Builder(BackgroundAlarmWorker::class.java, 30, TimeUnit.MINUTES)
            .setInitialDelay(10, TimeUnit.SECONDS)
            .addTag(BACKGROUND_ALARM_PERIODIC_WORKER)
            .build()

    val workManager = WorkManager.getInstance(context)
    workManager
        .enqueueUniquePeriodicWork(
            UNIQUE_BACKGROUND_ALARM_PERIODIC_WORKER,
            ExistingPeriodicWorkPolicy.KEEP, periodicWorkRequest)
  }

  /**
   * Tags label the individual requests, while the UNIQUE_ names key the keep and replace
   * behaviour. PERIODICT_UPDATE_WORKER and ONE_TIME_UPDATE_WORKER get their "UNIQUE_" prefix at
   * the call site instead.
   */
  companion object {
    val BACKGROUND_ALARM_PERIODIC_WORKER: String =
        "BACKGROUND_ALARM_PERIODIC_WORKER"

    val UNIQUE_BACKGROUND_ALARM_PERIODIC_WORKER: String =
        "UNIQUE_BACKGROUND_ALARM_PERIODIC_WORKER"

    val PERIODICT_UPDATE_WORKER: String = "PERIODICT_UPDATE_WORKER"
    val ONE_TIME_UPDATE_WORKER: String = "ONE_TIME_UPDATE_WORKER"

    val UNIQUE_FORCE_WIDGET_UPDATE_WORKER: String =
        "UNIQUE_FORCE_WIDGET_UPDATE_WORKER"

    val UNIQUE_ALL_UPDATE_WORKER = "UNIQUE_ALL_UPDATE_WORKER"

    val LOCATION_WORKER = "LOCATION_WORKER"
    val WEATHER_ALARM_WORKER = "WEATHER_ALARM_WORKER"
    val WIDGET_UPDATE_WORKER = "WIDGET_UPDATE_WORKER"

    val UNIQUE_JUST_WIDGET_UPDATE_WORKER = "UNIQUE_JUST_WIDGET_UPDATE_WORKER"
    val JUST_WIDGET_UPDATE_WORKER = "JUST_WIDGET_UPDATE_WORKER"
  }

  /**
   * statuses.get() blocks the calling thread until WorkManager answers. ExecutionException or
   * InterruptedException is printed, and the method then returns false.
   */
  fun isWorkScheduled(context: Context): Boolean {
    val instance = WorkManager.getInstance(context)
    val statuses: ListenableFuture<List<WorkInfo>> =
        instance.getWorkInfosForUniqueWork(UNIQUE_BACKGROUND_ALARM_PERIODIC_WORKER)
    try {
      var running = false
      val workInfoList = statuses.get()
      for (workInfo in workInfoList) {
        val state = workInfo.state
        // Any single RUNNING or ENQUEUED entry makes the result true. For example, the list
        // [CANCELLED, ENQUEUED] gives true, [SUCCEEDED] gives false, and an empty list gives
        // false.
        running = running || (state == WorkInfo.State.RUNNING || state == WorkInfo.State.ENQUEUED)
      }
      return running
    } catch (e: ExecutionException) {
      e.printStackTrace()
    } catch (e: InterruptedException) {
      e.printStackTrace()
    }
    return false
  }
}
