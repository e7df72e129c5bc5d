/*
 * Fetches one ad from the Adrop API and maps the reply to an AdropAdResult; the callback overload
 * runs the suspend version in the activity's lifecycleScope, so the work is cancelled along with
 * the activity.
 */
package pellevel.ha.particulateforecaster.advertisement.main_middle_ad.adrop

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import pellevel.ha.particulateforecaster.advertisement.main_middle_ad.adrop.model.AdropAdResult
import pellevel.ha.particulateforecaster.advertisement.main_middle_ad.adrop.network.AdropAdApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdropAdLoader (
    private val adropAdApiService: AdropAdApiService
) {
    suspend fun loadAd(
        unitId: String,
        userId: String?,
        locale: String
    ): AdropAdResult {
        return try {
            // A null userId throws at the !! before any request is sent, and the catch below
            // returns that as a Failure.
            val response = adropAdApiService.loadAd(
                unitId = unitId,
                userId = userId!!,
                platform = "android",
                locale = locale,
                appKey =  APP_KEY
            )
            Log.d("AdropAdLoader", "response: $response")

            // Codes 4000 to 4003 fail with the server's msg, 0 succeeds with response.result, and
            // any other code, such as 5000, becomes a generic Unknown error.
            when (response.code) {
                in listOf(4000, 4001, 4002, 4003) -> {
                    AdropAdResult.Failure(Exception(response.msg))
                }
                0 -> {
                    AdropAdResult.Success(response.result)
                }
                else -> {
                    AdropAdResult.Failure(Exception("Unknown error"))
                }
            }
        } catch (e: Exception){
            Log.d("AdropAdLoader", "error: $e")
            AdropAdResult.Failure(e)
        }
    }

    fun loadAd(
        activity: AppCompatActivity,
        unitId: String,
        userId: String?,
        locale: String,
        callback: (AdropAdResult) -> Unit
    ) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // The callback runs on an IO thread, not on the main thread.
            callback(loadAd(unitId, userId, locale))
        }
    }

    companion object {
        private const val APP_KEY = "YOUR_ADROP_APP_KEY"
    }
}
