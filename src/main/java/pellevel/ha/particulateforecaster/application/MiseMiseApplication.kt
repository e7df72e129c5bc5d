/*
 * Sets up process-wide services when the app starts: onCreate stores the instance for static
 * context access, creates the event bus and billing holder, and initializes the ad SDKs,
 * analytics, crash reporting and notification channels. The application also watches every
 * activity. It records the last started one and, for fullscreen activities from the ad SDKs, pads
 * the content view around system bars and display cutouts. It also supplies WorkManager's
 * configuration. The companion accessors depend on onCreate having run first.
 */
package pellevel.ha.particulateforecaster.application

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import androidx.work.Configuration
import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.DLog
import pellevel.ha.particulateforecaster.common_api.RxEventBus
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI
import pellevel.ha.particulateforecaster.common_api.billing_api.BillingDataSource
import pellevel.ha.particulateforecaster.notification.MyNotificationChannelManager
import pellevel.ha.particulateforecaster.sdk_tools.crashlytics.CrashlyticsAPI
import com.applovin.sdk.AppLovinSdk
import com.fyber.FairBid
import com.google.android.gms.ads.MobileAds
import com.smaato.sdk.core.SmaatoSdk
import java.io.File
import java.util.concurrent.Executors
import kotlin.math.max
import kotlinx.coroutines.GlobalScope
import net.pubnative.lite.sdk.HyBid

class MiseMiseApplication : MultiDexApplication(), Configuration.Provider, Application.ActivityLifecycleCallbacks,
    androidx.lifecycle.LifecycleObserver {
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var billingManager: BillingManager
    private var currentActivity: Activity? = null
    var LOG_TAG = "MiseMiseApplication"

    override fun onCreate() {
        Log.d(LOG_TAG, "onCreate: Starts")
        super.onCreate()
        // Set before the other initialization so any code it runs can already call getAppContext
        // or appContext.
        sInstance = this
        rxBus = RxEventBus.getInstance()
        billingManager = BillingManager()
        // The completion callback is empty, so nothing waits for initialization; ads are muted
        // app-wide.
        MobileAds.initialize(this) {} // initialize mediation sdk
        MobileAds.setAppMuted(true)
        initializedMediationSDK()
        WeatherAnalyticsAPI.initialize(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this); // life cycle이 변경됬을때 알려줌.
        registerActivityLifecycleCallbacks(this) // application은 activity lifecycle을 지켜보고 있음.
        CrashlyticsAPI.startCrashlytics(this) // crashlytics객체 생성위해 어떤 Context가 필요한데 Application이 있으니 구현한것()
        createNotificationChannel()
    }

    /**
     * Reads each SDK's identifiers from string resources and mutes ad audio in the SDKs that
     * expose a setting, matching the MobileAds mute in onCreate.
     */
    private fun initializedMediationSDK() {
        // Init  Verve
        val appTokenDecoder = getString(R.string.verve_app_token)
        HyBid.initialize(appTokenDecoder, this)

        // Init Smaato
        val publisherId = getString(R.string.smaato_publisher_id)
        SmaatoSdk.init(this, publisherId)

        // Init AppLovin
        AppLovinSdk.getInstance(this).settings.setMuted(true)

        // Init FairBid
        FairBid.Settings.setMuted(true)
    }

    //detect and delete tainted data files
    private fun fixedGoogleMap() {
        try {
            val sharedPrefs = getSharedPreferences("google_bug_154855417", MODE_PRIVATE)
            // The "fixed" flag makes the deletion run once per install; it is set even when
            // delete() returns false because the file is absent.
            if (!sharedPrefs.contains("fixed")) {
                val file = File(filesDir, "ZoomTables.data")
                file.delete()
                sharedPrefs.edit().putBoolean("fixed", true).apply()
            }
        } catch (e: java.lang.Exception) {
            DLog.e("fixedGoogleMap : $e")
        }
    }

    private fun createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Each channel is created through its own new manager instance; all four calls are
            // skipped below API 26, where channels do not exist.
            MyNotificationChannelManager().createDefaultNotificationChannel(this)
            MyNotificationChannelManager().createNotificationChannelOfStrongVibration(this)
            MyNotificationChannelManager().createNotificationChannelOfWeakVibration(this)
            MyNotificationChannelManager().createForegroundServiceNotificationChannel(this)
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onTerminate() {
        super.onTerminate()
    }

    /**
     * Background work runs on a fixed pool of eight threads, and WorkManager messages below INFO
     * are not logged.
     */
    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder()
            .setExecutor(Executors.newFixedThreadPool(8))
            .setMinimumLoggingLevel(Log.INFO)
            .build()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Ad SDK activities are matched by a substring of their class name; every branch applies
        // the same insets handling.
        with(activity.javaClass.name) {
            if (contains("com.applovin.adview.AppLovinFullscreenActivity")) {
                applyEdgeToEdgeInsets(activity)
            }
            else if (contains("com.ironsource.sdk.controller")) {
                applyEdgeToEdgeInsets(activity)
            }
            else if (contains("com.bytedance.sdk.openadsdk.activity")) {
                applyEdgeToEdgeInsets(activity)
            }
            else if (contains("net.pubnative.lite.sdk")) {
                applyEdgeToEdgeInsets(activity)
            }
            else if (contains("com.smaato.sdk")) {
                applyEdgeToEdgeInsets(activity)
            }
            else if (contains("com.fyber.fairbid")) {
                applyEdgeToEdgeInsets(activity)
            }
            else if (contains("com.google.android.gms.ads")) {
                applyEdgeToEdgeInsets(activity)
            }
        }
    }

    private fun applyEdgeToEdgeInsets(activity: Activity) {
        ViewCompat.setOnApplyWindowInsetsListener(activity.findViewById(android.R.id.content)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val displayCutout = insets.getInsets(WindowInsetsCompat.Type.displayCutout())

            // Each side takes the larger of the system-bar and cutout inset, e.g. a 63 px status
            // bar under an 80 px notch gives 80 px top padding; bottom padding stays 0, so content
            // reaches under the navigation bar.
            v.setPadding(
                max(systemBars.left, displayCutout.left),
                max(systemBars.top, displayCutout.top),
                max(systemBars.right, displayCutout.right),
                0
            )
            // Returning CONSUMED stops the insets from being dispatched further down to child
            // views.
            WindowInsetsCompat.CONSUMED
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // Holds the most recently started activity; the callbacks here do not clear this
        // reference.
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStopped(activity: Activity) {}

    @SuppressLint("CheckResult")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
    }

    override fun onActivityPaused(activity: Activity) {}

    inner class BillingManager {
        /**
         * GlobalScope ties the billing coroutines to the process rather than to any activity.
         */
        private val applicationScope: GlobalScope = GlobalScope
        val billingDataSource: BillingDataSource = BillingDataSource.getInstance(this@MiseMiseApplication, applicationScope, BillingDataSource.SUBSCRIPTION_SKUS)
    }

    companion object {
        @SuppressLint("StaticFieldLeak") // Returns an application context but be static
        private lateinit var sInstance: MiseMiseApplication
        /**
         * Set in onCreate; bus() throws if called before then.
         */
        lateinit var rxBus : RxEventBus
        fun bus(): RxEventBus{
            return rxBus
        }
        @JvmStatic
        fun getAppContext(): Context {
            // Throws UninitializedPropertyAccessException if called before onCreate assigns
            // sInstance.
            return sInstance.applicationContext
        }
        val appContext: Context
            @JvmName("appContext") get() = getAppContext()
    }

}
