package pellevel.ha.particulateforecaster.common_api

import android.os.Build

object AndroidDeviceAPI {
    /** Manufacturer and model, e.g. "samsung SM-G991N"; the model alone when it already names the maker. */
    fun getDeviceName(): String {
        return if (Build.MODEL.startsWith(Build.MANUFACTURER, ignoreCase = true)) Build.MODEL
        else Build.MANUFACTURER + " " + Build.MODEL
    }
}
