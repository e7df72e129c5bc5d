/*
 * A WorkManager worker that re-arms the alarm when the alarm setter reports that it is not
 * running. The work is done inside the CallbackToFutureAdapter block, which completes the future
 * with success before startWork returns.
 */
package pellevel.ha.particulateforecaster.work_manager

import android.content.Context

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import pellevel.ha.particulateforecaster.common_api.DLog
import pellevel.ha.particulateforecaster.pages.o_other.h_alarm.setter_and_receiver_and_notification.AlarmSetterAndCanceller

import com.google.common.util.concurrent.ListenableFuture

class BackgroundAlarmWorker (context: Context, workerParams: WorkerParameters)
    : ListenableWorker(context, workerParams) {

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture { completer ->

            DLog.d("Mise Background Alarm Test - BackgroundAlarmWorker startWork")

            // A run while the alarm is active leaves it untouched. Each call builds its own
            // AlarmSetterAndCanceller.
            if(!AlarmSetterAndCanceller().isWorkingAlarm(applicationContext)){
                AlarmSetterAndCanceller().setAlarm(applicationContext)
            }

            // Success is reported in every case, so WorkManager never retries this work.
            completer.set(Result.success())
        }
    }
}
