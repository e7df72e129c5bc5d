package pellevel.ha.particulateforecaster.common_api

import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.provider.Settings

object PowerManagemerAPI {
    /** Battery optimisation settings, where the user can exempt this app. */
    @JvmStatic
    fun getIntentForAskUserToPutOurAppToWhitelist(context: Context): Intent {
        return Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /** True when battery saver is on and this app is not exempted from battery optimisation. */
    @JvmStatic
    fun isNetworkDisabledInTheBackground(context: Context): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isPowerSaveMode && !powerManager.isIgnoringBatteryOptimizations(context.packageName)
    }
}
