package pellevel.ha.particulateforecaster.common_api

import android.util.Log

/**
 * Shared log calls; every message goes to logcat under the tag "DLog".
 */
object DLog {
    private const val TAG = "DLog"

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun e(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun i(message: String) {
        Log.i(TAG, message)
    }
}
