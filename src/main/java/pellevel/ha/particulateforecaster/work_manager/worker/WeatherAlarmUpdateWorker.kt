/*
 * Decides whether the location-based weather alarm needs a new location on the server and, if so,
 * saves the GPS favorite's name and coordinates to DynamoDB for the current user. Three checks
 * must all pass: the alarm is on and uses GPS, the device has moved more than 300 metres since the
 * previous saved location, and the latitude differs from the GPS-off marker. If any check fails,
 * the work ends with failure and makes no network call. Otherwise AWSProvider is initialised, and
 * the save runs on a new thread that completes the future.
 */
package pellevel.ha.particulateforecaster.work_manager.worker

import android.content.Context
import android.location.Location

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import pellevel.ha.particulateforecaster.application.Constant
import pellevel.ha.particulateforecaster.common_api.DLog
import pellevel.ha.particulateforecaster.misemiseAPI.FavoriteAPI
import pellevel.ha.particulateforecaster.notification.dynamo_db.AWSProvider
import pellevel.ha.particulateforecaster.`object`.alarm.MiseMiseAlarmDO
import pellevel.ha.particulateforecaster.shared_preference.LastLocation_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.alarm.Alarm_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.log_data.LogDataManager

import com.amazonaws.AmazonClientException
import com.amazonaws.AmazonServiceException
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBMapperConfig
import com.google.android.gms.maps.model.LatLng
import com.google.common.util.concurrent.ListenableFuture

import kotlin.concurrent.thread

class WeatherAlarmUpdateWorker(
    private val context: Context,
    private val workerParams: WorkerParameters
) : ListenableWorker(context, workerParams) {

    /**
     * isMovedLocation sets this and isNotGpsError reads it, so it is initialised only after the
     * move check has run.
     */
    private lateinit var recentLatLng: LatLng

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture { completer ->
            DLog.d("DevTest WeatherAlarmUpdateWorker start")
            if (needToAlarmUpdate()) {
                startUploadLocationToDynamoDB(completer)
            }
            else {
                completer.set(Result.failure())
            }
        }
    }

    private fun needToAlarmUpdate(): Boolean {
        // The && order matters: isMovedLocation assigns recentLatLng before isNotGpsError reads
        // it. A false alarm check skips both location checks.
        return isUsingWeatherAlarm() && isMovedLocation() && isNotGpsError()
    }

    private fun isUsingWeatherAlarm(): Boolean {
        val alarm = Alarm_SharedPreference.getAlarm_justAlarmData()
        // A missing alarm counts as not in use.
        return alarm?.let {
            alarm.alarmIsOn && alarm.isUsingGps
        } ?: false
    }

    private fun isMovedLocation(): Boolean {
        // This needs a previous location saved by AlarmPeriodicWorker.savePrevSavedLastLocation;
        // the !! below throws when prevData is null.
        val prevLatLng =  LastLocation_SharedPreference().prevData
        val latLng =  LastLocation_SharedPreference().lastLocation
        recentLatLng = latLng

        // distanceBetween writes the result in metres into distance[0]. For example, 250 m gives
        // false and 350 m gives true; exactly 300 m does not count as a move.
        val distance = floatArrayOf(0F)
        Location.distanceBetween(
            prevLatLng!!.latitude, prevLatLng.longitude, recentLatLng.latitude, recentLatLng.longitude, distance
        )
        // distance in metres since the previously saved location
        return distance[0] > 300f
    }

    private fun isNotGpsError(): Boolean {
        return recentLatLng.latitude != Constant.LATITUDE_WHEN_GPS_IS_OFF
    }

    private fun startUploadLocationToDynamoDB(completer:  CallbackToFutureAdapter.Completer<Result>) {
        val mmado = MiseMiseAlarmDO()
        // The uploaded name and coordinates come from the GPS favorite, not from recentLatLng.
        val gpsFavorite = FavoriteAPI.getGpsFavorite(context)

        AWSProvider.initialize(context) { isSuccess ->
            if (isSuccess) {
                mmado.userId = AWSProvider.getIdentityManager()?.cachedUserID
                mmado.locationName = gpsFavorite.displayName
                mmado.latitude = gpsFavorite.latitude
                mmado.longitude = gpsFavorite.longitude

                // The save is a blocking network call, so it runs on its own thread, and the
                // future is completed from there.
                thread( start = true ) {
                    try {
                        // With UPDATE_SKIP_NULL_ATTRIBUTES, a null field, such as userId when
                        // there is no identity manager, is left unwritten. If getDynamoDBMapper
                        // returns null, no save happens and the success path below still runs.
                        AWSProvider.getDynamoDBMapper()?.save(mmado, DynamoDBMapperConfig(DynamoDBMapperConfig.SaveBehavior.UPDATE_SKIP_NULL_ATTRIBUTES))
                        LogDataManager.reportNonFatalCrashylitics_toMiseAlarm("1-5. success upload dynamo DB")
                        completer.set(Result.success())
                    }
                    catch (earlier: Exception) {
                        // The three branches differ only in the logged message; every exception
                        // ends in failure.
                        when(earlier) {
                            is AmazonServiceException -> {
                                LogDataManager.reportNonFatalCrashylitics_toMiseAlarm("1-5. AmazonServiceException $earlier")
                            }
                            is AmazonClientException -> {
                                LogDataManager.reportNonFatalCrashylitics_toMiseAlarm("1-5. AmazonClientException $earlier")
                            }
                            else -> {
                                LogDataManager.reportNonFatalCrashylitics_toMiseAlarm("1-5. Exception $earlier")
                            }
                        }
                        completer.set(Result.failure())
                    }
                }
            } else {
                LogDataManager.reportNonFatalCrashylitics_toMiseAlarm("1-5. AWS Provider init fail")
                completer.set(Result.failure())
            }
        }
    }
}
