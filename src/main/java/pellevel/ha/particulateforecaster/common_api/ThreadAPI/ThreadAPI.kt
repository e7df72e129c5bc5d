package pellevel.ha.particulateforecaster.common_api.ThreadAPI

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Process

/**
 * Runs work on a new background thread at the named priority, or posts it to the UI thread.
 * The "AfterBackgroundThread" calls hop through a background thread of that priority first, so
 * the runnable reaches the UI thread's queue only after the current UI work.
 */
object ThreadAPI {
    private val uiHandler = Handler(Looper.getMainLooper())

    fun runOnBackgroundThreadPriorityIsLowest(context: Context, runnable: Runnable) {
        runOnBackgroundThread(Process.THREAD_PRIORITY_LOWEST, runnable)
    }

    fun runOnUiThread(context: Context, runnable: Runnable) {
        uiHandler.post(runnable)
    }

    fun runOnUiThreadAfterBackgroundThreadPriorityIsDefault(context: Context, runnable: Runnable) {
        runOnBackgroundThread(Process.THREAD_PRIORITY_DEFAULT) { uiHandler.post(runnable) }
    }

    fun runOnUiThreadAfterBackgroundThreadPriorityIsLowest(context: Context, runnable: Runnable) {
        runOnBackgroundThread(Process.THREAD_PRIORITY_LOWEST) { uiHandler.post(runnable) }
    }

    private fun runOnBackgroundThread(priority: Int, runnable: Runnable) {
        Thread {
            Process.setThreadPriority(priority)
            runnable.run()
        }.start()
    }
}
