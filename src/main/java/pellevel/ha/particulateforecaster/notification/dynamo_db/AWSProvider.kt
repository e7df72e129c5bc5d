/*
 * Holds the app's AWS identity setup and a lazily built DynamoDB mapper as process-wide state.
 * initialize must run first. It reads the AWS configuration, installs a default IdentityManager
 * and reports through the callback whether an identity id was obtained. getDynamoDBMapper then
 * builds a client from that manager's credentials once and reuses it.
 */
package pellevel.ha.particulateforecaster.notification.dynamo_db

import android.content.Context
import android.util.Log
import com.amazonaws.mobile.auth.core.IdentityHandler
import com.amazonaws.mobile.auth.core.IdentityManager
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBMapper
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBMapperConfig
import com.amazonaws.services.dynamodbv2.AmazonDynamoDBClient

/**
 * AWS와 dynamo db 내장 객체
 */
object AWSProvider {
    private const val TAG = "AWSProvider"
    private var dbMapper: DynamoDBMapper? = null
    /**
     * Set only by initialize. If getDynamoDBMapper runs before that, reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var configuration: AWSConfiguration
    private lateinit var dbClient: AmazonDynamoDBClient

    /**
     * Every mapper operation targets the table named by getMiseMiseAlarmTableName, overriding any
     * table name on the mapped classes. With UPDATE_SKIP_NULL_ATTRIBUTES, null fields leave the
     * stored values unchanged on save.
     */
    private val mapperConfig: DynamoDBMapperConfig = DynamoDBMapperConfig.Builder()
        .withSaveBehavior(DynamoDBMapperConfig.SaveBehavior.UPDATE_SKIP_NULL_ATTRIBUTES)
        .withTableNameOverride(
            DynamoDBMapperConfig.TableNameOverride(
                getMiseMiseAlarmTableName()
            )
        )
        .build()

    private fun getMiseMiseAlarmTableName(): String {
        return "alarm-production"
    }

    /**
     * 초기화
     *
     * @param callback : 야그 했을 때 콜백
     */
    fun initialize(
        context: Context,
        callback: (Boolean) -> Unit
    ) {
        configuration = AWSConfiguration(context)
        IdentityManager.setDefaultIdentityManager(
            IdentityManager(context, configuration)
        )

        // The callback gets true once an identity id arrives and false on error. No mapper is
        // built here.
        IdentityManager
            .getDefaultIdentityManager()
            .getUserID(object : IdentityHandler {
                override fun onIdentityId(identityId: String) {
                    Log.d(TAG, "UserId is $identityId")
                    callback(true)
                }

                override fun handleError(exception: Exception) {
                    Log.d(TAG, "get UserId Exception is $exception")
                    callback(false)
                }
            })
    }

    fun getIdentityManager(): IdentityManager? {
        return IdentityManager.getDefaultIdentityManager()
    }

    fun getDynamoDBMapper(): DynamoDBMapper? {
        // Builds the mapper on the first call only. Later calls return the cached mapper, even if
        // initialize runs again.
        if (dbMapper == null) {
            Log.d(TAG, "dbMapper init")

            dbClient =
                AmazonDynamoDBClient(
                    getIdentityManager()?.credentialsProvider
                )

            dbMapper = DynamoDBMapper.builder()
                .awsConfiguration(
                    configuration
                )
                .dynamoDBClient(
                    dbClient
                )
                .dynamoDBMapperConfig(
                    mapperConfig
                )
                .build()
        }

        return dbMapper
    }
}
