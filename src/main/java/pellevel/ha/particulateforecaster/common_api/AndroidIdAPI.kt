package pellevel.ha.particulateforecaster.common_api

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

object AndroidIdAPI {
    /**
     * The id this install reports in feedback and keeps as its user id. It is the device's
     * ANDROID_ID, which stays the same for this app and user until a factory reset.
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getFirebaseInstanceId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }
}
