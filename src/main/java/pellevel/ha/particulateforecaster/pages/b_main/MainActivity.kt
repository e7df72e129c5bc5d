/*
 * Hosts a swipeable set of forecast pages, one per saved location, and keeps them refreshed.
 * onCreate inflates the layout and attaches an initially empty ViewPagerAdapter. It may instead
 * send the user to the favorites screen first. onResume either applies forecast data handed over
 * in the launching Intent or, at most once per five minutes, asks LocationRepository for the last
 * location; completeGetLastKnownLocation then builds the request list with the GPS location first
 * and sends it through MiseMiseRepository. A successful response fills the adapter, restores the
 * page position, attaches the page-change listener once, and starts alarm and DynamoDB
 * synchronization on low-priority background threads; every Rx subscription goes into
 * compositeDisposable, which onDestroy clears.
 */
package pellevel.ha.particulateforecaster.pages.b_main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Process
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.application.Constant
import pellevel.ha.particulateforecaster.application.MiseMiseActivity
import pellevel.ha.particulateforecaster.application.MiseMiseApplication
import pellevel.ha.particulateforecaster.common_api.AndroidVersionAPI
import pellevel.ha.particulateforecaster.common_api.BrowserAPI
import pellevel.ha.particulateforecaster.common_api.DLog
import pellevel.ha.particulateforecaster.common_api.GooglePlayStoreAPI
import pellevel.ha.particulateforecaster.common_api.OpenWebsiteAPI
import pellevel.ha.particulateforecaster.common_api.ThreadAPI.ThreadAPI
import pellevel.ha.particulateforecaster.common_api.ToastAPI
import pellevel.ha.particulateforecaster.common_api.location_api.LocationRepository
import pellevel.ha.particulateforecaster.databinding.BMainActivityBinding
import pellevel.ha.particulateforecaster.design.LayoutSizeDesigner
import pellevel.ha.particulateforecaster.dialog.A_DialogManagerAfterOpenMain
import pellevel.ha.particulateforecaster.misemiseAPI.FavoriteAPI
import pellevel.ha.particulateforecaster.network.b_main.MiseMiseRepository
import pellevel.ha.particulateforecaster.notification.dynamo_db.AWSProvider
import pellevel.ha.particulateforecaster.notification.dynamo_db.AlarmSettingDataToServer
import pellevel.ha.particulateforecaster.`object`.Favorite
import pellevel.ha.particulateforecaster.`object`.advertisement.SignalOfMainPopUpAd
import pellevel.ha.particulateforecaster.`object`.data.ResponseData
import pellevel.ha.particulateforecaster.pages.b_main_current_state.MainFragment
import pellevel.ha.particulateforecaster.pages.b_main_current_state.MainFragmentPopulator
import pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.G_minimap_row.PreLoadMiniMap
import pellevel.ha.particulateforecaster.pages.c_search_and_set_location.a_favorites_manage_page.A_FavoriteSettingActivity
import pellevel.ha.particulateforecaster.pages.o_other.h_alarm.AlarmActivity_Full
import pellevel.ha.particulateforecaster.pages.o_other.h_alarm.setter_and_receiver_and_notification.SetAlarmAutomatically
import pellevel.ha.particulateforecaster.pages.z_main_popup_ad.A_MainAdManager
import pellevel.ha.particulateforecaster.shared_preference.PagerAdapter_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.alarm.Alarm_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.analytics.NumberOfVisit_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.main_refresh_time_stamp.MainRefreshTimeStamp_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.timestamp.TimeStamp_SharedPreference
import pellevel.ha.particulateforecaster.work_manager.WorkManagerSetterAndCanceller

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer

import java.io.Serializable
import java.util.ArrayList

/**
 * Implements LastKnownLocationCompleteListener so that LocationRepository, started in
 * getLastLocationAndRequestServer, can hand the resolved GPS Favorite back through
 * completeGetLastKnownLocation.
 */
class MainActivity : MiseMiseActivity(), LocationRepository.LastKnownLocationCompleteListener {
    /**
     * Starts at -1 so the first settle on any real page (index 0 or higher) counts as a page
     * change and triggers the idle-state population.
     */
    private var mCurrentPageIndex = -1
    /**
     * getFineDustDataFromServer_Success runs after every refresh, so without this flag each
     * refresh would stack another listener and every swipe would populate the page several times.
     */
    private var mPageChangeListenerAdded = false
    private lateinit var binding: BMainActivityBinding
    /**
     * Holds the server-request and rxBus subscriptions so onDestroy can drop them together.
     */
    var compositeDisposable = CompositeDisposable()
    var showingDialog = false
    lateinit var mLayoutSizeDesigner: LayoutSizeDesigner
    /**
     * Lazy, so supportFragmentManager is only read once the activity exists; the page list starts
     * empty and is filled by update() in updateViewPagerWithDataFormServer.
     */
    private val mAdapter: ViewPagerAdapter by lazy {
        ViewPagerAdapter(
            supportFragmentManager,
            1,
            arrayListOf()
        )
    }
    /**
     * Ensures showMainPopUpAd opens the main pop-up ad at most once for this activity instance,
     * however many signals arrive.
     */
    var isShowMainPopUpAd : Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first: every later step in onCreate reads binding.
        setViewBinding()
        makeStatusBarTransparent()
        initializedLayoutSizeHeightRatioAndNavigationDrawerAndViewPager()
        preLoadMiniMapAndSynchronizedGoogleMapRunOnUiThread()
        // Returning here skips the after-open dialogs and notification handling; the favorites
        // screen reports back through request code 1010, which triggers a location and server
        // refresh.
        if (openSearchActivityIfMustAddFavoriteToProceed())
            return
        A_DialogManagerAfterOpenMain(this).showDialogIfAvailable()
        goToWeatherAppStoreFromNotification()
    }

    private fun setViewBinding() {
        binding = BMainActivityBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
    }

    private fun preLoadMiniMapAndSynchronizedGoogleMapRunOnUiThread() {
        PreLoadMiniMap.createMiniMapView(this)
    }

    private fun initializedLayoutSizeHeightRatioAndNavigationDrawerAndViewPager() {
        initializedLayoutSizeHeightRatio()
        showAppVersionNumberInTheNavigationDrawer()
        initializedViewPager()
    }

    private fun initializedLayoutSizeHeightRatio() {
        // Created only here, so reading the lateinit mLayoutSizeDesigner before onCreate would
        // throw UninitializedPropertyAccessException.
        mLayoutSizeDesigner = LayoutSizeDesigner()
        mLayoutSizeDesigner.initLayoutHeight(this)
    }

    fun initializedViewPager() {
        binding.mainViewPager.adapter = mAdapter
        // Keeps one page on each side of the visible one alive, so neighbouring fragments are
        // already built when the user swipes.
        binding.mainViewPager.offscreenPageLimit = 1
    }

    /**
    ViewPager 를 좌/우 슬라이드시 현재보여진 페이지의 정보 populate 를 수행하는 리스너

    onPageSelected() :
    - 페이지가 선택되면 main row 크기/위치 초기화 및 big banner, mini map 의 progress bar 표시

    onPageScrollStateChanged() :
    - 슬라이드된 페이지가 정착된 후(idle state) 해당 페이지에서 수행할 정보 populator
     **/
    private fun setViewPageAddOnPageChangeListener() {
        // Makes the method idempotent; see mPageChangeListenerAdded.
        if (mPageChangeListenerAdded) return
        mPageChangeListenerAdded = true
        binding.mainViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Fires as soon as the target page is chosen, before the swipe settles, so only cheap
            // resets happen here and the heavy population waits for the idle state.
            override fun onPageSelected(currentPosition: Int) {
                val currentMainFragmentPopulator = currentMainFragmentPopulator
                currentMainFragmentPopulator?.let {
                    populateElementsOfMainFragmentWhenOnSelected(currentMainFragmentPopulator)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Works only once the swipe has settled and the page actually changed: a swipe
                // from page 0 to 1 settles with currentItem 1 against mCurrentPageIndex 0 and
                // populates, while a swipe that snaps back to the same page does nothing.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (mCurrentPageIndex != binding.mainViewPager.currentItem) {
                        mCurrentPageIndex = binding.mainViewPager.currentItem
                        FirebaseAnalytics.getInstance(this@MainActivity)
                            .logEvent("user_swipe_view_pager", Bundle())
                        // This index becomes prevPosition for the delayed steps, which compare it
                        // with currentItem when they fire.
                        val currentPageIndex = binding.mainViewPager.currentItem
                        val currentMainFragmentPopulator = currentMainFragmentPopulator
                        currentMainFragmentPopulator?.let {
                            populateElementsOfMainFragmentWhenOnIdleState(
                                currentPageIndex,
                                currentMainFragmentPopulator
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * Staggers the work for the settled page: hourly/daily views are added at once, their data at
     * 80 ms, the current main ad at 100 ms and the banner plus mini map at 300 ms; each delayed
     * step re-checks the page so a quick swipe away drops work for the old page.
     */
    private fun populateElementsOfMainFragmentWhenOnIdleState(
        prevPosition: Int,
        mainFragmentPopulator: MainFragmentPopulator
    ) {
        // first add hourly and daily recycler view
        currentMainFragmentPopulator?.addViewOfHourlyAndDailyAndExtraInformation()
        // second lazy populate hourly and daily recycler view data
        populateHourlyAndDailyForecastDelayed80Mills(prevPosition, mainFragmentPopulator)
        // third add big banner and mini map
        startAttachMiddleBannerAndMiniMapDelayed500Mills(prevPosition, mainFragmentPopulator)
        // fourth add current main ad
        startAttachCurrentMainAdDelayed100Mills(prevPosition, mainFragmentPopulator)
    }

    private fun populateHourlyAndDailyForecastDelayed80Mills(
        prevPosition: Int,
        mainFragmentPopulator: MainFragmentPopulator
    ) {
        // A Handler built without a Looper binds to the calling thread's Looper; this is called
        // from the pager listener on the UI thread, so the posted block runs on the UI thread.
        val handler = Handler()
        handler.postDelayed({
            // Skips the populate if the user swiped to another page during the 80 ms wait.
            if (prevPosition == binding.mainViewPager.currentItem) {
                mainFragmentPopulator.lazyPopulateOfHourlyAndDailyAndExtraInformation()
            }
        }, 80)
    }

    private fun startAttachMiddleBannerAndMiniMapDelayed500Mills(
        prevPosition: Int,
        mainFragmentPopulator: MainFragmentPopulator
    ) {
        val handler5 = Handler()
        // Fires last of the three delayed steps, at 300 ms, so the banner and mini map are
        // attached after the forecast data and the ad.
        handler5.postDelayed({
            val mainViewPagerCurrentIndex = binding.mainViewPager.currentItem
            if (prevPosition == mainViewPagerCurrentIndex) {
                mainFragmentPopulator.addMiddleBigBanner()
                mainFragmentPopulator.addMiniMap()
            }
        }, 300)
    }

    private fun startAttachCurrentMainAdDelayed100Mills(
        prevPosition: Int,
        mainFragmentPopulator: MainFragmentPopulator
    ) {
        val handler6 = Handler()
        handler6.postDelayed({
            val mainViewPagerCurrentIndex = binding.mainViewPager.currentItem
            if (prevPosition == mainViewPagerCurrentIndex) {
                val mCurrentMainAdView = mainFragmentPopulator.mCurrentMainAdView
                // View.post queues the attach on the ad view's own message queue, so it runs after
                // that view's pending layout work, and only once the view is attached.
                mCurrentMainAdView.post { mainFragmentPopulator.addCurrentMainBannerRunOnImmediately() }
            }
        }, 100)
    }

    /**
     * Called from onPageSelected: resets the main row's size and position and shows the banner and
     * mini-map progress bars until the idle-state steps attach their content.
     */
    private fun populateElementsOfMainFragmentWhenOnSelected(mainFragmentPopulator: MainFragmentPopulator) {
        mainFragmentPopulator.mMainRow.initialized__mainRowContentSizeAndPosition()
        mainFragmentPopulator.visibilityIsVisibleOfProgressBarOfBigBannerAndMiniMap()
    }

    fun returnToPreviousShareScreen() {
        // Resolves the fragment on the visible page; a missing fragment, populator or row makes
        // the whole call a no-op through the safe calls.
        val index =
            binding.mainViewPager.currentItem
        val mainFragment = mAdapter.getRegisteredFragment(index) as? MainFragment
        val mainFragmentPopulator = mainFragment?.mainFragmentPopulator
        val mMainRow = mainFragmentPopulator?.mMainRow
        mMainRow?.visibleAd_withMainRowContentTransition()
    }

    fun openSearchActivityIfMustAddFavoriteToProceed(): Boolean {
        // When this returns true, onCreate stops early; both this path and
        // openSearchAndSetLocationActivity use request code 1010.
        if (FavoriteAPI.mustAddFavoriteToProceed(this)) {
            val intent = Intent(this, A_FavoriteSettingActivity::class.java)
            startActivityForResult(intent, 1010)
            overridePendingTransition(
                R.anim.transition_slide_in_from_right,
                R.anim.transition_slide_out_to_left
            )
            return true
        }
        return false
    }

    fun showAppVersionNumberInTheNavigationDrawer() {
        val appVersionName = AndroidVersionAPI.getVersionName(this)
        val appVersionNumberTextView =
            binding.navigationDrawerLayout.findViewById<View>(R.id.appVersion) as TextView
        // For a version name such as 2.3.1 the drawer shows "Ver 2.3.1".
        appVersionNumberTextView.text = "Ver $appVersionName"
    }

    /**
    goToWeatherAppStoreFromNotification : 알림의 extras 에 따라 앱스토어 또는 웹 브라우저 열기
     **/
    private fun goToWeatherAppStoreFromNotification() {
        // An Intent with this action belongs to the background-location-permission path, which
        // onResume handles through
        // gotoSettingActivityIfFromBackgroundLocationPermissionNotification.
        if (intent.action == "goToAppSettingFromNotification") return
        if (intent != null) {
            // No extras means the activity was not opened from such a notification, so there is
            // nothing to open.
            val extras = intent?.extras ?: return
            try {
                val type = extras.getString(Constant.NOTIFICATION_TYPE)
                val url = extras.getString(Constant.NOTIFICATION_URL)
                val packageName = extras.getString(Constant.NOTIFICATION_PACKAGE_NAME)
                // A missing type, or one matching neither constant below, opens nothing.
                if (type == null) return
                if (type == Constant.OPEN_APP_STORE) {
                    GooglePlayStoreAPI.onGoToAppStore__toPackageName(mContext, packageName)
                } else if (type == Constant.OPEN_WEB_BROWSER) {
                    BrowserAPI.goToWebBrowser(mContext, url)
                }
            } catch (ee: Exception) {
                // Failures are only reported to Crashlytics, never rethrown, so a malformed
                // notification payload cannot crash onCreate.
                FirebaseCrashlytics.getInstance()
                    .recordException(Exception("goToWeatherAppStoreFromNotificationRunBackgroundThread Ex : $ee"))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, before the data refresh and the analytics task are started.
        loadAdmobOnMainActivity()
        updateDataToMainViewPagerIfFromWelcomeActivityElseGetLastLocationAndRequestServerIfMainRefreshTimeHasPassed5Minutes()
        setFirebaseEventAndAnswersAnalyticsCustomEventRunBackgroundThread()
        Log.d(LOG_TAG,"onResume: Ends")
    }

    private fun updateDataToMainViewPagerIfFromWelcomeActivityElseGetLastLocationAndRequestServerIfMainRefreshTimeHasPassed5Minutes() {
        // Non-null extras mean the launching Intent carries a payload, such as forecast data
        // already fetched by the previous screen, which is shown without a new request.
        if (intent.extras != null) {
            Log.e("Location", "come to welcome act")
            val serializable = intent?.getSerializableExtra(Constant.MISEMISE_DATA)
            // as? checks only that the object is an ArrayList; the ResponseData element type is
            // not verified at run time.
            val fineDustDataArrayList = serializable as? ArrayList<ResponseData>
            if (fineDustDataArrayList != null) {
                getFineDustDataFromServer_Success(fineDustDataArrayList)
                // Removing the payload stops a later onResume from applying the same data again.
                intent?.removeExtra(Constant.MISEMISE_DATA)
            }
            gotoSettingActivityIfFromBackgroundLocationPermissionNotification()
        } else {
            Log.e("Location", "come to main act")
            getLastLocationAndRequestServerIfMainRefreshTimeHasPassed5Minutes()
        }
    }

    private fun setFirebaseEventAndAnswersAnalyticsCustomEventRunBackgroundThread() {
        val backgroundRunnable = Runnable {

            // Lowers this thread's priority so the analytics bookkeeping does not compete with UI
            // work.
            Process.setThreadPriority(Process.THREAD_PRIORITY_LOWEST)
            // Only an open more than five minutes after LAST_APP_OPEN counts as a new visit and
            // increments the visit counter; quicker reopenings are logged under a separate event
            // instead.
            if (TimeStamp_SharedPreference().hasBeenMoreThan5Minutes(TimeStamp_SharedPreference.LAST_APP_OPEN)) {
                Log.d("TIME_STAMP_HAHA", "has been more than 5 minutes")
                FirebaseAnalytics.getInstance(mContext)
                    .logEvent("app_open", Bundle())
                NumberOfVisit_SharedPreference().increment(mContext)
            } else {
                Log.d("TIME_STAMP_HAHA", "has not been more than 5 minutes")
                FirebaseAnalytics.getInstance(mContext)
                    .logEvent("app_open_again_too_fast", Bundle())
            }
        }
        ThreadAPI.runOnBackgroundThreadPriorityIsLowest(this, backgroundRunnable)
    }

    private fun getLastLocationAndRequestServerIfMainRefreshTimeHasPassed5Minutes() {
        // Throttles refreshes: the timestamp is written in sendRequestToServer, so resuming within
        // five minutes of the last request sends nothing.
        if (MainRefreshTimeStamp_SharedPreference.hasPassed5MinuteOfRefreshMainPage()) getLastLocationAndRequestServer()
    }

    fun getLastLocationAndRequestServer() {
        // Passes this activity as both context and listener; the outcome arrives later through
        // completeGetLastKnownLocation.
        LocationRepository(this)
            .getLastLocationAndIndependentlyRunLocationUpdateOnce(this)
    }

    override fun completeGetLastKnownLocation(gpsFavorite: Favorite) {
        // The GPS entry goes to index 0 so the first pager page is always the current location:
        // favorites [A, B] become [gps, A, B].
        val favoritesExceptGps = FavoriteAPI.getAllFavoritesExceptGpsFavorite()
        favoritesExceptGps.add(0, gpsFavorite)
        sendRequestToServer(favoritesExceptGps)
    }

    /**
     * MiseMiseRepository -> MiseMiseData return
     * MiseMiseData.getData() -> ArrayList<ResponseData> 만 추출
     *
     * 현재 화면(MainActivity)이 종료되지 않았는지 여부 로직 추가
     *
     * @param mFavoriteList
     */
    private fun sendRequestToServer(mFavoriteList: ArrayList<Favorite>) {
        // Written before the request is sent, so a failed request still starts a new five-minute
        // window.
        MainRefreshTimeStamp_SharedPreference.savedMainRefreshTime()
        val disposable = MiseMiseRepository().getWeatherData(this, mFavoriteList, false)
            .subscribe({ miseMiseData ->
                Log.e("hanmolee", "main res is $miseMiseData")
                val miseMiseDataArrayList = miseMiseData.data
                //  화면이 종료 중이면 결과를 반영하지 않음
                if (mActivity != null && !mActivity.isFinishing) getFineDustDataFromServer_Success(
                    miseMiseDataArrayList
                )
            }) { throwable -> getFineDustDataFromServer_Fail() }
        // Tracked so onDestroy stops the callback from reaching a destroyed activity.
        compositeDisposable.add(disposable)
    }

    /*
        - 서버 통신이 성공할때마다 알람 설정 및 AWS DynamoDB 동기화를 백그라운드에서 수행한 뒤
          ViewPager 를 갱신
     */
    fun getFineDustDataFromServer_Success(miseMiseDataArrayList: ArrayList<ResponseData>) {
        // Only starts the background alarm work, which then runs on its own; the pager update does
        // not wait for it.
        setInitializedAlarmRunBackgroundThread()
        // The adapter must hold the new pages before setMemorizedPagerPosition, otherwise the
        // target index could be past the last page.
        updateViewPagerWithDataFormServer(miseMiseDataArrayList)
        setMemorizedPagerPosition()
        // Attached only after the first data arrives, so page-change callbacks never see an empty
        // adapter.
        setViewPageAddOnPageChangeListener()
    }

    private fun setInitializedAlarmRunBackgroundThread() {
        val backgroundRunnable = Runnable {
            // Same lowest-priority pattern as the analytics task, keeping alarm setup away from
            // the UI.
            Process.setThreadPriority(Process.THREAD_PRIORITY_LOWEST)
            setAutomaticallyAlarmAndStartPeriodicBackgroundAlarmWorker()
            synchronizationDynamoDBAndAlarmSharedPreferenceAfterAWSCachedId__and__updateCurrentLocationToDynamoDBIfAlarmUsingGps()
        }
        ThreadAPI.runOnBackgroundThreadPriorityIsLowest(this, backgroundRunnable)
    }

    private fun setAutomaticallyAlarmAndStartPeriodicBackgroundAlarmWorker() {
        // Both calls run on the background thread started in
        // setInitializedAlarmRunBackgroundThread.
        SetAlarmAutomatically().setAlarmAutomatically(mContext)
        WorkManagerSetterAndCanceller().startWorkManager_periodicWorker_forBackgroundAlarm(mContext)
    }

    private fun synchronizationDynamoDBAndAlarmSharedPreferenceAfterAWSCachedId__and__updateCurrentLocationToDynamoDBIfAlarmUsingGps() {
        // With a cached AWS identity the sync runs right away; otherwise AWSProvider is
        // initialized first and the sync runs only if the callback reports a cached id, so a false
        // result skips it.
        if (isAlreadyAwsCachedId())
            synchronizationDynamoDBAndAlarmSharedPreference__and__updateCurrentLocationToDynamoDBIfAlarmUsingGps()
        else
            AWSProvider.initialize(mContext) { isAwsCachedId: Boolean ->
                if (isAwsCachedId) synchronizationDynamoDBAndAlarmSharedPreference__and__updateCurrentLocationToDynamoDBIfAlarmUsingGps()
            }
    }

    private fun isAlreadyAwsCachedId(): Boolean {
        // True only when an identity manager exists and it already holds a cached user id.
        if (AWSProvider.getIdentityManager() != null && AWSProvider.getIdentityManager()?.cachedUserID != null) return true
        return false
    }

    private fun synchronizationDynamoDBAndAlarmSharedPreference__and__updateCurrentLocationToDynamoDBIfAlarmUsingGps() {
        // Posts its own lowest-priority task, so the sync stays in the background whichever thread
        // calls it, including the AWSProvider.initialize callback.
        val backgroundRunnable: Runnable = Runnable {
            Process.setThreadPriority(Process.THREAD_PRIORITY_LOWEST)
            // The server alarm settings are read first; the GPS location update follows in the
            // same task.
            AlarmSettingDataToServer().readMiseMiseAlarmSetting()
            updateCurrentLocationToDynamoDBIfAlarmUsingGps()
        }
        ThreadAPI.runOnBackgroundThreadPriorityIsLowest(this, backgroundRunnable)
    }

    private fun updateCurrentLocationToDynamoDBIfAlarmUsingGps() {
        val alarm = Alarm_SharedPreference.getAlarm_justAlarmData()
        // A missing saved alarm, or one not using GPS, leaves the server location untouched.
        if (alarm?.isUsingGps == true) {
            val gpsFavorite = FavoriteAPI.getGpsFavorite(mContext)
            AlarmSettingDataToServer().updateCurrentLocation_MiseMiseAlarmSetting(gpsFavorite)
        }
    }

    private fun updateViewPagerWithDataFormServer(miseMiseDataArrayList: ArrayList<ResponseData>) {
        mAdapter.update(miseMiseDataArrayList)
    }

    private fun setMemorizedPagerPosition() {
        // Three cases: right after a manual refresh the flag is cleared and the current page kept;
        // after adding a favorite the pager jumps to the last page (with GPS plus two favorites,
        // index 2); otherwise the position saved in onPause is restored.
        if (Constant.JUST_REFRESHED) Constant.JUST_REFRESHED =
            false else if (Constant.ADDED_NEW_FAVORITE) {
            val lastFavoritePagerPosition =
                FavoriteAPI.getNumberOfAllFavoritesIncludingGpsPage() - 1
            binding.mainViewPager.setCurrentItem(lastFavoritePagerPosition, true)
        } else {
            val lastViewPagerSavedPosition =
                PagerAdapter_SharedPreference.getLastSavedViewPagerPosition()
            binding.mainViewPager.setCurrentItem(lastViewPagerSavedPosition, true)
        }
    }

    private fun gotoSettingActivityIfFromBackgroundLocationPermissionNotification() {
        // Opens the full alarm screen only for Intents tagged with this action, which
        // goToWeatherAppStoreFromNotification skips.
        if (intent != null && intent.action == "goToAppSettingFromNotification") startActivity(
            Intent(
                this,
                AlarmActivity_Full::class.java
            )
        )
    }

    //  서버 통신 실패 시 처리 : 네트워크 오류 토스트 표시
    private fun getFineDustDataFromServer_Fail() {
        ToastAPI.showNetworkErrorToast()
    }

    override fun onPause() {
        super.onPause()
        // Saved here and read back by setMemorizedPagerPosition after the next successful refresh.
        PagerAdapter_SharedPreference.saveCurrentViewPagerPosition(
            binding.mainViewPager.currentItem
        )
    }

    override fun onDestroy() {
        // clear() disposes every pending request and bus subscription but leaves the container
        // usable, and it runs before super so no callback touches the views being torn down.
        compositeDisposable.clear()
        super.onDestroy()
    }

    val currentMainFragment: MainFragment?
        get() {
            val index =
                binding.mainViewPager.currentItem
            // Null when no fragment is registered at the visible index or it is not a
            // MainFragment, which every caller handles with safe calls.
            return mAdapter.getRegisteredFragment(index) as? MainFragment
        }

    val currentMainFragmentPopulator: MainFragmentPopulator?
        get() {
            val currentMainFragment = currentMainFragment
            return currentMainFragment?.mainFragmentPopulator
        }

    /*
        - 뒤로가기 시 펼쳐진 WeatherRow 또는 열린 Navigation Drawer 를 먼저 닫음
     */
    override fun onBackPressed() {
        // Order matters: an expanded weather row is collapsed first, then an open drawer is
        // closed, and only when neither applies does the default back action finish the screen.
        if (!closedWeatherRowIfOpened() && !closedNavigationDrawerIfOpened()) super.onBackPressed()
    }

    private fun closedWeatherRowIfOpened(): Boolean {
        val currentPageIndex = binding.mainViewPager.currentItem
        val mainFragment = mAdapter.getRegisteredFragment(currentPageIndex) as? MainFragment
        val mWeatherRow = mainFragment?.mWeatherRow
        // Returning true consumes the back press, so a single press only collapses the row.
        if (mWeatherRow != null && mWeatherRow.isExpanded) {
            mWeatherRow.collapseWeatherRow()
            return true
        }
        return false
    }

    private fun closedNavigationDrawerIfOpened(): Boolean {
        // The drawer opens from the left edge, matching openNavigationDrawer.
        if (binding.navigationDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
            binding.navigationDrawerLayout.closeDrawer(Gravity.LEFT)
            return true
        }
        return false
    }

    fun onClick_BannerAdInquiry(view: View?) {
        // Hands the fixed inquiry page to OpenWebsiteAPI with this activity as context.
        OpenWebsiteAPI.execute(this, "https://banner-inquiry.example/")
    }

    fun setColor_mainViewPagerContainer(color: Int) {
        binding.mainViewPagerContainer.setBackgroundColor(color)
    }

    fun openNavigationDrawer(view : View) {
        binding.navigationDrawerLayout.openDrawer(Gravity.LEFT)
    }

    fun openSearchAndSetLocationActivity(v: View?) {
        FirebaseAnalytics.getInstance(this).logEvent("click_favorite_setting", Bundle())
        val intent = Intent(this, A_FavoriteSettingActivity::class.java)
        // Passes the current forecast data to the favorites screen so it can show it without
        // another request.
        intent.putExtra(Constant.MISEMISE_DATA, mAdapter.responseData as Serializable)
        // Shares request code 1010 with the forced favorites path, so returning from either
        // triggers a refresh.
        startActivityForResult(intent, 1010)
        overridePendingTransition(
            R.anim.transition_slide_in_from_right,
            R.anim.transition_slide_out_to_left
        )
    }

    fun showLocationServiceDeniedPopUp() {
        val registeredIndex = 0
        // Always targets index 0, the GPS page created by completeGetLastKnownLocation; if that
        // fragment is not registered nothing is shown.
        val mainFragment = mAdapter.getRegisteredFragment(registeredIndex) as? MainFragment
        mainFragment?.populateLocationServiceDeniedPopUp(Constant.DELAY_TIME_LOCATION_SERVICE_DENIED_POP_UP_AFTER_UPDATE_DIALOG)
    }

    fun hideLocationServiceDeniedPopUp() {
        // Only sets showingDialog; this method does not touch any view.
        showingDialog = true
    }

    fun animateRealTimeRowIcon() {
        val mainFragmentPopulator = currentMainFragmentPopulator
        val mRealTimeRow = mainFragmentPopulator?.mRealTimeRow
        // No-op while no page is registered.
        mRealTimeRow?.animateIcon()
    }

    fun animateCurrentMainPageAnimation() {
        val currentPageIndex = binding.mainViewPager.currentItem
        val mainFragment = mAdapter.getRegisteredFragment(currentPageIndex) as? MainFragment

        /* animate main row icon */
        if (mainFragment != null) {
            val currentMainFragmentPopulator = currentMainFragmentPopulator
            currentMainFragmentPopulator?.let {
                currentMainFragmentPopulator.mMainRow.animateBigIconAndUpdateTime()
                currentMainFragmentPopulator.mRealTimeRow.animateIcon()
            }
        }
    }

    fun observeOnLoadedMainPopUpAdWithDelayed() {
        // Each SignalOfMainPopUpAd posted on the application rxBus triggers showMainPopUpAd, and
        // bus errors are only logged; because of isShowMainPopUpAd, repeated signals or repeated
        // subscriptions still show the ad only once.
        val disposable = MiseMiseApplication.rxBus.filteredObservable(SignalOfMainPopUpAd::class.java)
            .subscribe(Consumer {
                if (it is SignalOfMainPopUpAd) {
                    showMainPopUpAd()
                }
            }, Consumer { throwable -> DLog.e("observeOnLoadedMainPopUpAdWithDelayed error : $throwable") }
        )
        // Cleared with the other subscriptions in onDestroy.
        compositeDisposable.add(disposable)
    }

    private fun showMainPopUpAd() {
        // The flag is set before the ad is requested, so a signal arriving during display cannot
        // open a second ad.
        if (!isShowMainPopUpAd) {
            isShowMainPopUpAd = true
            A_MainAdManager.showMainAdOnMainActivity(this)
        }
    }

    fun getAdapter(): ViewPagerAdapter {
        return mAdapter
    }

    fun getMainViewPager(): ViewPager {
        return binding.mainViewPager
    }

    fun getMainActivityBinding(): BMainActivityBinding {
        return binding
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d(LOG_TAG,"onActivityResult: Starts")
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the favorites screen always refreshes location and data, whatever the
        // result code, because favorites may have been added or removed.
        if (requestCode == 1010) {
            getLastLocationAndRequestServer()
        } else if (requestCode == 911) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    DLog.e("MainActivity : onActivityResult : requestFixedSettingClient : RESULT_OK Location Update Restart")
                    FirebaseCrashlytics.getInstance()
                        .recordException(Exception("requestFixedSettingClient : RESULT_OK"))
                }
                Activity.RESULT_CANCELED -> {
                    DLog.e("MainActivity : onActivityResult : requestFixedSettingClient : RESULT_CANCELED")
                    FirebaseCrashlytics.getInstance()
                        .recordException(Exception("requestFixedSettingClient : RESULT_CANCELED"))
                }
            }
        }
        Log.d(LOG_TAG,"onActivityResult: Ends")
    }
}
