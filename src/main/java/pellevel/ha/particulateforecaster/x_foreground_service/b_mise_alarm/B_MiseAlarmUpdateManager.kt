/*
 * Uploads the user's GPS favorite location, tagged with the cached identity ID, to DynamoDB and
 * then stops the calling foreground service. update stores the context and the service, then
 * starts the upload. AWSProvider.initialize answers through a callback, and on success the save
 * runs on a new thread. Every outcome ends in stopService: a successful save, each caught
 * exception, or a failed initialization.
 */
package pellevel.ha.particulateforecaster.x_foreground_service.b_mise_alarm

import android.content.Context

import pellevel.ha.particulateforecaster.misemiseAPI.FavoriteAPI
import pellevel.ha.particulateforecaster.notification.dynamo_db.AWSProvider
import pellevel.ha.particulateforecaster.`object`.alarm.MiseMiseAlarmDO
import pellevel.ha.particulateforecaster.shared_preference.log_data.LogDataManager
import pellevel.ha.particulateforecaster.x_foreground_service.BaseForegroundService

import com.amazonaws.AmazonClientException
import com.amazonaws.AmazonServiceException
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBMapperConfig

import kotlin.concurrent.thread

class B_MiseAlarmUpdateManager {

    /**
     * These are lateinit, so stopService throws if update has not stored them first.
     */
    private lateinit var mForegroundService: BaseForegroundService
    private lateinit var mContext: Context

    fun update(context: Context, miseAlarmForegroundService: A_MiseAlarmForegroundService) {
        this.mContext = context
        mForegroundService = miseAlarmForegroundService
        // Upload to DynamoDB
        LogDataManager.reportNonFatalCrashylitics_toMiseAlarm("1-4. upload dynamo DB start")
        startUploadLocationToDynamoDB()
    }

    private fun startUploadLocationToDynamoDB() {
        val mmado = MiseMiseAlarmDO()
        // The favorite is read before AWS initializes, so the saved location is the one that was
        // current when the upload began.
        val fav = FavoriteAPI.getGpsFavorite(mContext)

        AWSProvider.initialize(mContext) { isAWSInitialized: Boolean ->
            if(isAWSInitialized){
                mmado.userId = AWSProvider.getIdentityManager()?.getCachedUserID()
                mmado.locationName = fav.displayName
                mmado.latitude = fav.latitude
                mmado.longitude = fav.longitude

                // DynamoDBMapper.save is a blocking network call, so it runs on its own thread
                // rather than inside the init callback.
                thread(start = true) {
                    try {
                        // UPDATE_SKIP_NULL_ATTRIBUTES writes only non-null fields, so any
                        // attribute left null in mmado keeps its stored value instead of being
                        // erased.
                        AWSProvider.getDynamoDBMapper()?.save(mmado, DynamoDBMapperConfig(
                                DynamoDBMapperConfig.SaveBehavior.UPDATE_SKIP_NULL_ATTRIBUTES))
                        LogDataManager.reportNonFatalCrashylitics_toMiseAlarm("1-5. success upload dynamo DB")
                        stopService()

                    } catch (ex: AmazonServiceException) {
                        LogDataManager.reportNonFatalCrashylitics_toMiseAlarm("1-5. AmazonServiceException $ex")
                        stopService()
                    } catch (ex: AmazonClientException) {
                        LogDataManager.reportNonFatalCrashylitics_toMiseAlarm("1-5. AmazonClientException $ex")
                        stopService()
                    } catch (ex: Exception) {
                        LogDataManager.reportNonFatalCrashylitics_toMiseAlarm("1-5. Exception $ex")
                        stopService()
                    }
                }
            } else{
                LogDataManager.reportNonFatalCrashylitics_toMiseAlarm("1-5. AWS Provider init fail")
                stopService()
            }
        }
    }

    fun stopService(){
        LogDataManager.reportNonFatalCrashylitics_toMiseAlarm("1-finish. stop service")
        // stopSelf without a start ID stops the service even if another start arrived in the
        // meantime.
        mForegroundService.stopSelf()
    }
}
