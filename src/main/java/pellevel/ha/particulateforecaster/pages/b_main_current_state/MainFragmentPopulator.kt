/*
 * Builds the main current-state screen for one page position. It inflates each row layout into one
 * vertical container, in a fixed order, and passes the shared response data to a row object per
 * section. populate stores the context, fragment, scroll view, data and position in lateinit
 * fields that every other method reads, so it must run before any public add or populate method.
 * When the user is seeing this page, every row is added and filled at once. Otherwise only the top
 * rows are rebuilt on the UI thread, and the lower rows are added and filled later through the
 * public methods, while the ad and mini map rows are filled separately.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.ab_test_manager.AbTestManager
import pellevel.ha.particulateforecaster.common_api.CurrentPageAPI
import pellevel.ha.particulateforecaster.common_api.WeatherAppAPI.WeatherAppAPI
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI
import pellevel.ha.particulateforecaster.design.WeatherLayoutDesigner
import pellevel.ha.particulateforecaster.`object`.data.ResponseData
import pellevel.ha.particulateforecaster.pages.b_main_activity.MainActivity
import pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.A_main_row.MainRow
import pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.A_main_row.MainRowDataModel
import pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.C_real_time_row.RealTimeRow
import pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.D_big_middle_admob_row.Admob_MiddleAndBottomRow
import pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.E_hourly_forecast_row.HourlyForecastRow
import pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.F_daily_forecast_row.DailyForecastRow
import pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.G_minimap_row.MiniMapNotKoreanRow
import pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.G_minimap_row.MiniMapRow
import pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.H_extra_information_row.ExtraInformationRow
import pellevel.ha.particulateforecaster.pages.d_populator.NewMainPopulator

class MainFragmentPopulator {
    var LOG_TAG: String = "MainFragmentPopulator"

    private lateinit var mContext: Context
    private lateinit var mFragment: Fragment
    private lateinit var mFragmentManager: FragmentManager
    lateinit var mainPopulator: NewMainPopulator
    private lateinit var mMainPopulateContainer: LinearLayout
    /**
     * Card tint shared by every row, taken in populate from the main row data model's rowColor; it
     * stays 0 until populate runs.
     */
    private var foregroundColor: Int = 0

    private lateinit var mData: ResponseData
    private lateinit var mScrollView: ScrollView
    /**
     * Page index passed to each row and checked against CurrentPageAPI to decide between immediate
     * and deferred filling.
     */
    var mPosition: Int = 0

    /**
     * Nullable because the banner layout is inflated only when AbTestManager.showAdvertisement()
     * is true; visibilityIsVisibleOfProgressBarOfBigBannerAndMiniMap checks for null before
     * touching it.
     */
    private var mBigMiddleBannerView: View? = null
    /**
     * Created together with the banner view, so it stays null when ads are off, and both banner
     * fill methods then do nothing.
     */
    var admob_bigMibbleBannerRow: Admob_MiddleAndBottomRow? = null

    private lateinit var mDailyForecastView: View
    var mDailyForecastRow: DailyForecastRow? = null

    private lateinit var mExtraInformationView: View
    var mExtraInformationRow: ExtraInformationRow? = null

    private lateinit var mMiniMapView: View
    /**
     * Both mini map row fields are null-checked by the fill methods, and whichever is set is
     * populated against the same mMiniMapView.
     */
    var mMiniMapRow: MiniMapRow? = null
    var mMiniMapNotKoreanRow: MiniMapNotKoreanRow? = null

    /**
     * Left uninitialized when WeatherAppAPI reports the app as installed, because
     * addView_WeatherAppInstallBanner returns before inflating.
     */
    private lateinit var weatherAppInstallBannerView: View

    /**
     * Whether this view is initialized is the marker both populate and
     * addViewOfHourlyAndDailyAndExtraInformation use to tell if the lower rows were ever added.
     */
    private lateinit var mHourlyForecastView: View
    var mHourlyForecastRow: HourlyForecastRow? = null

    private lateinit var mRealTimeView: View
    lateinit var mRealTimeRow: RealTimeRow

    lateinit var mMainRow: MainRow
    lateinit var mMainRowView: View

    /**
     * Can be called again for the same instance: removeAllViews clears the container first, so a
     * second call rebuilds the rows instead of stacking duplicates below the old ones.
     */
    fun populate(
        mainPopulator: NewMainPopulator, context: Context, fragment: Fragment, fragmentManager: FragmentManager, scrollView: ScrollView, mainPopulateContainer: LinearLayout, data: ResponseData, position: Int) {

        mContext = context
        mFragment = fragment
        mScrollView = scrollView
        mData = data
        mPosition = position
        mFragmentManager = fragmentManager
        this.mainPopulator = mainPopulator

        // A full MainRowDataModel is built here only to read its row color, before any row is
        // inflated, because every setRowBackgroundColorOfCardView call below uses foregroundColor.
        foregroundColor = context.let { MainRowDataModel.createDataModel(it, data).metaData.rowColor }

        mMainPopulateContainer = mainPopulateContainer
        mMainPopulateContainer.removeAllViews()

        if (CurrentPageAPI.getUserIsCurrentlySeeingThisPage(context, position)) {
            populate_MainRow()
            populate_RealTimeRow()

            //Addview of Hourly
            addView_BigMiddleBanner()
            // These rows are added with their progress bars showing and empty row objects;
            // lazyPopulateOfHourlyAndDailyAndExtraInformation fills them right after, so it must
            // follow the addView calls.
            addView_HourlyForecastRow()
            addView_DailyForecastRow()
            addView_MiniMap()
            addView_ExtraInformationRow_and_populateExtraInformationNote()
            addView_WeatherAppInstallBanner()

            //Populate of Hourly
            lazyPopulateOfHourlyAndDailyAndExtraInformation()

            // Fills the big middle ad only when the main populator's current category is
            // "airQuality"; otherwise the banner stays in place with its spinner.
            startPopulateMiddleBigAdOnImmediately()
        } else {
            //Mainpopulate
            (context as MainActivity).runOnUiThread {
                populate_MainRow()
                populate_RealTimeRow()
                addView_BigMiddleBanner()

                // The remaining rows are added again only if they were added before.
                if (::mHourlyForecastView.isInitialized) {
                    // Rows re-added here get new, unfilled row objects with visible spinners;
                    // their lists stay empty until lazyPopulateOfHourlyAndDailyAndExtraInformation
                    // or the single populate methods run again.
                    addView_HourlyForecastRow()
                    addView_DailyForecastRow()
                    addView_MiniMap()
                    addView_ExtraInformationRow_and_populateExtraInformationNote()
                    addView_WeatherAppInstallBanner()
                }
            }
        }
    }

    private fun populate_MainRow() {
        val inflater = LayoutInflater.from(mContext)
        // Inflated with attachToRoot false so the container's layout params apply, but the view is
        // attached only after MainRow has populated it.
        mMainRowView = inflater.inflate( R.layout.c_a_overall, mMainPopulateContainer, false)

        // A new MainRow replaces the previous one on each populate, so the public mMainRow always
        // refers to the latest rebuild.
        mMainRow = MainRow()
        mMainRow.populate(mainPopulator, mContext, mFragment, mScrollView, mMainRowView, mData, mPosition)

        mMainPopulateContainer.addView(mMainRowView)
    }

    private fun populate_RealTimeRow() {
        val inflater = LayoutInflater.from(mContext)
        mRealTimeView =
            inflater.inflate(R.layout.c_c_real_time_layout, mMainPopulateContainer, false)

        val realTimeRowContainer: CardView =
            mRealTimeView.findViewById(R.id.realTimeLayoutContainer)
        setRowBackgroundColorOfCardView(realTimeRowContainer, foregroundColor)

        // RealTimeRow is populated at once with the fragment manager and data, unlike the forecast
        // rows, which are filled later.
        mRealTimeRow = RealTimeRow()
        mRealTimeRow.populate(mContext, mRealTimeView, mFragmentManager, mData, mPosition)

        mMainPopulateContainer.addView(mRealTimeView)
    }

    private fun addView_BigMiddleBanner() {
        if (AbTestManager.showAdvertisement()) {
            //1. AddView
            val inflater = LayoutInflater.from(mContext)
            mBigMiddleBannerView =
                inflater.inflate(R.layout.advertisement_admob_big_middle_banner, mMainPopulateContainer, false)

            val bigMiddleBannerView = mBigMiddleBannerView

            // The spinner is shown until the ad row fills the view; the not-null assertion holds
            // because the field was assigned on the line above.
            visibilityIsVisibleOfProgressBar(bigMiddleBannerView!!)

            //Design View
            val bottomContainer: CardView =
                bigMiddleBannerView.findViewById(R.id.adLayoutContainer)
            setRowBackgroundColorOfCardView(bottomContainer, foregroundColor)

            //2. Populate
            admob_bigMibbleBannerRow = Admob_MiddleAndBottomRow(mContext, mScrollView, bigMiddleBannerView)


            mMainPopulateContainer.addView(bigMiddleBannerView)
        }
    }

    private fun addView_HourlyForecastRow() {
        //1. AddView
        val inflater = LayoutInflater.from(mContext)
        mHourlyForecastView = inflater.inflate(R.layout.c_d_hourly_forecast_layout, mMainPopulateContainer, false)

        val hourlyForecastView = mHourlyForecastView

        visibilityIsVisibleOfProgressBar(hourlyForecastView)

        //Design View
        val hourlyContainer: CardView =
            hourlyForecastView.findViewById(R.id.hourlyForecastLayoutContainer)
        setRowBackgroundColorOfCardView(hourlyContainer, foregroundColor)

        setHourlyForecastListContainerHeightForDebug(hourlyForecastView)

        // Created without data; populateHourlyForecastListRunOnImmediately later fills it against
        // mHourlyForecastView.
        mHourlyForecastRow = HourlyForecastRow()

        mMainPopulateContainer.addView(hourlyForecastView)
    }

    private fun addView_DailyForecastRow() {
        //1. Addview
        val inflater = LayoutInflater.from(mContext)
        mDailyForecastView =
            inflater.inflate(R.layout.c_e_daily_forecast_layout, mMainPopulateContainer, false)

        
        val dailyForecastView = mDailyForecastView

        visibilityIsVisibleOfProgressBar(dailyForecastView)

        //Design view
        val dailyContainer: CardView =
            dailyForecastView.findViewById(R.id.dailyForecastLayoutContainer)
        setRowBackgroundColorOfCardView(dailyContainer, foregroundColor)

        // Like the hourly row, filled later by populateDailyForecastListRunOnImmediately.
        mDailyForecastRow = DailyForecastRow()

        mMainPopulateContainer.addView(mDailyForecastView)
    }

    private fun addView_MiniMap() {
        // Only the Korean layout is used here, so mMiniMapRow is the mini map field that gets set
        // on this path.
        addViewMiniMapForKorean()
    }

    private fun addViewMiniMapForKorean() {
        val inflater = LayoutInflater.from(mContext)
        mMiniMapView = inflater.inflate(R.layout.c_f_minimap_layout, mMainPopulateContainer, false)


        val miniMapView = mMiniMapView

        visibilityIsVisibleOfProgressBar(miniMapView)

        //Design view
        val miniMapContainer: CardView =
            miniMapView.findViewById(R.id.miniMapViewContainer)
        setRowBackgroundColorOfCardView(miniMapContainer, foregroundColor)

        mMiniMapRow = MiniMapRow()
        // The inner map view's height is adjusted through WeatherLayoutDesigner before the card is
        // added to the container.
        WeatherLayoutDesigner(mContext)
            .setCorrectViewHeightSizeForMiniMapRowLayout(mContext, miniMapView.findViewById<View>(R.id.miniMapViewOfCardView))

        mMainPopulateContainer.addView(miniMapView)
    }

    private fun addViewMiniMapForNotKorean() {
        val inflater = LayoutInflater.from(mContext)
        // The other mini map layout has separate PM10 and PM2.5 containers, and both are passed to
        // the designer to size their heights.
        mMiniMapView = inflater.inflate(R.layout.c_f_minimap_layout_not_korean, mMainPopulateContainer, false)


        val miniMapView = mMiniMapView

        visibilityIsVisibleOfProgressBar(miniMapView)

        //Design view
        val miniMapContainer: CardView =
            miniMapView.findViewById(R.id.pmMiniMapViewContainer)
        setRowBackgroundColorOfCardView(miniMapContainer, foregroundColor)

        mMiniMapNotKoreanRow = MiniMapNotKoreanRow()
        WeatherLayoutDesigner(mContext)
            .setCorrectViewHeightSizeForMiniMapRowLayoutForNotKorean(mContext, miniMapView.findViewById<View>(R.id.pm10MiniMapViewContainer), miniMapView.findViewById<View>(R.id.pm25MiniMapViewContainer))

        mMainPopulateContainer.addView(miniMapView)
    }

    private fun addView_WeatherAppInstallBanner() {

        // When the app is already installed, no banner is inflated or added, so this row is simply
        // absent from the container.
        if (WeatherAppAPI.isWeatherAppInstalled(mContext)) return

        val inflater = LayoutInflater.from(mContext)
        weatherAppInstallBannerView =
            inflater.inflate(R.layout.c_h_weather_app_install_banner_layout, mMainPopulateContainer, false)

        val image = weatherAppInstallBannerView.findViewById<ImageView>(R.id.weather_app_install_banner_image)

        // A tap logs the analytics event with its element_type first, then opens the store page
        // through an ACTION_VIEW intent.
        image.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("element_type", "ua__always_fixed")
            WeatherAnalyticsAPI.trackEvent(mContext, "weather_app_ua_banner__clicked", bundle)

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.calretix.app.weather&referrer=utm_source%3Dmisemise_ua%26utm_medium%3Dbanner%26utm_campaign%3Dua__always_fixed"))
            mContext.startActivity(intent)
        }


        mMainPopulateContainer.addView(weatherAppInstallBannerView)
    }

    private fun addView_ExtraInformationRow_and_populateExtraInformationNote() {
        val inflater = LayoutInflater.from(mContext)
        mExtraInformationView = inflater.inflate(R.layout.c_g_new_sub_extra_information_layout, mMainPopulateContainer, false)

        val extraInformationView = mExtraInformationView

        //set visibility progressbar to be visible
        visibilityIsVisibleOfProgressBar(extraInformationView)

        // Unlike the forecast rows, this row fills its note from
        // mData.airQualityData.data.extraInformation at add time; the title and value list is
        // filled later by populateExtraInformationListRunOnImmediately.
        mExtraInformationRow = ExtraInformationRow()
        mExtraInformationRow!!.initializedAndPopulateExtraInformationNote(mContext, extraInformationView, mData.airQualityData.data.extraInformation)

        mMainPopulateContainer.addView(extraInformationView)
    }



    /**
     * Only fills the mini map; the big middle ad is not touched here.
     */
    fun startPopulateMainAdIfOnLoadedElsePopulateMiniMapAndBigBannerImmediately() {
        startPopulateMiniMapOnImmediately()
    }

    fun startPopulateMiniMapAndBigMiddleBanner() {
        // Mini map first, then the ad, which is filled only under the "airQuality" category.
        startPopulateMiniMapOnImmediately()
        startPopulateMiddleBigAdOnImmediately()
    }

    private fun startPopulateMiniMapOnImmediately() {
        val miniMapRow = mMiniMapRow
        if (miniMapRow != null) {
            // mMiniMapView is read only when a mini map row exists, and the row is created in the
            // same method that initializes the view, so the lateinit read is reached only after it
            // is set.
            miniMapRow.populate(mContext, mFragment, mMiniMapView, mData.airQualityData.data.miniMap)
        }

        val miniMapNotKoreanRow = mMiniMapNotKoreanRow
        if (miniMapNotKoreanRow != null) {
            val locationInformation = mData.locationInformation
            miniMapNotKoreanRow.populate(mContext, mMiniMapView, locationInformation)
        }
    }

    fun startPopulateMiddleBigAdOnImmediately() {
        if (mainPopulator.currentCategoryButton == "airQuality") {
            addMiddleBigBannerOnImmediately()
        }
    }

    /**
     * Adds the lower rows at most once per inflated hourly view; for example, calling it twice
     * after a deferred populate adds them on the first call and does nothing on the second.
     */
    fun addViewOfHourlyAndDailyAndExtraInformation() {
        if (!::mHourlyForecastView.isInitialized) {
            addView_HourlyForecastRow()
            addView_DailyForecastRow()
            addView_MiniMap()
            addView_ExtraInformationRow_and_populateExtraInformationNote()
            addView_WeatherAppInstallBanner()
        }
    }

    /**
     * Each step is skipped when its row is still null, so calling this before the lower rows are
     * added does nothing.
     */
    fun lazyPopulateOfHourlyAndDailyAndExtraInformation() {
        populateHourlyForecastListRunOnImmediately()
        populateDailyForecastListRunOnImmediately()
        populateExtraInformationListRunOnImmediately()
    }

    fun populateHourlyForecastListRunOnImmediately() {
        val hourlyForecastRow = mHourlyForecastRow
        if (hourlyForecastRow != null) {
            hourlyForecastRow.populate(mContext, mHourlyForecastView, mData)
        }
    }

    fun populateDailyForecastListRunOnImmediately() {
        val dailyForecastRow = mDailyForecastRow
        if (dailyForecastRow != null) {
            dailyForecastRow.populate(mContext, mDailyForecastView, mData)
        }
    }

    fun populateExtraInformationListRunOnImmediately() {
        val extraInformationRow = mExtraInformationRow
        if (extraInformationRow != null) {
            extraInformationRow.populateExtraInformationTitleAndValueList()
        }
    }

    /**
     * Checks only the ad flag; its caller, startPopulateMiddleBigAdOnImmediately, has already
     * checked the "airQuality" category.
     */
    private fun addMiddleBigBannerOnImmediately() {
        if (AbTestManager.showAdvertisement()) {
            val admob_bigMibbleBannerRow = admob_bigMibbleBannerRow
            if (admob_bigMibbleBannerRow != null) {
                admob_bigMibbleBannerRow.populateOnImmediately()
            }
        }
    }

    fun addMiddleBigBanner() {
        // Checks both the ad flag and the category itself, then starts the row's populate instead
        // of populateOnImmediately.
        if (AbTestManager.showAdvertisement() && mainPopulator.currentCategoryButton == "airQuality") {
            val admob_bigMibbleBannerRow = admob_bigMibbleBannerRow
            if (admob_bigMibbleBannerRow != null) {
                admob_bigMibbleBannerRow.populate()
            }
        }
    }

    /**
     * Runs the same null-checked steps as startPopulateMiniMapOnImmediately.
     */
    fun addMiniMap() {
        val miniMapRow = mMiniMapRow
        if (miniMapRow != null) {
            miniMapRow.populate(mContext, mFragment, mMiniMapView, mData.airQualityData.data.miniMap)
        }

        val miniMapNotKoreanRow = mMiniMapNotKoreanRow
        if (miniMapNotKoreanRow != null) {
            val locationInformation = mData.locationInformation
            miniMapNotKoreanRow.populate(mContext, mMiniMapView, locationInformation)
        }
    }

    /**
     * Shows the spinners again before a refill; the null and isInitialized checks let it run
     * before those views exist without throwing.
     */
    fun visibilityIsVisibleOfProgressBarOfBigBannerAndMiniMap() {
        if (mBigMiddleBannerView != null) {
            visibilityIsVisibleOfProgressBar(mBigMiddleBannerView!!)
        }

        if (::mMiniMapView.isInitialized) {
            visibilityIsVisibleOfProgressBar(mMiniMapView)
        }
    }

    /**
     * Every layout passed here must contain a view with id rowProgressBar; visibility is written
     * only when it is not already VISIBLE.
     */
    private fun visibilityIsVisibleOfProgressBar(view: View) {
        val pb = view.findViewById<ProgressBar>(R.id.rowProgressBar)
        if (pb.visibility != View.VISIBLE) pb.visibility = View.VISIBLE
    }

    private fun setRowBackgroundColorOfCardView(cardView: CardView, backgroundColor: Int) {
        cardView.setCardBackgroundColor(backgroundColor)
    }

    private fun setHourlyForecastListContainerHeightForDebug(view:View) {
    }
}
