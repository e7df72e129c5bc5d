/*
 * Runs the app's launch screen: it resets per-launch ad state, preloads ads, refreshes purchases
 * and then sends first-time users to onboarding or continues to permissions and startup. Startup
 * begins location updates and runs Firebase setup and the favorite migration on a low-priority
 * thread. After a delay, it asks LocationRepository for the last location, and the callback sends
 * the saved favorites to the server. A successful response either shows a forced-update dialog or
 * stores the data. MainActivity starts once both isLoadWelcomeFinish and
 * isMainInterstitialAdLoadFinish are true, or once a 7500 ms ad wait runs out; a failed request
 * shows an error dialog and is retried on the next onNewIntent.
 */
package pellevel.ha.particulateforecaster.pages.a_welcome

import android.Manifest.permission
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.os.Handler
import android.os.Process
import android.util.Log
import android.view.View

import androidx.core.app.ActivityCompat

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.ab_test_manager.AbTestManager
import pellevel.ha.particulateforecaster.advertisement.back_popup_ad.PreLoadAd_BackPopUpNAM
import pellevel.ha.particulateforecaster.advertisement.main_interstitial.PreLoadAd_Main_InterstitialAd
import pellevel.ha.particulateforecaster.advertisement.specialoffer.ImageBannerView
import pellevel.ha.particulateforecaster.application.Constant
import pellevel.ha.particulateforecaster.application.Constant.ALARM_NOTIFICATION_GRADE
import pellevel.ha.particulateforecaster.application.Constant.MISEMISE_DATA
import pellevel.ha.particulateforecaster.application.Constant.NOTIFICATION_PACKAGE_NAME
import pellevel.ha.particulateforecaster.application.Constant.NOTIFICATION_TYPE
import pellevel.ha.particulateforecaster.application.Constant.NOTIFICATION_URL
import pellevel.ha.particulateforecaster.application.MiseMiseActivity
import pellevel.ha.particulateforecaster.application.MiseMiseApplication
import pellevel.ha.particulateforecaster.common_api.DLog
import pellevel.ha.particulateforecaster.common_api.GlideAPI.GlideAPI.Companion.setImageResourceUsingGlide
import pellevel.ha.particulateforecaster.common_api.ThreadAPI.ThreadAPI.runOnBackgroundThreadPriorityIsLowest
import pellevel.ha.particulateforecaster.common_api.ThreadAPI.ThreadAPI.runOnUiThreadAfterBackgroundThreadPriorityIsDefault
import pellevel.ha.particulateforecaster.common_api.ToastAPI.showToast
import pellevel.ha.particulateforecaster.common_api.WeatherAppAPI.WeatherAppAPI.isWeatherAppInstalled
import pellevel.ha.particulateforecaster.common_api.animation_api.AnimationUtilsAPI.Companion.startLoadingText
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI.Companion.setUserProperty
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI.Companion.trackEvent
import pellevel.ha.particulateforecaster.common_api.location_api.LocationRepository
import pellevel.ha.particulateforecaster.common_api.location_api.hasGpsPermissionGranted
import pellevel.ha.particulateforecaster.common_api.location_api.hasNotificationPermissionGranted
import pellevel.ha.particulateforecaster.common_api.location_api.askUserNotificationWithLocationPermission
import pellevel.ha.particulateforecaster.database.favorite.FavoriteDatabaseAPI
import pellevel.ha.particulateforecaster.databinding.AWelcomeActivityBinding
import pellevel.ha.particulateforecaster.dialog.Dialog_NetworkError
import pellevel.ha.particulateforecaster.dialog.Dialog_UpdateAvailable_Force
import pellevel.ha.particulateforecaster.firebaseAPI.RemoteConfigAPI.initializeRemoteConfigAndFetchParameters
import pellevel.ha.particulateforecaster.misemiseAPI.FavoriteAPI.getAllFavoritesExceptGpsFavorite
import pellevel.ha.particulateforecaster.network.b_main.MiseMiseRepository
import pellevel.ha.particulateforecaster.`object`.Favorite
import pellevel.ha.particulateforecaster.`object`.Favorite_Old_Database
import pellevel.ha.particulateforecaster.`object`.data.ResponseData
import pellevel.ha.particulateforecaster.`object`.data.WeatherWeatherData
import pellevel.ha.particulateforecaster.pages.a_onboarding.OnBoardingActivity
import pellevel.ha.particulateforecaster.pages.b_main_activity.MainActivity
import pellevel.ha.particulateforecaster.pages.x_debug_page.DeveloperOptionActivity
import pellevel.ha.particulateforecaster.shared_preference.Favorite_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.LastLocation_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.admob.Show_InterstitialAd_SharedPreference.Companion.initAppOpenCountWithIsAdRequest
import pellevel.ha.particulateforecaster.shared_preference.air_quality_index.AirQualityIndexType_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.analytics.NumberOfAdClick_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.analytics.NumberOfFavorite_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.analytics.NumberOfScroll_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.analytics.NumberOfVisit_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.analytics.NumberOfWidgets_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.debug.DeveloperOption_SharedPreference.Companion.developerOptionDomain
import pellevel.ha.particulateforecaster.shared_preference.debug.DeveloperOption_SharedPreference.Companion.developerOptionIsEnabled
import pellevel.ha.particulateforecaster.shared_preference.event.Event_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.main_refresh_time_stamp.MainRefreshTimeStamp_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.on_boarding.OnBoarding_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.weather_settings.WeatherSettings__Precipitation_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.weather_settings.WeatherSettings__Temperature_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.weather_settings.WeatherSettings__WindSpeed_SharedPreference
import pellevel.ha.particulateforecaster.widget.WidgetDataManager

import com.bumptech.glide.Glide
import com.igaworks.ssp.AdPopcornSSP

import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * Receives two callbacks: completeGetLastKnownLocation from LocationRepository, and
 * OnMainInterstitialAdLoadedComplete from the interstitial preloader. Both feed the same launch
 * gate.
 */
class WelcomeActivity : MiseMiseActivity(), LocationRepository.LastKnownLocationCompleteListener, PreLoadAd_Main_InterstitialAd.OnMainInterstitialAdLoadedCompleteListener{

    private lateinit var binding: AWelcomeActivityBinding

    /**
     * Server half of the launch gate. It starts true but preLoadMainInterstitialAd sets it false
     * during onCreate, and only finishWelcomeProcess sets it true again.
     */
    var isLoadWelcomeFinish = true

    /**
     * Ad half of the launch gate. It is also set false in onCreate and becomes true when the ad
     * preload completes, or at once when the A/B test skips the ad.
     */
    var isMainInterstitialAdLoadFinish = true

    /**
     * Filled from a successful server response before isLoadWelcomeFinish becomes true, so it is
     * set by the time startMainActivity_withMiseData reads it with !!.
     */
    private var data: ArrayList<ResponseData>? = null

    /**
     * Set to true by the developer-option icon's click listener.
     */
    private var isClickDeveloperOption = false

    /**
     * Time when the interstitial preload began; the 7500 ms wait in
     * waitTimeForMainPopUpAdAndStartMainActivity is measured from here.
     */
    private var startMainPopUpAdLoadTime: Long = 0
    /**
     * Holds the server request and the network-test subscriptions so that onDestroy can dispose
     * them together.
     */
    private val mCompositeDisposable = CompositeDisposable()
    /**
     * Becomes false when the network error dialog is shown; onNewIntent uses it to decide whether
     * to run initialization again.
     */
    private var isSuccessNetworkResponse = true

    /**
     * The ad preload runs before the onboarding/permission branch, because it is what clears both
     * gate flags before any server or ad callback can arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViewBinding()

        trackEvent(mContext, "welcome_activity_oncreate", Bundle())

        initAppOpenCountWithIsAdRequest()
        // Resets the banner's per-launch state, so each creation of this activity counts as a
        // fresh app open for ImageBannerView.
        ImageBannerView.isBannerSeenAfterAppOpen = false
        ImageBannerView.selectedOffer = null

        showToastIfDevOptionEnabled()
        preLoadAdpopcornWithInterstitialAd()
        preLoadAdmobMiddleBannerAndMainBanner()
        billingRefreshAndSaved()
        setWelcomeImageUsedGlide_and_startLoadingTextAnimation()

        // The onboarding branch never calls processAllInitialization here; OnBoardingActivity
        // replaces this task after a 1200 ms delay.
        val isNotFinishOnBoarding = OnBoarding_SharedPreference().isNotFinishOnBoarding()
        if(isNotFinishOnBoarding){
            startOnBoarding()
        }else{
            askPermissionIfNotGrantedElseStartWelcomeProcess()
        }
    }

    private fun setViewBinding(){
        binding = AWelcomeActivityBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
    }

    private fun showToastIfDevOptionEnabled() {
        if (developerOptionIsEnabled) {
            val developerOptionDomain = developerOptionDomain
            showToast(this, developerOptionDomain)
        }
    }

    // [Notice]
    // PreLoadAd Rule
    //  - Ad Load = AbTestManager.isBackPopUp()
    private fun preLoadAdpopcornWithInterstitialAd() {
        // The AdPopcorn SDK is initialized only for users in the back-popup A/B group, and only if
        // it is not already initialized.
        initializedAdPopcornSSP() // [Popcorn_Ad]
        preLoadBackPopUpAd()
        preLoadMainInterstitialAd()
    }

    private fun initializedAdPopcornSSP() {
        if (AbTestManager.isBackPopUp(this) ) {
            if(!AdPopcornSSP.isInitialized(this)){
                AdPopcornSSP.init(this)
            }
        }
    }

    private fun preLoadBackPopUpAd() {
        if (AbTestManager.isBackPopUp(this)) {
            PreLoadAd_BackPopUpNAM.preLoadAd(this)
        }
    }

    private fun billingRefreshAndSaved() {
        // Runs in a new CoroutineScope on the IO dispatcher that is not tied to this activity, so
        // the purchase refresh keeps running after the activity finishes.
        CoroutineScope(Dispatchers.IO).launch{
            val miseMiseApplication = application as MiseMiseApplication
            val billingDataSource = miseMiseApplication.billingManager.billingDataSource
            billingDataSource.refreshPurchases()
        }
    }

    private fun preLoadMainInterstitialAd() {
        // Both flags are cleared together, so neither callback can start MainActivity until its
        // partner condition is also met.
        isMainInterstitialAdLoadFinish = false
        isLoadWelcomeFinish = false
        startMainPopUpAdLoadTime = System.currentTimeMillis()

        // When the A/B test shows the ad, this activity is passed in as the load listener and the
        // loading screen switches to the ad view after 1.3 s. Otherwise the ad flag is set back to
        // true at once, so finishWelcomeProcess starts MainActivity without waiting.
        if(AbTestManager.showMainInterstitialAd(this)){
            PreLoadAd_Main_InterstitialAd.preLoadAd(this, this)
            adLoadingAnimationDelayed()
        }else{
            isMainInterstitialAdLoadFinish = true
            PreLoadAd_Main_InterstitialAd.initAdContainer()
        }
    }

    // [Notice]
    // adLoadingAnimationDelayed
    //  - 1.3초 딜레이 후 광고 로딩 화면으로 전환
    private fun adLoadingAnimationDelayed() {
        // After 1300 ms on the main looper, replaces the loading text, starts the Lottie animation
        // from assets and hides the logo in its place.
        Handler(mainLooper).postDelayed({
            binding.loadingTextView.text = "Ad Loading ..."
            binding.adLoadingDescription.setText(getString(R.string.welcome_ad_loading_description))

            val localLottie = binding.adLoadingLottie
            localLottie.visibility = View.VISIBLE
            localLottie.setAnimation("welcome/lottie_splash.json")
            localLottie.playAnimation()

            binding.welcomeIcon.visibility = View.INVISIBLE
        }, 1300L)
    }

    // [Notice]
    // MainActivity는 서버 로드가 끝난 경우에만 시작
    //  - isLoadWelcomeFinish
    override fun OnMainInterstitialAdLoadedComplete() {
        // If the server response has not finished yet, this only records the ad as loaded, and
        // finishWelcomeProcess starts MainActivity later.
        DLog.d("InterstitialAd onMainInterstitialAdLoadedComplete")

        isMainInterstitialAdLoadFinish = true
        if(isLoadWelcomeFinish){
            miseDataTransferMainActivityRunOnBackgroundThread()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent delivered to this activity retries startup, but only after a network
        // failure.
        resetLoadingTextAndProcessAllInitializationIfNetworkFail()
    }

    private fun resetLoadingTextAndProcessAllInitializationIfNetworkFail() {
        // The flag is reset before retrying, so another intent that arrives while the retried
        // request is in flight does not start a second round.
        if(!isSuccessNetworkResponse){
            isSuccessNetworkResponse = true
            binding.loadingTextView.setText(R.string.welcome_loading_text)
            processAllInitialization()
        }
    }

    private fun startOnBoarding() {
        Handler(mainLooper).postDelayed({
                val intent = Intent(this, OnBoardingActivity::class.java)
                // NEW_TASK with CLEAR_TASK removes this activity from the back stack, so Back from
                // onboarding does not return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }, 1200
        )
    }

    private fun askPermissionIfNotGrantedElseStartWelcomeProcess() {
        val hasNotificationPermission = hasNotificationPermissionGranted(this)
        val hasGpsPermission = hasGpsPermissionGranted(this)

        // The prompt is skipped only when both notification and GPS permission are granted;
        // otherwise startup continues in onRequestPermissionsResult.
        if(hasNotificationPermission && hasGpsPermission){
            processAllInitialization()
        }else{
            askUserNotificationWithLocationPermission(this)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Proceeds whatever the requestCode or grant results are, so startup also runs when the
        // user denies permissions.
        processAllInitialization()
    }

    /**
     * Location updates start first, so the delayed last-location lookup in
     * waitForLocationUpdateToFinishIfFirstUserAndSendRequestToServer has a chance to see a fresh
     * fix. Firebase setup and migration run in parallel on a background thread.
     */
    private fun processAllInitialization() {
        LocationRepository.startUpdateLocation(this)
        setDefaultWeatherUnitSettings()
        runBackgroundThreadAtPriorityLowForInitializedNecessaryWelcomeActivity()
        waitForLocationUpdateToFinishIfFirstUserAndSendRequestToServer()
        initDeveloperOption()
    }

    private fun initDeveloperOption() {
        setShowDeveloperOption()
        setDeveloperOptionClickListener()
    }

    private fun setShowDeveloperOption() {
        val developerOptionIsEnabled = developerOptionIsEnabled
        // The icon appears only when developer options are enabled; otherwise it is GONE and takes
        // no layout space.
        if (developerOptionIsEnabled) {
            setImageResourceUsingGlide(this, R.drawable.ic_developer_option_white, binding.developerOptionIcon)
            binding.developerOptionIcon.visibility = View.VISIBLE
        } else {
            binding.developerOptionIcon.visibility = View.GONE
        }
    }

    private fun setDeveloperOptionClickListener() {
        binding.developerOptionIcon.setOnClickListener {
            isClickDeveloperOption = true
            startActivity(Intent(this, DeveloperOptionActivity::class.java))
        }
    }

    private fun setDefaultWeatherUnitSettings() {
        // Each call sets a default unit only for a user opening the app for the first time, as the
        // method names state; these run on every startup pass.
        WeatherSettings__Temperature_SharedPreference.initTemperatureMode_forFirstAppOpenUser()
        WeatherSettings__Precipitation_SharedPreference.initPrecipitationMode_forFirstAppOpenUser()
        WeatherSettings__WindSpeed_SharedPreference.initWindSpeedMode_forFirstAppOpenUser()
    }

    private fun setWelcomeImageUsedGlide_and_startLoadingTextAnimation() {
        Glide.with(this).load(R.drawable.launcher_misemise_logo_without_background).into(binding.welcomeIcon)
        startLoadingText(binding.loadingTextView, binding.adLoadingDescription)
    }

    private fun runBackgroundThreadAtPriorityLowForInitializedNecessaryWelcomeActivity() {
        val implementation = Runnable {
            // The thread lowers its own priority again inside the runnable, in addition to the
            // helper that runs it.
            Process.setThreadPriority(Process.THREAD_PRIORITY_LOWEST)
            initializeFirebase()
            migrateDatabaseOfVersionTwoToSharedPreferenceVersionThree()
        }
        runOnBackgroundThreadPriorityIsLowest(this, implementation)
    }

    private fun initializeFirebase() {
        initializeFirebaseRemoteConfig()
        initializeFirebaseAnalytics_UserProperties()
        setFirebaseAnalytics_UserProperties()
    }

    private fun initializeFirebaseRemoteConfig() {
        // Catches remote-config failures so that the analytics setup and the migration later in
        // the same runnable still run.
        try {
            initializeRemoteConfigAndFetchParameters(this)
        } catch (exception: java.lang.Exception) {
            DLog.e("RemoteConfigAPI exception is $exception")
        }
    }

    // [Notice]
    // GPS 권한 없음: 800
    // GPS 권한 있음 + 저장된 위치가 GPS OFF 기본값: 1000, 그 외: 0
    fun waitForLocationUpdateToFinishIfFirstUserAndSendRequestToServer() {
        // Example: with GPS granted and a saved latitude still equal to LATITUDE_WHEN_GPS_IS_OFF,
        // the lookup waits 1000 ms. With a real saved location it runs on the next loop pass at 0
        // ms.
        val waitTime = if (hasGpsPermissionGranted(this)) {
            if (LastLocation_SharedPreference().lastLocation.latitude == Constant.LATITUDE_WHEN_GPS_IS_OFF) 1000 else 0
        } else 800
        Handler(mainLooper).postDelayed({
            // The delay can outlive the activity, so the lookup is skipped once the activity is
            // finishing. The result comes back through completeGetLastKnownLocation.
            if (mActivity != null && !mActivity.isFinishing) {
                LocationRepository(this).getLastLocationAndIndependentlyRunLocationUpdateOnce(this)
            }
        }, waitTime.toLong())
    }

    // [Notice]
    // Gps Favorite가 가장 먼저 오도록 위치
    override fun completeGetLastKnownLocation(gpsFavorite: Favorite) {
        // The GPS entry is taken out of the saved list and put back at index 0. The request
        // therefore always holds exactly one GPS favorite, followed by the user's saved ones.
        val favorites = getAllFavoritesExceptGpsFavorite()
        favorites.add(0, gpsFavorite)
        sendRequestToServer(favorites)
    }

    private fun sendRequestToServer(favoriteGroup: ArrayList<Favorite>) {
        // The refresh timestamp is saved when the request is sent, not when it succeeds.
        MainRefreshTimeStamp_SharedPreference.savedMainRefreshTime()

        mCompositeDisposable.add(MiseMiseRepository()
            .getWeatherData(applicationContext, favoriteGroup
                , false)
            .subscribe({ res ->
                val miseMiseData = res.body()
                // A response with a null body calls neither branch, so the screen stays on its
                // loading state.
                if(miseMiseData != null){
                    ifShowForceUpdateDialog_elseStartMainActivity(miseMiseData)
                }
            }) { throwable ->
                val exceptionType = throwable.javaClass.simpleName
                getFineDustDataFromServer_Fail(exceptionType)
            }
        )

    }

    private fun ifShowForceUpdateDialog_elseStartMainActivity(miseMiseData: WeatherWeatherData) {
        // A forced update stops the flow here: data is not stored, isLoadWelcomeFinish stays
        // false, and MainActivity is never started from this path.
        if(miseMiseData.basicInformation.forceUpdateAvailable){
            showForceUpdateDialog()
        }else{
            data = miseMiseData.data
            finishWelcomeProcess()
        }
    }

    // [Notice]
    // Load 조건: WelcomeActivity(서버 로드) + 광고 로드
    //  - Exception: 만일의 문제를 위해 7500 제한
    private fun finishWelcomeProcess() {
        DLog.d("PreLoadAppOpenAd finishWelcomeProcess")
        isLoadWelcomeFinish = true
        // Example: the ad finished at 2 s and the server at 3 s, so MainActivity starts now. If
        // the server finished first, the ad callback or the timer starts it later.
        if (isMainInterstitialAdLoadFinish) {
            miseDataTransferMainActivityRunOnBackgroundThread()
        } else {
            waitTimeForMainPopUpAdAndStartMainActivity()
        }
    }

    private fun waitTimeForMainPopUpAdAndStartMainActivity() {
        DLog.d("MainPopUpAd waitTimeForMainPopUpAdAndStartMainActivity")
        val timer = Timer()
        // Ticks every 100 ms on the Timer's own thread, starting at once. Example: with the ad
        // load started at t=0 and the server done at t=3000, ticks through t=7500 do nothing
        // because the difference must exceed 7500. The tick at about t=7600 starts MainActivity
        // and cancels the timer.
        timer.schedule(object : TimerTask() {
            override fun run() {
                if (System.currentTimeMillis() - startMainPopUpAdLoadTime > 7500) {
                    DLog.d("MainPopUpAd main pop up ad start main act")
                    miseDataTransferMainActivityRunOnBackgroundThread()
                    timer.cancel()
                }
            }
        }, 0, 100)
    }

    private fun miseDataTransferMainActivityRunOnBackgroundThread() {
        // Both the ad callback and the timer can call this from other threads; the helper brings
        // the launch onto the UI thread before the finishing check.
        runOnUiThreadAfterBackgroundThreadPriorityIsDefault(this) {
            if (!mActivity.isFinishing) {
                startMainActivity_withMiseData()
            }
        }
    }

    private fun startMainActivity_withMiseData() {
        if (!isFinishing) {
            // Clearing the task makes MainActivity the new root, and the original launch action is
            // forwarded so that MainActivity sees how the app was opened.
            val startMainActivityIntent = Intent(mContext, MainActivity::class.java)
            startMainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startMainActivityIntent.action = intent.action
            val bundle = Bundle()
            bundle.putSerializable(MISEMISE_DATA, data!!)
            ifNotificationClickedUser_putNotificationData_in_bundle(bundle)
            startMainActivityIntent.putExtras(bundle)
            startActivity(startMainActivityIntent)
            overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
        }
    }

    private fun ifNotificationClickedUser_putNotificationData_in_bundle(bundle: Bundle) {
        val startIntent = intent
        startIntent?.let {
            it.extras?.let { extras ->
                val notificationType = extras[NOTIFICATION_TYPE] as? String
                val notificationUrl = extras[NOTIFICATION_URL] as? String
                val notificationPackageName = extras[NOTIFICATION_PACKAGE_NAME] as? String

                // The alarm grade is only reported as an analytics event and is not forwarded to
                // MainActivity.
                val notificationAlarmGrade = extras[ALARM_NOTIFICATION_GRADE] as? String
                notificationAlarmGrade?.let {
                    val alarmGradeAnalytics = Bundle()
                    alarmGradeAnalytics.putString("grade", notificationAlarmGrade)
                    trackEvent(this, "notification_alarm_open", alarmGradeAnalytics)
                }

                bundle.putString(NOTIFICATION_TYPE, notificationType)
                bundle.putString(NOTIFICATION_URL, notificationUrl)
                bundle.putString(NOTIFICATION_PACKAGE_NAME, notificationPackageName)
            }
        }
    }

    fun getFineDustDataFromServer_Fail(exceptionType: String){
        // Records the failure, shows the error dialog (which also arms the onNewIntent retry),
        // then issues a separate connectivity check.
        trackEvent(this, "network_error__ver770", Bundle())
        showNetworkErrorDialog("GetFineDustData", exceptionType)
        handleNetworkError_exceptionType(exceptionType)
    }

    private fun handleNetworkError_exceptionType(exceptionType: String) {
        // The status request joins mCompositeDisposable so that onDestroy disposes it. Only an
        // error is logged.
        mCompositeDisposable.add(MiseMiseRepository()
            .getStatus_naverNetworkTest()
            .subscribe({ resData ->
                resData.isSuccessful
            }, { throwable ->
                DLog.e("Welome error is $throwable")
            })
        )
    }

    fun showNetworkErrorDialog(callingMethodName: String?, exceptionType: String) {
        // Marks the failure that resetLoadingTextAndProcessAllInitializationIfNetworkFail checks
        // before retrying.
        isSuccessNetworkResponse = false
        val dialog = Dialog_NetworkError.newInstance(callingMethodName, exceptionType)
        // Shown through the dialog's own show helper with the framework fragmentManager, under a
        // fixed tag.
        dialog.show_preventCrashByWorkingInBackground(this, fragmentManager, "Dialog_NetworkError")
        binding.loadingTextView.setText(R.string.welcome_network_error_text)
    }

    fun showForceUpdateDialog() {
        val dialog = Dialog_UpdateAvailable_Force()
        dialog.show_preventCrashByWorkingInBackground(this, fragmentManager, "Dialog_UpdateAvailable_Force")
        // The loading label is replaced with update text, and nothing moves the user past this
        // screen.
        binding.loadingTextView.setText(R.string.welcome_app_update_text)
    }

    fun initializeFirebaseAnalytics_UserProperties() {
        // Prepares the five analytics counters; this runs on the low-priority background thread.
        NumberOfVisit_SharedPreference().initialize(this)
        NumberOfScroll_SharedPreference().initialize(this)
        NumberOfAdClick_SharedPreference().initialize(this)
        NumberOfFavorite_SharedPreference().initialize(this)
        NumberOfWidgets_SharedPreference().initialize(this)
    }

    fun setFirebaseAnalytics_UserProperties() {
        // USER_PROPERTY > Servicing/Widget
        val airQualityIndexType = AirQualityIndexType_SharedPreference.getIndexType()
        setUserProperty(this, "air_quality_index", "$airQualityIndexType")

        val hasAccessFineLocation = ActivityCompat.checkSelfPermission(this, permission.ACCESS_FINE_LOCATION)
        val hasAccessCoarseLocation = ActivityCompat.checkSelfPermission(this, permission.ACCESS_COARSE_LOCATION)
        // GPS is reported as unused only when both fine and coarse location are denied; either one
        // alone counts as true.
        if (hasAccessFineLocation != PackageManager.PERMISSION_GRANTED && hasAccessCoarseLocation != PackageManager.PERMISSION_GRANTED) {
            setUserProperty(this, "is_using_gps", "false")
        } else {
            setUserProperty(this, "is_using_gps", "true")
            // Below Q, background GPS is reported as "true" without any permission check.
            if (VERSION.SDK_INT >= VERSION_CODES.Q) {
                val backgroundLocationPermission = ActivityCompat.checkSelfPermission(this, permission.ACCESS_BACKGROUND_LOCATION)
                if (backgroundLocationPermission == PackageManager.PERMISSION_GRANTED) {
                    setUserProperty(this, "is_using_background_gps", "true")
                } else {
                    setUserProperty(this, "is_using_background_gps", "false")
                }
            } else {
                setUserProperty(this, "is_using_background_gps", "true")
            }
        }

        val hasNotificationPermission = hasNotificationPermissionGranted(this)
        setUserProperty(this, "notification_on", hasNotificationPermission.toString())

        val allSavedWidgetIds_fromSystem = WidgetDataManager.getAllSavedWidgetIds_fromSystem()
        // Any widget ID known to the system marks the user as a widget user.
        val isWidgetInUserGroup = !allSavedWidgetIds_fromSystem.isEmpty()
        setUserProperty(this, "widget_on", isWidgetInUserGroup.toString())

        val isWeatherAppInstalled = isWeatherAppInstalled(this)
        if (isWeatherAppInstalled) {
            setUserProperty(this, "install_weather_app", "yes")
        } else {
            setUserProperty(this, "install_weather_app", "no")
        }

        // USER_PROPERTY > New release
        Event_SharedPreference().setWidgetNewReleaseUserProperty()
    }

    // [Notice]
    //  - 이전 Favorite Database -> SharedPreference 이전 후 Database 삭제
    fun migrateDatabaseOfVersionTwoToSharedPreferenceVersionThree() {
        // Runs on the background thread on every startup pass. Each old row becomes a Favorite
        // whose first argument is false and which uses locationName for both name fields.
        val favoriteDatabaseAPI = FavoriteDatabaseAPI(this)
        val oldFavorites = favoriteDatabaseAPI.allFavorites
        Log.d(LOG_TAG, "migrate: oldFavorites.size() = " + oldFavorites.size)
        for (i in 0 until oldFavorites.size) {
            val oldFavorite = oldFavorites[i] as Favorite_Old_Database
            Favorite_SharedPreference.addFavorite(Favorite(false, oldFavorite.locationName,
                oldFavorite.locationName, oldFavorite.latitude, oldFavorite.longitude))
            Log.d(LOG_TAG, "migrate: added favorite: " + oldFavorite.locationName + " " + oldFavorite.latitude + " "
                    + oldFavorite.longitude + " ")
        }
        // The old database is deleted even when it held no favorites, so a later pass finds an
        // empty list.
        favoriteDatabaseAPI.deleteDatabase()
    }

    override fun onDestroy() {
        // Disposables are cleared before super.onDestroy, which disposes any pending server or
        // status subscription.
        mCompositeDisposable.clear()
        super.onDestroy()
    }

}
