/*
 * Asks LocationRepository for the device's last known location and keeps the work running until
 * the result arrives. Unlike AlarmPeriodicWorker, it does not copy the previous location or
 * schedule other workers; it only waits for the callback.
 */
package pellevel.ha.particulateforecaster.work_manager.worker

import android.content.Context

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import pellevel.ha.particulateforecaster.common_api.DLog
import pellevel.ha.particulateforecaster.common_api.location_api.LocationRepository
import pellevel.ha.particulateforecaster.`object`.Favorite

import com.google.common.util.concurrent.ListenableFuture

class LocationWorker(
    private val context: Context,
    private val workerParams: WorkerParameters
) : ListenableWorker(context, workerParams), LocationRepository.LastKnownLocationCompleteListener {

    private var completer: CallbackToFutureAdapter.Completer<Result>? = null

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture { completer_getMyLocation ->
            DLog.d("DevTest LocationWorker start")
            this.completer = completer_getMyLocation
            LocationRepository(context).getLastLocation(this)
        }
    }

    /**
     * The returned favorite is not used here. Receiving the callback is what completes the work
     * with success.
     */
    override fun completeGetLastKnownLocation(gpsFavorite: Favorite) {
        DLog.d("DevTest LocationWorker completeGetLastKnownLocation")
        completer?.set(Result.success())
    }
}
