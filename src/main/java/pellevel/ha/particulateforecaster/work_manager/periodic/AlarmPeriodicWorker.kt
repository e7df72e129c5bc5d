/*
 * Refreshes the device's last known location in the background and then schedules the app's update
 * workers. startWork keeps the WorkManager completer, copies the stored last location into the
 * previous-location slot, and asks LocationRepository for the last known location, with this
 * worker as the listener. The Result is set only in completeGetLastKnownLocation, so the work
 * keeps running until that callback arrives.
 */
package pellevel.ha.particulateforecaster.work_manager.periodic

import android.content.Context

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import pellevel.ha.particulateforecaster.common_api.DLog
import pellevel.ha.particulateforecaster.common_api.location_api.LocationRepository
import pellevel.ha.particulateforecaster.`object`.Favorite
import pellevel.ha.particulateforecaster.shared_preference.LastLocation_SharedPreference
import pellevel.ha.particulateforecaster.work_manager.WorkManagerSetterAndCanceller

import com.google.common.util.concurrent.ListenableFuture

class AlarmPeriodicWorker(
    private val context: Context,
    private val workerParams: WorkerParameters
) : ListenableWorker(context, workerParams), LocationRepository.LastKnownLocationCompleteListener {

    private var completer: CallbackToFutureAdapter.Completer<Result>? = null

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture { completer_getMyLocation ->
            DLog.d("Mise Background Alarm Test - AlarmPeriodicWorker startWork")

            this.completer = completer_getMyLocation
            // This must run before getLastLocation so that prevData still holds the location
            // stored before this lookup. WeatherAlarmUpdateWorker compares prevData with
            // lastLocation to detect a move.
            savePrevSavedLastLocation()
            LocationRepository(context).getLastLocation(this)
        }
    }

    private fun savePrevSavedLastLocation() {
        val latLng = LastLocation_SharedPreference().lastLocation
        LastLocation_SharedPreference().savePrevData(latLng)
    }

    override fun completeGetLastKnownLocation(gpsFavorite: Favorite) {
        WorkManagerSetterAndCanceller().scheduleAllUpdateWorker(context)
        completer?.set(Result.success())
    }
}
