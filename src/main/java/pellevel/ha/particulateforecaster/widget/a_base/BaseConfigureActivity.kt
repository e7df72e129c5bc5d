/*
 * Runs the settings screen shown when an app widget is placed or edited. onCreate reads the widget
 * id from the launching intent, loads cached data, and fills three rows (location, theme and
 * opacity), each opening a bottom sheet that is given that id. The location helpers keep the
 * chosen location in widgetFavorite, which the location dialog receives and the back press needs
 * before it will save. Subclasses draw the preview, save the widget and enforce a widget count,
 * and wrapUpTheWork returns the success result to the host.
 */
package pellevel.ha.particulateforecaster.widget.a_base

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.application.Constant
import pellevel.ha.particulateforecaster.application.MiseMiseActivity
import pellevel.ha.particulateforecaster.common_api.StatusBarAPI
import pellevel.ha.particulateforecaster.common_api.ToastAPI
import pellevel.ha.particulateforecaster.common_api.location_api.BackgroundLocationPermissionAPI
import pellevel.ha.particulateforecaster.common_api.location_api.hasGpsPermissionGranted
import pellevel.ha.particulateforecaster.databinding.WWidgetConfigureActivityBinding
import pellevel.ha.particulateforecaster.dialog.setting.LocationSettingBottomSheetDialog
import pellevel.ha.particulateforecaster.dialog.setting.OpacitySettingBottomSheetDialog
import pellevel.ha.particulateforecaster.dialog.setting.ThemeSettingBottomSheetDialog
import pellevel.ha.particulateforecaster.`object`.Favorite
import pellevel.ha.particulateforecaster.`object`.data.ResponseData
import pellevel.ha.particulateforecaster.shared_preference.first_index_data.FirstIndexResponseData_SharedPreference
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetFavorite
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetSetting
import pellevel.ha.particulateforecaster.widget.z_shared_preference.WidgetDataFromServer_SharedPreference

abstract class BaseConfigureActivity : MiseMiseActivity() {
    lateinit var binding: WWidgetConfigureActivityBinding
    /**
     * Stays 0 when the intent has no extras, and 0 is the value of
     * AppWidgetManager.INVALID_APPWIDGET_ID, so that case is treated as an invalid id.
     */
    var mAppWidgetId: Int = 0
    var mAppWidgetManager: AppWidgetManager? = null
    var widgetData: ResponseData? = null
    /**
     * Location chosen for this widget, set by isUsingGpsWidgetSetting or isFixedWidgetSetting and
     * read by the location dialog, the preview refreshes and onBackPressed.
     */
    private var widgetFavorite: Favorite? = null
    var numberOfWidgetsAllowed: Int = 6

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewBinding()
        setStatusBar()
        mAppWidgetManager = AppWidgetManager.getInstance(this)
        // The result is set to cancelled first, so if the screen closes before wrapUpTheWork runs,
        // the host gets a cancelled result and does not keep the widget.
        setResult(RESULT_CANCELED)

        val extras = intent.extras
        if (extras != null) {
            mAppWidgetId = extras.getInt(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID
            )
        }
        if (mAppWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
        }

        // Order matters: initData must run before the location row because its fallbacks read
        // widgetData, and the location row must run before theme and opacity because those rows
        // redraw the preview with the widgetFavorite it sets.
        initData()
        initLocationButton()
        initThemeButton()
        initOpacityButton()

        // Runs last, after every row and the preview have been filled.
        checkNumberOfWidgetsAllowed()
    }

    @Suppress("DEPRECATION")
    private fun setStatusBar() {
        makeStatusBarTransparent()
        StatusBarAPI.setStatusBarColor(this,
            ContextCompat.getColor(this, R.color.common_3_bg_light))
        changeStyleStatusBarIcon()
    }

    private fun initData() {
        val widgetDataFromSharedPreferences = WidgetDataFromServer_SharedPreference
            .getWidgetData(mAppWidgetId)
        val mainDataFromSharedPreferences = FirstIndexResponseData_SharedPreference()
            .getSavedData()
        // The data cached for this widget id wins, and the main screen's saved data is the
        // fallback; widgetData stays null when neither exists.
        widgetData = widgetDataFromSharedPreferences ?: mainDataFromSharedPreferences
    }

    private fun setViewBinding() {
        binding = WWidgetConfigureActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun initLocationButton() {
        showGpsPermissionPopUp()
        populateLocationButton()
        setLocationButtonClickListener()
    }

    /**
     * A saved favorite decides GPS use through its marker latitude; with no saved favorite the
     * cached data's isGpsLocation flag decides; with neither, no popup is shown.
     */
    private fun showGpsPermissionPopUp() {
        SharedPreference_WidgetFavorite.getFavorite(mAppWidgetId)?.let { favorite ->
            val isWidgetUsingGps =
                favorite.latitude == Constant.WIDGET__LATITUDE_WHEN_USER_IS_USING_GPS
            if (isWidgetUsingGps) {
                BackgroundLocationPermissionAPI(this)
                    .showPopUpIfNeedToRequestBackgroundLocationPermission()
            }
        } ?: run {
            // return@run leaves only this lambda when there is no cached data, so no popup is
            // shown.
            val mainData = widgetData ?: return@run
            val isUsingGps = mainData.locationInformation.isGpsLocation
            if (isUsingGps) {
                BackgroundLocationPermissionAPI(this)
                    .showPopUpIfNeedToRequestBackgroundLocationPermission()
            }
        }
    }

    /**
     * Resolves the location in this order: the favorite passed in, the saved favorite, the cached
     * data's location, then GPS permission. For example, a new widget with no saved favorite and
     * no cached data gets the GPS setting if permission is granted and a fixed setting with no
     * location if it is not. The preview gets currentFavorite, which is null in every fallback
     * branch even though widgetFavorite was set.
     */
    fun populateLocationButton(favorite: Favorite? = null) {
        val currentFavorite = favorite ?: SharedPreference_WidgetFavorite.getFavorite(mAppWidgetId)
        // A favorite carrying the GPS latitude marker means the widget follows the device location
        currentFavorite?.let { selectedFavorite ->
            when (selectedFavorite.latitude == Constant.WIDGET__LATITUDE_WHEN_USER_IS_USING_GPS) {
                true -> isUsingGpsWidgetSetting()
                false -> isFixedWidgetSetting(selectedFavorite)
            }
        } ?: run {
            widgetData?.let { mainData ->
                when (mainData.locationInformation.isGpsLocation) {
                    true -> isUsingGpsWidgetSetting()
                    // Builds a favorite from the cached location, passing shortDisplayName in both
                    // name positions.
                    false -> isFixedWidgetSetting(Favorite(
                        mainData.locationInformation.isGpsLocation,
                        mainData.locationInformation.shortDisplayName,
                        mainData.locationInformation.shortDisplayName,
                        mainData.locationInformation.latitude,
                        mainData.locationInformation.longitude
                    ))
                }
            } ?: run {
                when (hasGpsPermissionGranted(this)) {
                    true -> isUsingGpsWidgetSetting()
                    false -> isFixedWidgetSetting(null)
                }
            }
        }
        populatePreview(currentFavorite)
    }

    /**
     * Stores a GPS favorite with empty names and the marker coordinates, which is the latitude
     * that showGpsPermissionPopUp and populateLocationButton test for.
     */
    fun isUsingGpsWidgetSetting() {
        binding.locationName.text = getString(R.string.widget_locationRadioButtonText_gps)
        widgetFavorite = Favorite(
            true,
            "",
            "",
            Constant.WIDGET__LATITUDE_WHEN_USER_IS_USING_GPS,
            Constant.WIDGET__LONGITUDE_WHEN_USER_IS_USING_GPS
        )
    }

    /**
     * A null selection clears widgetFavorite, so onBackPressed will refuse to save until a
     * location is picked.
     */
    fun isFixedWidgetSetting(selectedFavorite: Favorite?) {
        binding.locationName.text = getString(R.string.widget_locationRadioButtonText_fixed)
        widgetFavorite = selectedFavorite
        selectedFavorite?.apply {
            binding.locationContainer.apply {
                // Keeps the fixed location's name and coordinates as view tags on the container,
                // keyed by string resource ids.
                setTag(R.string.widget_fixed_location_tag__location_name, displayName)
                setTag(R.string.widget_fixed_location_tag__latitude, latitude)
                setTag(R.string.widget_fixed_location_tag__longitude, longitude)
            }
        } ?: run {
            // Overwrites the fixed label set above with a prompt to choose a location.
            binding.locationName.text = Constant.PLEASE_SET_LOCATION_BEFORE_PROCEEDING
        }
    }

    private fun setLocationButtonClickListener() {
        binding.locationContainer.setOnClickListener {
            val bottomSheetDialogFragment = LocationSettingBottomSheetDialog()
            val bundle = Bundle()
            bundle.putInt(Constant.APP_WIDGET_ID, mAppWidgetId)
            // widgetFavorite may be null here; the dialog receives it as it stands.
            bundle.putSerializable(Constant.APP_WIDGET_FAVORITE, widgetFavorite)
            bottomSheetDialogFragment.arguments = bundle
            bottomSheetDialogFragment.show(
                supportFragmentManager,
                bottomSheetDialogFragment.tag
            )
        }
    }

    private fun initThemeButton() {
        populateThemeButton()
        setThemeButtonClickListener()
    }

    /**
     * Reads the theme from preferences on every call, so calling it again after a change shows the
     * stored value, and then redraws the preview.
     */
    fun populateThemeButton() {
        val setting = SharedPreference_WidgetSetting.isColorTheme(mAppWidgetId)
        when (setting) {
            true -> binding.themeName.text = getString(R.string.color_text)
            false -> binding.themeName.text = getString(R.string.transparent_text)
        }
        populatePreview(widgetFavorite)
    }

    private fun setThemeButtonClickListener() {
        binding.themeContainer.setOnClickListener {
            val bottomSheetDialogFragment = ThemeSettingBottomSheetDialog()
            val bundle = Bundle()
            bundle.putInt(Constant.APP_WIDGET_ID, mAppWidgetId)
            bottomSheetDialogFragment.arguments = bundle
            bottomSheetDialogFragment.show(
                supportFragmentManager,
                bottomSheetDialogFragment.tag
            )
        }
    }

    private fun initOpacityButton() {
        populateOpacityButton()
        setOpacityButtonClickListener()
    }

    /**
     * Each theme stores its own opacity, so the percent shown depends on the current theme; a
     * stored color opacity of 80 is shown as "80%".
     */
    fun populateOpacityButton() {
        val setting = SharedPreference_WidgetSetting.isColorTheme(mAppWidgetId)
        when (setting) {
            true -> {
                val opacity = SharedPreference_WidgetSetting.getColorOpacity(mAppWidgetId)
                binding.opacityPercent.text = "$opacity%"
            }
            false -> {
                val opacity = SharedPreference_WidgetSetting.getTransparentOpacity(mAppWidgetId)
                binding.opacityPercent.text = "$opacity%"
            }
        }
        populatePreview(widgetFavorite)
    }

    private fun setOpacityButtonClickListener() {
        binding.opacityContainer.setOnClickListener {
            val bottomSheetDialogFragment = OpacitySettingBottomSheetDialog()
            val bundle = Bundle()
            bundle.putInt(Constant.APP_WIDGET_ID, mAppWidgetId)
            bottomSheetDialogFragment.arguments = bundle
            bottomSheetDialogFragment.show(
                supportFragmentManager,
                bottomSheetDialogFragment.tag
            )
        }
    }

    /**
     * The preview container uses one grey behind the color theme and a different grey otherwise.
     */
    fun previewContainerBackgroundColor() {
        binding.widgetPreviewContainer.setBackgroundColor(
            when (SharedPreference_WidgetSetting.isColorTheme(mAppWidgetId)) {
                true -> ContextCompat.getColor(this, R.color.common_9_grey_100)
                else -> ContextCompat.getColor(this, R.color.common_9_grey_700)
            }
        )
    }

    /**
     * The back press is the save action: with a location chosen it calls addWidget, shows the
     * update toast and closes; with none it only shows a toast and the screen stays open.
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        widgetFavorite?.apply {
            val widgetContext = this@BaseConfigureActivity
            addWidget(widgetFavorite = this)
            ToastAPI.showLongToast(widgetContext, getString(R.string.widget_update_toast))
            super.onBackPressed()
        } ?: run {
            ToastAPI.showLongToast(this,
                getString(R.string.widget_failure_message_must_select_gps_or_fixed_position))
        }
    }

    /**
     * Replaces the cancelled result from onCreate with RESULT_OK carrying the widget id, then
     * closes the screen.
     */
    fun wrapUpTheWork() {
        val resultValue = Intent()
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId)
        setResult(RESULT_OK, resultValue)
        finish()
    }

    abstract fun populatePreview(favorite: Favorite?)
    abstract fun addWidget(widgetFavorite: Favorite?)
    abstract fun checkNumberOfWidgetsAllowed()
}
