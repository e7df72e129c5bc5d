/*
 * Runs the first-launch onboarding screen. It plays an intro animation, asks for notification and
 * location permission, sets up stored settings and analytics, then fetches weather data for the
 * GPS location plus the saved favorites and opens MainActivity with the result. Control moves
 * through permission callbacks and a delayed location lookup. LocationRepository then calls back
 * into completeGetLastKnownLocation, which starts the Rx request; its result either opens
 * MainActivity, shows a force-update dialog or shows a network-error dialog. The Rx subscriptions
 * are held in one CompositeDisposable, which is cleared in onDestroy.
 */
package pellevel.ha.particulateforecaster.pages.a_onboarding

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.util.Linkify
import android.util.DisplayMetrics
import android.view.View
import androidx.core.app.ActivityCompat
import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.application.Constant
import pellevel.ha.particulateforecaster.application.MiseMiseActivity
import pellevel.ha.particulateforecaster.common_api.AndroidPixelAPI
import pellevel.ha.particulateforecaster.common_api.DLog
import pellevel.ha.particulateforecaster.common_api.GlideAPI.GlideAPI
import pellevel.ha.particulateforecaster.common_api.StatusBarAPI
import pellevel.ha.particulateforecaster.common_api.WeatherAppAPI.WeatherAppAPI
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI
import pellevel.ha.particulateforecaster.common_api.location_api.LocationRepository
import pellevel.ha.particulateforecaster.common_api.location_api.askUserNotificationWithLocationPermission
import pellevel.ha.particulateforecaster.common_api.location_api.hasGpsPermissionGranted
import pellevel.ha.particulateforecaster.common_api.location_api.hasNotificationPermissionGranted
import pellevel.ha.particulateforecaster.databinding.NAActivityOnboardingBinding
import pellevel.ha.particulateforecaster.dialog.Dialog_NetworkError
import pellevel.ha.particulateforecaster.dialog.Dialog_UpdateAvailable_Force
import pellevel.ha.particulateforecaster.firebaseAPI.RemoteConfigAPI
import pellevel.ha.particulateforecaster.misemiseAPI.FavoriteAPI
import pellevel.ha.particulateforecaster.network.b_main.MiseMiseRepository
import pellevel.ha.particulateforecaster.`object`.Favorite
import pellevel.ha.particulateforecaster.`object`.data.ResponseData
import pellevel.ha.particulateforecaster.`object`.data.WeatherWeatherData
import pellevel.ha.particulateforecaster.pages.b_main_activity.MainActivity
import pellevel.ha.particulateforecaster.pages.e_search_and_set_location.a_favorites_manage_page.A_FavoriteSettingActivity
import pellevel.ha.particulateforecaster.shared_preference.FirstAppOpenTimeStamp_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.LastLocation_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.air_quality_index.AirQualityIndexType_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.analytics.NumberOfAdClick_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.analytics.NumberOfFavorite_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.analytics.NumberOfScroll_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.analytics.NumberOfVisit_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.analytics.NumberOfWidgets_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.event.Event_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.main_refresh_time_stamp.MainRefreshTimeStamp_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.on_boarding.OnBoarding_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.weather_settings.WeatherSettings__Precipitation_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.weather_settings.WeatherSettings__Temperature_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.weather_settings.WeatherSettings__WindSpeed_SharedPreference
import pellevel.ha.particulateforecaster.widget.WidgetDataManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.regex.Pattern
import retrofit2.Response

/**
 * Implements the last-known-location listener so that the LocationRepository created in the
 * delayed lookup can hand the GPS favorite back to this activity.
 */
class OnBoardingActivity : MiseMiseActivity(), LocationRepository.LastKnownLocationCompleteListener {

    private lateinit var binding: NAActivityOnboardingBinding
    /**
     * Builds the begin and end animators that are started in startBeginTransition and
     * finishOnBoarding.
     */
    private val onBoardingTransition: OnBoardingTransition = OnBoardingTransition()
    /**
     * Set only on a successful response without a force update, just before
     * startMainActivity_withMiseData reads it with a non-null assertion.
     */
    private var data: ArrayList<ResponseData>? = null

    /**
     * Collects every server subscription made here so onDestroy can dispose of them together.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * setViewBinding must run first, because every later step reads views from binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewBinding()
        setStatusBarForOnBoarding()
        setNavigationBarHeight()
        setTermsAndPrivacyPolicyText()

        setImageUsingGlide()
        initializedTranslation()
        startBeginTransition()

        setGetStartedButtonClickListener()
    }

    private fun setViewBinding() {
        binding = NAActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setStatusBarForOnBoarding() {
        StatusBarAPI.makeStatusBarTransparent(this)
    }

    /**
     * Gives the spacer view the navigation bar's height only when the bar is shown and its height
     * is non-zero; otherwise the view keeps its layout height and visibility.
     */
    fun setNavigationBarHeight() {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        if (AndroidPixelAPI.isShowNavigationBar(resources)) {
            val navigationBarHeight = AndroidPixelAPI.getNavigationBarHeight(this)
            val navigationBarView = binding.navigationBarView
            if (navigationBarHeight != 0) { //ifNotZero
                val layoutParams = navigationBarView.layoutParams
                layoutParams.height = navigationBarHeight
                navigationBarView.layoutParams = layoutParams
                navigationBarView.visibility = View.VISIBLE
            }
        }
    }

    private fun setTermsAndPrivacyPolicyText() {
        val termsAndPrivacyPolicyString = getString(R.string.privacyPolicyText)
        val privacyPolicyText = binding.privacyPolicyText
        privacyPolicyText.text = termsAndPrivacyPolicyString

        // Links use the base url only, without appending the matched text
        val filter = Linkify.TransformFilter { _, _ -> "" }

        // The terms string resource is compiled as a regular expression, so its matches in the
        // privacy text become links to this base URL; the second addLinks call does the same for
        // the privacy policy text.
        var pattern = Pattern.compile(getString(R.string.terms))
        var url = "https://www.company.example/terms/terms_ko.html"
        Linkify.addLinks(privacyPolicyText, pattern, url, null, filter)

        pattern = Pattern.compile(getString(R.string.privacyPolicy))
        url = "https://www.company.example/privacy_policy/privacy_policy.html"
        Linkify.addLinks(privacyPolicyText, pattern, url, null, filter)
    }

    private fun setImageUsingGlide() {
        GlideAPI.setImageResourceUsingGlide(this, R.drawable.onboarding_circle_top, binding.onBoardingTopImage)
        GlideAPI.setImageResourceUsingGlide(this, R.drawable.onboarding_circle_bottom, binding.onBoardingBottomImage)
    }

    /**
     * Converts -20 dp to pixels before applying it, so at a density of 2.0 the top image starts 40
     * px higher; this runs before the begin transition is built.
     */
    private fun initializedTranslation() {
        val translationY = AndroidPixelAPI.dpToPx(this, -20.0f)
        binding.onBoardingTopImage.translationY = translationY
    }

    /**
     * post defers building the animator until the root view has been attached and laid out, so the
     * animated views have their measured sizes by then.
     */
    private fun startBeginTransition() {
        binding.root.post {
            onBoardingTransition.beginTransition(
                this, binding.onBoardingTopImage, binding.onBoardingIconImage
            ).start()
        }
    }

    private fun setGetStartedButtonClickListener() {
        binding.onBoardingStartButton.setOnClickListener { askPermissionIfNotGrantedElseStartWelcomeProcess() }
    }

    /**
     * Skips the prompt only when both permissions are already held; if either is missing, both are
     * requested and the answer arrives in onRequestPermissionsResult.
     */
    private fun askPermissionIfNotGrantedElseStartWelcomeProcess() {
        if (hasNotificationPermissionGranted(this) && hasGpsPermissionGranted(this)) {
            processAllInitialization()
        } else {
            askUserNotificationWithLocationPermission(this)
        }
    }

    /**
     * Only GPS permission decides the path here: a denied notification permission still proceeds,
     * while denied location sends the user to pick a favorite instead. requestCode is not checked.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (!hasGpsPermissionGranted(this)) {
            openFavoriteSettingActivity()
            return
        }

        processAllInitialization()
    }

    /**
     * Reached from the start button, the permission result and the favorite-setting result.
     * Location updates start first so the delayed lookup has time to obtain a fix.
     * finishOnBoarding runs at once, without waiting for the server response, which later decides
     * the next screen.
     */
    private fun processAllInitialization() {
        LocationRepository.startUpdateLocation(this)

        setDefaultWeatherUnitSettings()
        initializeFirebase()
        waitForLocationUpdateToFinishIfFirstUserAndSendRequestToServer()
        finishOnBoarding()
    }

    private fun setDefaultWeatherUnitSettings() {
        WeatherSettings__Temperature_SharedPreference.initTemperatureMode_forFirstAppOpenUser()
        WeatherSettings__Precipitation_SharedPreference.initPrecipitationMode_forFirstAppOpenUser()
        WeatherSettings__WindSpeed_SharedPreference.initWindSpeedMode_forFirstAppOpenUser()
    }

    private fun initializeFirebase() {
        initializeFirebaseRemoteConfig()
        initializeFirebaseAnalytics_UserProperties()
        setFirebaseAnalytics_UserProperties()
    }

    /**
     * A remote-config exception is only logged, so onboarding carries on without fetched
     * parameters.
     */
    private fun initializeFirebaseRemoteConfig() {
        try {
            RemoteConfigAPI.initializeRemoteConfigAndFetchParameters(this)
        } catch (e: Exception) {
            DLog.e("RemoteConfigAPI exception is $e")
        }
    }

    fun initializeFirebaseAnalytics_UserProperties() {
        NumberOfVisit_SharedPreference().initialize(this)
        NumberOfScroll_SharedPreference().initialize(this)
        NumberOfAdClick_SharedPreference().initialize(this)
        NumberOfFavorite_SharedPreference().initialize(this)
        NumberOfWidgets_SharedPreference().initialize(this)
    }

    /**
     * Analytics values are sent as strings. is_using_gps is "false" only when both fine and coarse
     * location are denied; if either one is granted, the background check follows.
     */
    fun setFirebaseAnalytics_UserProperties() {
        val airQualityIndex = AirQualityIndexType_SharedPreference.getIndexType().toString()
        WeatherAnalyticsAPI.setUserProperty(this, "air_quality_index", airQualityIndex)

        val isNotGranted = ActivityCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
        if (isNotGranted) {
            WeatherAnalyticsAPI.setUserProperty(this, "is_using_gps", "false")
        } else {
            WeatherAnalyticsAPI.setUserProperty(this, "is_using_gps", "true")

            val sdkVersionAndroid9 = 28
            // At or below this SDK level, background GPS is reported as true whenever foreground
            // location is granted.
            if (Build.VERSION.SDK_INT > sdkVersionAndroid9) {
                // ACCESS_BACKGROUND_LOCATION is a separate runtime permission from API 29 onward,
                // so it is checked only above level 28.
                if (ActivityCompat.checkSelfPermission(
                        this, Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED) {
                    WeatherAnalyticsAPI.setUserProperty(this, "is_using_background_gps", "true")
                } else {
                    WeatherAnalyticsAPI.setUserProperty(this, "is_using_background_gps", "false")
                }
            } else {
                WeatherAnalyticsAPI.setUserProperty(this, "is_using_background_gps", "true")
            }
        }

        // Stored as "true" or "false" from the current notification permission state.
        val isAlarmOn = hasNotificationPermissionGranted(this).toString()
        WeatherAnalyticsAPI.setUserProperty(this, "notification_on", isAlarmOn)

        // "true" as soon as the system reports at least one saved widget id.
        val isWidgetOn = WidgetDataManager.getAllSavedWidgetIds_fromSystem().isNotEmpty().toString()
        WeatherAnalyticsAPI.setUserProperty(this, "widget_on", isWidgetOn)

        if (WeatherAppAPI.isWeatherAppInstalled(this)) {
            WeatherAnalyticsAPI.setUserProperty(this, "install_weather_app", "yes")
        } else {
            WeatherAnalyticsAPI.setUserProperty(this, "install_weather_app", "no")
        }

        val event = Event_SharedPreference()
        event.setWidgetNewReleaseUserProperty()
    }

    /**
     * Picks the delay before the location lookup: 800 ms without GPS permission; with it, 1000 ms
     * while the stored latitude still equals the GPS-off constant, otherwise 0 ms. For example, a
     * first launch with GPS granted and no saved fix waits 1000 ms.
     */
    fun waitForLocationUpdateToFinishIfFirstUserAndSendRequestToServer() {

        var locationPermissionWaitingTime = 800
        if (hasGpsPermissionGranted(this)) {
            // Wait longer while no valid location has been saved yet
            val lastLocationLatitude = LastLocation_SharedPreference().lastLocation.latitude
            locationPermissionWaitingTime = if (lastLocationLatitude == Constant.LATITUDE_WHEN_GPS_IS_OFF) 1000 else 0
        }

        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(
            {
                // The delay may outlive the activity, so the lookup is skipped once it is null or
                // finishing.
                if (mActivity == null || mActivity.isFinishing) return@postDelayed
                // Passes this activity as the listener, so the result comes back through
                // completeGetLastKnownLocation.
                LocationRepository(this).getLastLocationAndIndependentlyRunLocationUpdateOnce(this)
            },
            locationPermissionWaitingTime.toLong()
        )
    }


    /**
     * Puts the GPS favorite at index 0, ahead of the stored favorites; with two saved favorites
     * the request list has three entries and GPS comes first.
     */
    override fun completeGetLastKnownLocation(gpsFavorite: Favorite) {
        val favorites = FavoriteAPI.getAllFavoritesExceptGpsFavorite()
        favorites.add(0, gpsFavorite)
        sendRequestToServer(favorites)
    }

    /**
     * Saves the refresh timestamp before the request is made. Failures are labelled by their
     * cause: an HTTP error becomes "HttpStatus" plus the code, for example "HttpStatus500", and a
     * thrown error becomes its simple class name, for example "SocketTimeoutException".
     */
    private fun sendRequestToServer(favorites: ArrayList<Favorite>) {
        MainRefreshTimeStamp_SharedPreference.savedMainRefreshTime()
        val kma25MinuteForecastFineDustGradeApiService = MiseMiseRepository()
        val disposable = kma25MinuteForecastFineDustGradeApiService.getWeatherData(
            applicationContext, favorites, false
        ).subscribe(
            { res: Response<WeatherWeatherData> ->
                val data = res.body()
                // An unsuccessful response or one without a body is handled as a network error.
                if (res.isSuccessful && data != null) {
                    ifShowForceUpdateDialog_elseStartMainActivity(data)
                } else {
                    getFineDustDataFromServer_Fail("HttpStatus" + res.code())
                }
            }, { throwable: Throwable ->
                val exceptionName = throwable.javaClass.simpleName
                getFineDustDataFromServer_Fail(exceptionName)
            })
        compositeDisposable.add(disposable)
    }

    /**
     * A force update stops the flow at the dialog; data is not stored and MainActivity is not
     * opened.
     */
    private fun ifShowForceUpdateDialog_elseStartMainActivity(miseMiseData: WeatherWeatherData) {
        if (miseMiseData.basicInformation.forceUpdateAvailable) {
            showForceUpdateDialog()
        } else {
            data = miseMiseData.data
            miseDataTransferMainActivity()
        }
    }

    fun showForceUpdateDialog() {
        val dialog = Dialog_UpdateAvailable_Force()
        dialog.show_preventCrashByWorkingInBackground(this, fragmentManager, "Dialog_UpdateAvailable_Force")
    }

    /**
     * Checks the activity that mActivity refers to, so no screen is started once it is finishing.
     */
    private fun miseDataTransferMainActivity() {
        if (!mActivity.isFinishing) { // ifNotFinishing
            startMainActivity_withMiseData()
        }
    }

    /**
     * NEW_TASK with CLEAR_TASK leaves MainActivity as the only activity in the task, so Back does
     * not return to onboarding. The launching intent's action is carried over, and the response
     * list is serialized under the MISEMISE_DATA key.
     */
    private fun startMainActivity_withMiseData() {
        if (!this.isFinishing) { // ifNotFinishing
            val intent = Intent(mContext, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.action = this.intent.action
            val bundle = Bundle()
            bundle.putSerializable(Constant.MISEMISE_DATA, data!!)
            intent.putExtras(bundle)
            startActivity(intent)
            overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
        }
    }

    /**
     * Records the error event and shows the dialog before the extra status request is sent.
     */
    fun getFineDustDataFromServer_Fail(exceptionType: String) {
        WeatherAnalyticsAPI.trackEvent(this, "network_error__ver770", Bundle())
        showNetworkErrorDialog("GetFineDustData", exceptionType)
        handleNetworkError_exceptionType(exceptionType)
    }

    /**
     * Sends a separate status request; an error from it is only logged.
     */
    private fun handleNetworkError_exceptionType(exceptionType: String) {
        val kma25MinuteForecastFineDustGradeApiService = MiseMiseRepository()
        val disposable =
            kma25MinuteForecastFineDustGradeApiService.getStatus_naverNetworkTest().subscribe(
                    { res: Response<Void> -> res.isSuccessful },
                    { throwable: Throwable -> DLog.e("Welome error is $throwable") })
        compositeDisposable.add(disposable)
    }


    fun showNetworkErrorDialog(callingMethodName: String?, exceptionType: String) {
        val dialog = Dialog_NetworkError.newInstance(callingMethodName, exceptionType)
        dialog.show_preventCrashByWorkingInBackground(this, fragmentManager, "Dialog_NetworkError")
    }


    /**
     * Request code 1010 must match the check in onActivityResult for initialization to resume.
     */
    fun openFavoriteSettingActivity() {
        WeatherAnalyticsAPI.trackEvent(this, "onboarding_click__favorite_setting", Bundle())
        val intent = Intent(this, A_FavoriteSettingActivity::class.java)
        startActivityForResult(intent, 1010)
        overridePendingTransition(R.anim.transition_slide_in_from_right, R.anim.transition_slide_out_to_left)
    }

    // Called when returning from the favorite setting activity opened because gps permission is off
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If a favorite must still be added, nothing happens and the user stays on the onboarding
        // screen; otherwise the same initialization path as a granted permission runs.
        if (requestCode == 1010) {
            if (!FavoriteAPI.mustAddFavoriteToProceed(this)) {
                processAllInitialization()
            }
        }
    }

    /**
     * Records the first-open timestamp and marks onboarding finished in preferences before the
     * server response arrives, then plays the closing transition over the title, bottom container
     * and progress bar while the request is in flight.
     */
    private fun finishOnBoarding() {
        FirstAppOpenTimeStamp_SharedPreference.set()
        OnBoarding_SharedPreference().finishOnBoarding()
        allAnimationIsStop()
        onBoardingTransition.endTransition(
            binding.onBoardingTopImage,
            binding.bottomContainer,
            binding.onBoardingIconImage,
            binding.titleText,
            binding.progressBar
        ).start()
    }

    /**
     * Clears any view animation on the two images so it does not run alongside the end
     * transition's animator.
     */
    private fun allAnimationIsStop() {
        binding.onBoardingTopImage.clearAnimation()
        binding.onBoardingIconImage.clearAnimation()
    }

    /**
     * Clearing before super.onDestroy disposes of pending requests, so no success or error
     * callback opens a screen or shows a dialog for a destroyed activity.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }
}
