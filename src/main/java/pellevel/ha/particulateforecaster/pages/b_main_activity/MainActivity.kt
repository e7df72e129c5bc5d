/*
 * Shows the main screen, a ViewPager with one page of air-quality data per location, and keeps
 * that data up to date. onCreate sets up the binding, analytics, ad and mini-map preloading, and
 * an empty pager, and may first send the user to the favorites page. onResume either applies data
 * passed in the intent or, at most once per five minutes, gets the last known location, which
 * comes back through completeGetLastKnownLocation to sendRequestToServer and then
 * getFineDustDataFromServer_Success. That success path stores the data, syncs alarms on a
 * background thread, refills the adapter, restores the page and attaches the page listener. When a
 * swipe settles, heavy views on the new page are filled in delayed stages, and each stage is
 * dropped if the user has already moved to another page.
 */
package pellevel.ha.particulateforecaster.pages.b_main_activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.ab_test_manager.AbTestManager
import pellevel.ha.particulateforecaster.advertisement.main_middle_ad.PreLoadAd
import pellevel.ha.particulateforecaster.advertisement.main_native_ad.PreLoadAd_MainNativeAd
import pellevel.ha.particulateforecaster.application.Constant
import pellevel.ha.particulateforecaster.application.MiseMiseActivity
import pellevel.ha.particulateforecaster.common_api.AndroidVersionAPI
import pellevel.ha.particulateforecaster.common_api.BrowserAPI
import pellevel.ha.particulateforecaster.common_api.DLog
import pellevel.ha.particulateforecaster.common_api.GooglePlayStoreAPI
import pellevel.ha.particulateforecaster.common_api.ThreadAPI.ThreadAPI
import pellevel.ha.particulateforecaster.common_api.ToastAPI
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI
import pellevel.ha.particulateforecaster.common_api.location_api.LocationRepository
import pellevel.ha.particulateforecaster.databinding.BMainActivityBinding
import pellevel.ha.particulateforecaster.dialog.A_DialogManagerAfterOpenMain
import pellevel.ha.particulateforecaster.dialog.back_popup_ad.BackPopUpAdDialog_NAMBadVer
import pellevel.ha.particulateforecaster.misemiseAPI.FavoriteAPI
import pellevel.ha.particulateforecaster.network.b_main.MiseMiseRepository
import pellevel.ha.particulateforecaster.notification.dynamo_db.AWSProvider
import pellevel.ha.particulateforecaster.notification.dynamo_db.AlarmSettingDataToServer
import pellevel.ha.particulateforecaster.`object`.Favorite
import pellevel.ha.particulateforecaster.`object`.data.ResponseData
import pellevel.ha.particulateforecaster.`object`.minimap.MapSetting
import pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.G_minimap_row.PreLoadMiniMap
import pellevel.ha.particulateforecaster.pages.c_main_fragment.NewMainFragment
import pellevel.ha.particulateforecaster.pages.d_populator.NewMainPopulator
import pellevel.ha.particulateforecaster.pages.d_populator.e_mini_map.NewMiniMapManager
import pellevel.ha.particulateforecaster.pages.d_populator.e_mini_map.PmMiniMapManager
import pellevel.ha.particulateforecaster.pages.e_search_and_set_location.a_favorites_manage_page.A_FavoriteSettingActivity
import pellevel.ha.particulateforecaster.pages.n_navigation_drawer.NavigationDrawerFragment
import pellevel.ha.particulateforecaster.pages.o_other.h_alarm.AlarmActivity_Full
import pellevel.ha.particulateforecaster.pages.o_other.h_alarm.setter_and_receiver_and_notification.SetAlarmAutomatically
import pellevel.ha.particulateforecaster.shared_preference.PagerAdapter_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.SpecialOfferSharedPreference
import pellevel.ha.particulateforecaster.shared_preference.alarm.Alarm_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.analytics.NumberOfVisit_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.first_index_data.FirstIndexResponseData_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.is_premium.IsPremiumUser_SharedPreferences
import pellevel.ha.particulateforecaster.shared_preference.main_refresh_time_stamp.MainRefreshTimeStamp_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.timestamp.TimeStamp_SharedPreference
import pellevel.ha.particulateforecaster.work_manager.WorkManagerSetterAndCanceller
import com.google.android.gms.maps.model.LatLng
import com.igaworks.ssp.AdPopcornSSP
import com.ironsource.mediationsdk.IronSource
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Implements LastKnownLocationCompleteListener so that LocationRepository can hand the GPS
 * favorite back through completeGetLastKnownLocation.
 */
class MainActivity : MiseMiseActivity(), LocationRepository.LastKnownLocationCompleteListener
{
	private lateinit var binding: BMainActivityBinding
	var isShowInterstitialAd = false
	
	// Last list applied to the pager, with one entry per page in page order. It stays null until
	// the first successful load, and the getters at the end of the class index it by the current
	// pager item.
	private var responseData: ArrayList<ResponseData>? = null
	// Only written here by hideLocationServiceDeniedPopUp, which sets it to true.
	var showingDialog = false
	// Makes sure the view_pager_swiped event is tracked at most once per activity instance.
	private var viewPagerSwiped = false
	// Created with an empty list and filled later through update().
	// BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page's fragment reach the
	// resumed state.
	private val mAdapter: ViewPagerAdapter by lazy { ViewPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, ArrayList()) }
	// -1 means no page has settled yet, so the first idle state on any page counts as a change.
	private var currentPageIndex = -1
	
	/**
	 * Disposable
	 */
	var compositeDisposable = CompositeDisposable()
	
	/**
	 * Mini Map Manager
	 */
	val miniMapManager = NewMiniMapManager()
	val pm10MiniMapManager = PmMiniMapManager()
	val pm25MiniMapManager = PmMiniMapManager()
	
	// The order matters: the binding must exist before the pager or drawer is touched. If a
	// favorite must be added first, the early return skips the dialogs and the notification
	// handling.
	public override fun onCreate(savedInstanceState: Bundle?)
	{
		super.onCreate(savedInstanceState)
		
		setViewBinding()
		
		val bundle = Bundle()
		// True when the activity is being recreated from saved state rather than started fresh.
		bundle.putBoolean("is_resume", savedInstanceState != null)
		WeatherAnalyticsAPI.trackEvent(mContext, "main_activity_oncreate", bundle)
		
		makeStatusBarTransparent()
		preLoadMainNativeAd()
		initializedLayoutSizeHeightRatioAndNavigationDrawerAndViewPager()
		setFirebaseEventAndAnswersAnalyticsCustomEventRunBackgroundThread()
		preLoadMiniMapAndSynchronizedGoogleMapRunOnUiThread()
		
		if(openSearchActivityIfMustAddFavoriteToProceed()) return
		
		A_DialogManagerAfterOpenMain(this).showDialogIfAvailable()
		goToWeatherAppStoreFromNotification()
	}

	private fun setViewBinding()
	{
		binding = BMainActivityBinding.inflate(layoutInflater)
		setContentView(binding.root)
	}

	private fun preLoadMainNativeAd()
	{
		DLog.d("Hanmoleee showAd : " + AbTestManager.showAdvertisement())
		// The native ad is preloaded only when the A/B test allows ads to be shown.
		if(AbTestManager.showAdvertisement()) PreLoadAd_MainNativeAd.preLoad(this)
	}
	
	private fun preLoadMiniMapAndSynchronizedGoogleMapRunOnUiThread()
	{
		PreLoadMiniMap.createMiniMapView(this)
	}
	
	private fun initializedLayoutSizeHeightRatioAndNavigationDrawerAndViewPager()
	{
		showAppVersionNumberInTheNavigationDrawer()
		initializedViewPager()
	}
	
	// viewpager 초기화 라인
	fun initializedViewPager()
	{
		binding.mainViewPager.adapter = mAdapter
		// Keeps one page on each side of the current page alive, so neighbouring pages are already
		// built when the user swipes.
		binding.mainViewPager.offscreenPageLimit = 1
	}
	
	// viewpager 이벤트
	private fun setViewPageAddOnPageChangeListener()
	{
		binding.mainViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
			override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
			override fun onPageScrollStateChanged(state: Int)
			{
				// Acts only once the scroll has settled and the page has actually changed. For
				// example, dragging page 2 and letting it snap back to 2 reaches IDLE with
				// currentItem equal to currentPageIndex, so nothing is repopulated or saved.
				if(state == ViewPager.SCROLL_STATE_IDLE && currentPageIndex != binding.mainViewPager.currentItem)
				{
					currentPageIndex = binding.mainViewPager.currentItem
					
					if(!viewPagerSwiped)
					{
						viewPagerSwiped = true
						WeatherAnalyticsAPI.trackEvent(this@MainActivity, "view_pager_swiped", Bundle())
					}
					populateViewWhenSelectedPage(binding.mainViewPager.currentItem)
					// The position is saved each time a page settles so that
					// setMemorizedPagerPosition can restore it on the next load.
					PagerAdapter_SharedPreference.saveCurrentViewPagerPosition(binding.mainViewPager.currentItem)
				}
			}

			override fun onPageSelected(position: Int) { currentMainFragmentPopulator }
		})
	}
	
	// Does nothing if the current page's fragment is not registered yet or has no populator.
	private fun populateViewWhenSelectedPage(currentItem: Int)
	{
		val currentMainFragment = currentMainFragment
		
		if(currentMainFragment != null)
		{
			val mainFragmentPopulator = currentMainFragment.mainFragmentPopulator
			
			if(mainFragmentPopulator != null)
			{
				populateUserNotVisibleViewDelayed(currentItem, mainFragmentPopulator)
				populateElementsOfMainFragmentWhenOnIdleState(currentItem, mainFragmentPopulator)
			}
		}
	}
	
	// After 80 ms, runs only if the pager is still on prevPosition. For example, if page 3 settles
	// and the user reaches page 4 within 80 ms, page 3's invisible views and ad animation are
	// skipped.
	private fun populateUserNotVisibleViewDelayed(prevPosition: Int, mainFragmentPopulator: NewMainPopulator)
	{
		val handler = Handler(Looper.getMainLooper())
		handler.postDelayed({
			
			// 그 사이 다른 페이지로 넘어갔다면 처리하지 않음
			if(prevPosition == binding.mainViewPager.currentItem)
			{
				mainFragmentPopulator.justPopulateUserNotVisibleView()
				mainFragmentPopulator.animateAdWhenPageSelected()
			}
		}, 80)
	}

	// Staged fill of the page: containers are added at once, charts are drawn 80 ms later, and the
	// banner and mini map are added 300 ms later. The first step reads the current populator
	// again, while the delayed steps use the populator that was passed in.
	private fun populateElementsOfMainFragmentWhenOnIdleState(prevPosition: Int, mainFragmentPopulator: NewMainPopulator)
	{
		// Hourly, Daily, Extra 뷰를 add 한다.
		if(currentMainFragmentPopulator != null && currentMainFragmentPopulator!!.misePopulator != null)
			currentMainFragmentPopulator!!.misePopulator.addViewOfHourlyAndDailyAndExtraInformation()
		
		// Hourly, Daily 차트 아이템은 조금 후에 그린다.
		populateHourlyAndDailyForecastDelayed80Mills(prevPosition, mainFragmentPopulator)

		// 중간 배너와 미니맵은 조금 후에 add 한다.
		startAttachMiddleBannerAndMiniMapDelayed500Mills(prevPosition, mainFragmentPopulator)
	}

	private fun populateHourlyAndDailyForecastDelayed80Mills(prevPosition: Int, mainFragmentPopulator: NewMainPopulator)
	{
		// The no-argument Handler binds to the calling thread's looper, which is the main thread
		// here because this runs from the pager callback.
		Handler().postDelayed({
			if(prevPosition == binding.mainViewPager.currentItem) mainFragmentPopulator.misePopulator.lazyPopulateOfHourlyAndDailyAndExtraInformation()
		}, 80)
	}

	private fun startAttachMiddleBannerAndMiniMapDelayed500Mills(prevPosition: Int, mainFragmentPopulator: NewMainPopulator)
	{
		Handler().postDelayed({
			// The same stale-page guard as the 80 ms step, but this one runs 300 ms after the page
			// settles.
			if(prevPosition == binding.mainViewPager.currentItem)
			{
				val misePopulator = mainFragmentPopulator.misePopulator
				misePopulator.addMiddleBigBanner()
				misePopulator.addMiniMap()
			}
		}, 300)
	}

	private fun populateElementsOfMainFragmentWhenOnSelected(mainFragmentPopulator: NewMainPopulator)
	{
		mainFragmentPopulator.misePopulator.visibilityIsVisibleOfProgressBarOfBigBannerAndMiniMap()
	}
	
	
	// 즐겨찾기 추가가 필요하면 즐겨찾기 관리 페이지를 연다
	fun openSearchActivityIfMustAddFavoriteToProceed(): Boolean
	{
		// Request code 1010 brings the user back through onActivityResult, which starts a fresh
		// location and server refresh.
		if(FavoriteAPI.mustAddFavoriteToProceed(this))
		{
			startActivityForResult(Intent(this, A_FavoriteSettingActivity::class.java), 1010)
			overridePendingTransition(R.anim.transition_slide_in_from_right, R.anim.transition_slide_out_to_left)
			return true
		}
		return false
	}
	
	// 네비게이션 바에 버전 보여줌
	fun showAppVersionNumberInTheNavigationDrawer()
	{
		val versionName = AndroidVersionAPI.getVersionName(this)
		val view = binding.navigationDrawerLayout.findViewById<TextView>(R.id.appVersion)
		// Reads the drawer's TextView through the drawer layout, so that layout must contain
		// R.id.appVersion.
		view.text = "Ver $versionName"
	}

	private fun goToWeatherAppStoreFromNotification()
	{
		// Skips intents whose action is goToAppSettingFromNotification, because onResume handles
		// those. NOTIFICATION_TYPE picks Play Store or browser, an unknown type does nothing, and
		// any exception while reading the extras is swallowed.
		if(intent.action != "goToAppSettingFromNotification" && intent != null && intent.extras != null)
		{
			try {
				val extras = intent.extras
				val notificationType = extras!!.getString(Constant.NOTIFICATION_TYPE)
				val notificationUrl  = extras.getString(Constant.NOTIFICATION_URL)
				val notificationPackageName = extras.getString(Constant.NOTIFICATION_PACKAGE_NAME)
				
				if(notificationType == null)
					return
				
				if(notificationType == Constant.OPEN_APP_STORE)
				{
					GooglePlayStoreAPI.onGoToAppStore__toPackageName(mContext, notificationPackageName)
				}
				else if(notificationType == Constant.OPEN_WEB_BROWSER)
				{
					BrowserAPI.goToWebBrowser(mContext, notificationUrl)
				}
			} catch (ignored: Exception) { }
		}
	}
	
	
	public override fun onResume()
	{
		super.onResume()
		loadAdmobOnMainActivity()
		// Runs on every resume, so coming back from another screen can trigger a refresh once the
		// five-minute window has passed.
		updateDataToMainViewPagerIfFromWelcomeActivityElseGetLastLocationAndRequestServerIfMainRefreshTimeHasPassed5Minutes()
		IronSource.onResume(this)
		
		Log.d(LOG_TAG, "onResume: Ends")
	}

	private fun updateDataToMainViewPagerIfFromWelcomeActivityElseGetLastLocationAndRequestServerIfMainRefreshTimeHasPassed5Minutes()
	{
		// Any extras at all take this branch, so the location refresh is not attempted on that
		// resume.
		if(intent.extras != null)
		{
			Log.e("Location", "come to welcome act")
			// The safe cast yields null when the extra is missing or has another type, and in that
			// case no data is applied.
			val  miseMiseDataArrayList = intent?.getSerializableExtra(Constant.MISEMISE_DATA) as? ArrayList<ResponseData>
			miseMiseDataArrayList?.let {
				getFineDustDataFromServer_Success(it)
				// Removing the extra after use stops the same data from being applied again on a
				// later resume.
				intent.removeExtra(Constant.MISEMISE_DATA)
			}
			gotoSettingActivityIfFromBackgroundLocationPermissionNotification()
		}
		else
		{
			Log.e("Location", "come to main act")
			getLastLocationAndRequestServerIfMainRefreshTimeHasPassed5Minutes()
		}
	}

	private fun setFirebaseEventAndAnswersAnalyticsCustomEventRunBackgroundThread()
	{
		// More than five minutes since LAST_APP_OPEN counts as a real app open: it logs app_open
		// with the premium flag and bumps the visit and special-offer counters. A quicker reopen
		// only logs app_open_again_too_fast.
		if(TimeStamp_SharedPreference().hasBeenMoreThan5Minutes(TimeStamp_SharedPreference.LAST_APP_OPEN))
		{
			Log.d("TIME_STAMP_HAHA", "has been more than 5 minutes")
			val bundle = Bundle()
			bundle.putString("is_premium", IsPremiumUser_SharedPreferences.isPremiumUser().toString())
			WeatherAnalyticsAPI.trackEvent(mContext, "app_open", bundle)
			NumberOfVisit_SharedPreference().increment(mContext)
			SpecialOfferSharedPreference().increase()
		}
		else
		{
			Log.d("TIME_STAMP_HAHA", "has not been more than 5 minutes")
			WeatherAnalyticsAPI.trackEvent(mContext, "app_open_again_too_fast", Bundle())
		}
	}

	private fun getLastLocationAndRequestServerIfMainRefreshTimeHasPassed5Minutes()
	{
		// Throttles the refresh using the timestamp that sendRequestToServer writes.
		if(MainRefreshTimeStamp_SharedPreference.hasPassed5MinuteOfRefreshMainPage())
			getLastLocationAndRequestServer()
	}

	// 마지막 위치를 가져오고, 위치 리퀘스트를 돌림
	fun getLastLocationAndRequestServer()
	{
		// Passes this activity as the listener, so the result arrives in
		// completeGetLastKnownLocation.
		LocationRepository(this).getLastLocationAndIndependentlyRunLocationUpdateOnce(this)
	}
	
	// 마지막 위치를 가져왔을 때 성공 콜백 함수
	override fun completeGetLastKnownLocation(gpsFavorite: Favorite)
	{
		val allFavoritesExceptGpsFavorite = FavoriteAPI.getAllFavoritesExceptGpsFavorite()
		// Putting the GPS favorite at index 0 makes page 0 the current-location page. For example,
		// favorites [A, B] become [gps, A, B], which gives three pages in that order.
		allFavoritesExceptGpsFavorite.add(0, gpsFavorite)
		sendRequestToServer(allFavoritesExceptGpsFavorite)
	}
	
	// 서버에 data Request 를 Send 한다.
	private fun sendRequestToServer(favorites: ArrayList<Favorite>)
	{
		// The timestamp is written before the request, so a failed request still counts toward the
		// five-minute throttle.
		MainRefreshTimeStamp_SharedPreference.savedMainRefreshTime()
		// The subscription is kept in compositeDisposable so that onDestroy can cancel it.
		compositeDisposable.add(MiseMiseRepository().getWeatherData(this, favorites, false)
			.subscribe(
				{ res ->
					val data =  res.body()
					// The result is ignored when the body is null or the activity is finishing.
					// Errors go to getFineDustDataFromServer_Fail, which shows a network toast.
					if (data != null && this@MainActivity.mActivity != null && !this@MainActivity.mActivity.isFinishing) {
						getFineDustDataFromServer_Success(data.data)
					}
				}) { e -> getFineDustDataFromServer_Fail() }
		)
	}
	
	// 서버에서 가져온 데이터 처리
	fun getFineDustDataFromServer_Success(data: ArrayList<ResponseData>)
	{
		// Called both from the server path and with data passed in the intent. The pager is filled
		// before setMemorizedPagerPosition so that the target page exists when the current item is
		// set.
		responseData = data
		FirstIndexResponseData_SharedPreference().saveData(data)
		
		setInitializedAlarmRunBackgroundThread()
		updateViewPagerWithDataFormServer(data)
		setMemorizedPagerPosition()
		setViewPageAddOnPageChangeListener()
	}

	private fun setInitializedAlarmRunBackgroundThread()
	{
		// The alarm setup and the DynamoDB sync run off the main thread, and the lambda also
		// lowers its own thread to the lowest priority.
		ThreadAPI.runOnBackgroundThreadPriorityIsLowest(this, {
			Process.setThreadPriority(Process.THREAD_PRIORITY_LOWEST)
			
			// 알람 설정 및 주기적 백그라운드 알람 작업 시작
			setAutomaticallyAlarmAndStartPeriodicBackgroundAlarmWorker()
			
			// AWS DynamoDB 처리
			synchronizationDynamoDBAndAlarmSharedPreferenceAfterAWSCachedId__and__updateCurrentLocationToDynamoDBIfAlarmUsingGps()
		})
	}

	private fun setAutomaticallyAlarmAndStartPeriodicBackgroundAlarmWorker()
	{
		SetAlarmAutomatically().setAlarmAutomatically(mContext)
		val workManagerSetterAndCanceller = WorkManagerSetterAndCanceller()
		workManagerSetterAndCanceller.startWorkManager_periodicWorker_forBackgroundAlarm(mContext)
	}

	private fun synchronizationDynamoDBAndAlarmSharedPreferenceAfterAWSCachedId__and__updateCurrentLocationToDynamoDBIfAlarmUsingGps()
	{
		// 이미 AWS 로 부터 CachedID를 받아 왔다면,
		if(isAlreadyAwsCachedId())
		{
			synchronizationDynamoDBAndAlarmSharedPreference__and__updateCurrentLocationToDynamoDBIfAlarmUsingGps()
		}
		else
		{
			// Initialization is asynchronous, and the sync runs only if it reports success. On
			// failure nothing is retried here.
			AWSProvider.initialize(mContext) { successFulInitialized ->
				if(successFulInitialized) synchronizationDynamoDBAndAlarmSharedPreference__and__updateCurrentLocationToDynamoDBIfAlarmUsingGps()
			}
		}
	}

	private fun isAlreadyAwsCachedId(): Boolean
    {
	    // A cached user ID means an identity has already been obtained, so initialization can be
	    // skipped.
	    return AWSProvider.getIdentityManager() != null && AWSProvider.getIdentityManager()!!.cachedUserID != null
    }
	
	private fun synchronizationDynamoDBAndAlarmSharedPreference__and__updateCurrentLocationToDynamoDBIfAlarmUsingGps()
    {
	    ThreadAPI.runOnBackgroundThreadPriorityIsLowest(this, {
		    Process.setThreadPriority(Process.THREAD_PRIORITY_LOWEST)
	    	
		    // DB 의 알람 설정을 읽어 로컬과 동기화
		    AlarmSettingDataToServer().readMiseMiseAlarmSetting()

		    // 알람이 현재 위치를 사용한다면, 현재 위치를 서버로 update 한다.
		    updateCurrentLocationToDynamoDBIfAlarmUsingGps()
	    })
    }
	
	private fun updateCurrentLocationToDynamoDBIfAlarmUsingGps()
	{
		val alarm = Alarm_SharedPreference.getAlarm_justAlarmData()
		// The GPS favorite is pushed to the server only when a saved alarm exists and that alarm
		// follows the current location.
		if(alarm != null && alarm.isUsingGps)
		{
			val gpsFavorite = FavoriteAPI.getGpsFavorite(mContext)
			AlarmSettingDataToServer().updateCurrentLocation_MiseMiseAlarmSetting(gpsFavorite)
		}
	}

	// 서버에서 가져온 데이터 viewPager 에 Update
	private fun updateViewPagerWithDataFormServer(miseMiseDataArrayList: ArrayList<ResponseData>)
	{
		mAdapter.update(miseMiseDataArrayList)
	}

	// 새로운 즐찾을 추가해서 설정해야 하는지, 아니면 이전 위치를 Memorizing 하고 있다가 돌아와야하는지 결정
	private fun setMemorizedPagerPosition()
	{
		// There are three cases. JUST_REFRESHED keeps the current page and clears the flag.
		// ADDED_NEW_FAVORITE jumps to the last page (GPS plus three favorites gives a count of 4,
		// so index 3) and does not clear its flag here. Otherwise the saved position is restored.
		if(Constant.JUST_REFRESHED)
		{
			Constant.JUST_REFRESHED = false
		}
		else if(Constant.ADDED_NEW_FAVORITE)
		{
			val addedPageIndex = FavoriteAPI.getNumberOfAllFavoritesIncludingGpsPage() - 1
			binding.mainViewPager.setCurrentItem(addedPageIndex, true)
		}
		else
		{
			// 저장된 이전 위치로 돌아가기 위함
			val LastPageIndex = PagerAdapter_SharedPreference.getLastSavedViewPagerPosition()
			binding.mainViewPager.setCurrentItem(LastPageIndex, true)
			// Setting currentPageIndex means that settling on the restored page does not count as
			// a user page change.
			currentPageIndex = LastPageIndex
		}
	}

	// gps 권한 알림 클릭한 경우, 알람 설정 페이지로 이동하는 함수
	private fun gotoSettingActivityIfFromBackgroundLocationPermissionNotification()
	{
		if(intent != null && intent.action == "goToAppSettingFromNotification")
		{
			startActivity(Intent(this@MainActivity, AlarmActivity_Full::class.java))
			// Clearing the action stops the alarm screen from opening again on later resumes.
			intent.action = null
		}
	}

	// 서버에서 데이터 패치 실패시 처리
	private fun getFineDustDataFromServer_Fail()
	{
		ToastAPI.showNetworkErrorToast()
	}
	
	public override fun onPause()
	{
		super.onPause()
		// Saves the visible page so the next load can return to it.
		PagerAdapter_SharedPreference.saveCurrentViewPagerPosition(binding.mainViewPager.currentItem)
		PreLoadAd.stopAutoRefresh()
		IronSource.onPause(this)
	}
	
	override fun onDestroy()
	{
		// Disposing before super.onDestroy stops server results from reaching a destroyed
		// activity.
		compositeDisposable.clear()
		super.onDestroy()
		if(AbTestManager.isBackPopUp(mContext))
			AdPopcornSSP.destroy()
	}
	
	// 현재 보이는 viewPager 기준으로 RegisteredFragment 가져옴
	val currentMainFragment: NewMainFragment?
		get() = if (mAdapter.getRegisteredFragment(binding.mainViewPager.currentItem) is NewMainFragment) {
			mAdapter.getRegisteredFragment(binding.mainViewPager.currentItem) as NewMainFragment
		} else null

	val currentMainFragmentPopulator: NewMainPopulator?
		get() = currentMainFragment?.mainFragmentPopulator

	override fun onBackPressed()
	{
		// The checks are tried in order, and the first one that returns true consumes the back
		// press: close the drawer, then the daily-element check, then the back pop-up. Only when
		// all three return false does the activity go back.
		if(!closedNavigationDrawerIfOpened() && !closedDailyExpandElement() && !showBackButtonPopUP())
		{
			super.onBackPressed()
		}
	}
	
	fun closedNavigationDrawerIfOpened(): Boolean
	{
		if(binding.navigationDrawerLayout.isDrawerOpen(Gravity.LEFT))
		{
			binding.navigationDrawerLayout.closeDrawer(Gravity.LEFT)
			return true
		}
		return false
	}
	
	private fun closedDailyExpandElement(): Boolean
	{
		val currentMainFragment = currentMainFragment
		// Returns true, which consumes the back press, when isExpandedDailyElement reports true
		// for the current page. Any collapsing is left to that method.
		return currentMainFragment != null && currentMainFragment.mainFragmentPopulator.isExpandedDailyElement()
	}
	
	private fun showBackButtonPopUP(): Boolean
	{
		// The pop-up is shown only when both the back-pop-up test and the advertisement test are
		// on. It then replaces the normal back action.
		if(AbTestManager.isBackPopUp(mContext) && AbTestManager.showAdvertisement())
		{
			BackPopUpAdDialog_NAMBadVer.newInstance(this, supportFragmentManager, "BackPopUpAdDialog_NAMBadVer")
			return true
		}
		return false
	}
	
	fun setColor_mainViewPagerContainer(backgroundColor: Int)
	{
		binding.mainViewPagerContainer.setBackgroundColor(backgroundColor)
	}

	// 네비게이션 드로어 열기
	fun openNavigationDrawer(view: View?)
	{
		binding.navigationDrawerLayout.openDrawer(Gravity.LEFT)
	}
	
	// 즐겨찾기 관리 페이지 이동
	fun openSearchAndSetLocationActivity(view: View)
	{
		WeatherAnalyticsAPI.trackEvent(this, "click_favorite_setting", Bundle())
		
		val intent = Intent(this@MainActivity, A_FavoriteSettingActivity::class.java)
		intent.putExtra(Constant.MISEMISE_DATA, mAdapter.responseData)
		startActivityForResult(intent, 1010)
		overridePendingTransition(R.anim.transition_slide_in_from_right, R.anim.transition_slide_out_to_left)
	}
	
	// 첫 페이지에 위치 서비스 거부 팝업을 지연 후 보여줌
	fun showLocationServiceDeniedPopUp()
	{
		// Uses page 0, the GPS page, and shows nothing if that fragment is not registered or is
		// not a NewMainFragment.
		val fragment = mAdapter.getRegisteredFragment(0)
		(fragment as? NewMainFragment)?.populateLocationServiceDeniedPopUp(Constant.DELAY_TIME_LOCATION_SERVICE_DENIED_POP_UP_AFTER_UPDATE_DIALOG)
	}

	// 다른 Dialog 가 보여지는 중임을 표시
	fun hideLocationServiceDeniedPopUp()
	{
		showingDialog = true
	}

	// RealTime 관련 뷰 중 애니메이션 설정
	fun animateRealTimeRowIcon()
	{
		currentMainFragmentPopulator?.misePopulator?.mRealTimeRow?.animateIcon()
	}

	// 현재 페이지의 메인 아이콘 및 실시간 아이콘 애니메이션
	fun animateCurrentMainPageAnimation()
	{
		// Returns early unless the visible page has a registered NewMainFragment.
		if(mAdapter.getRegisteredFragment(binding.mainViewPager.currentItem) !is NewMainFragment)
			return
		
		currentMainFragmentPopulator?.let {
			it.misePopulator?.let { misePopulator ->
				misePopulator.mMainRow.animateBigIconAndUpdateTime()
				misePopulator.mRealTimeRow.animateIcon()
			}
		}
	}

	// Same result as isCurrentPage.
	fun currentPageOfWeatherViewPager(position: Int): Boolean
	{
		return isCurrentPage(position)
	}

	// position 이 현재 보이는 Page 인지 return
	fun isCurrentPage(position: Int): Boolean
	{
		return binding.mainViewPager.currentItem == position
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
	{
		Log.d(LOG_TAG, "onActivityResult: Starts")
		
		super.onActivityResult(requestCode, resultCode, data)
		// Request code 911 only logs the result. Request code 1010, coming back from the favorites
		// page, reloads location and data whatever the result code.
		when(requestCode)
		{
			911 -> when(resultCode)
			{
				RESULT_OK ->
				{
					DLog.e("MainActivity : onActivityResult : requestFixedSettingClient : RESULT_OK Location Update Restart")
				}
				RESULT_CANCELED ->
				{
					DLog.e("MainActivity : onActivityResult : requestFixedSettingClient : RESULT_CANCELED")
				}
			}
			1010 ->
			{
				getLastLocationAndRequestServer()
			}
		}
		
		// Checked apart from the when block, and it needs both request code 9877 and result code
		// 9876.
		if(requestCode == 9877 && resultCode == 9876)
		{
			closedNavigationDrawerIfOpened()
			(supportFragmentManager.findFragmentById(R.id.navagationDrawer) as NavigationDrawerFragment).updateNavigationDrawer()
			getLastLocationAndRequestServer()
		}
		
		Log.d(LOG_TAG, "onActivityResult: Ends")
	}
	
	val latLng_currentPositionPage: LatLng
		get() = LatLng(responseData?.get(binding.mainViewPager.currentItem)?.locationInformation?.latitude!!, responseData?.get(binding.mainViewPager.currentItem)?.locationInformation?.longitude!!)
	
	val hasMiseMiseMiniMapData: Boolean
		get() {
			// Returns false when the page has no mini-map data or an empty station list. The list
			// lookup still needs responseData to cover the current page.
			val miniMapStationList = responseData?.get(binding.mainViewPager.currentItem)?.airQualityData?.data?.miniMap?.stationList
			return miniMapStationList != null && miniMapStationList.isNotEmpty()
		}
	
	val mapSetting_currentPositionPage: MapSetting?
		get() = responseData?.get(binding.mainViewPager.currentItem)?.airQualityData?.data?.miniMap?.mapSetting
	
	fun getResponseData() = responseData
	
	val adapter: ViewPagerAdapter get() = mAdapter
	
	val mainViewPager get() = binding.mainViewPager
}
