package pellevel.ha.particulateforecaster.common_api

import android.app.Activity

/** The share offered by the special alarm feature dialog; it sends the same message as ShareIntentAPI. */
object ShareIntentAPI_viaSpecialAlarmFeatureGrowthHacking {
    @JvmStatic
    fun share(activity: Activity) {
        ShareIntentAPI.share(activity)
    }
}
