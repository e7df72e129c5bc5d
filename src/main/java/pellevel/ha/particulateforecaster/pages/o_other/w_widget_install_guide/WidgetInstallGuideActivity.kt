/*
 * Shows a guide screen with a preview of each widget type and an install button that asks the
 * launcher to pin that widget. onCreate builds the view binding first, because every later setup
 * step reads it. It then checks once whether a background location pop-up is needed, loads the
 * previews through Glide, and wires the buttons and the scroll listener. Each click passes a
 * six-widget limit check and logs an analytics event. It then either shows the pending location
 * pop-up or requests pinning with the provider's ComponentName and an integer widget type code. A
 * shadow image appears only while the content is scrolled away from the top.
 */
package pellevel.ha.particulateforecaster.pages.o_other.w_widget_install_guide

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.application.MiseMiseActivity
import pellevel.ha.particulateforecaster.common_api.GlideAPI.GlideAPI
import pellevel.ha.particulateforecaster.common_api.StatusBarAPI
import pellevel.ha.particulateforecaster.common_api.ToastAPI
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI
import pellevel.ha.particulateforecaster.common_api.location_api.BackgroundLocationPermissionAPI
import pellevel.ha.particulateforecaster.common_api.widget_api.PinnedShortcutsAPI
import pellevel.ha.particulateforecaster.databinding.WWidgetInstallGuideActivityBinding
import pellevel.ha.particulateforecaster.widget.b_2x2_pm_level.B_2x2PmLevel_WidgetProvider
import pellevel.ha.particulateforecaster.widget.c_2x2_pm10_pm25_level.B_2x2Pm10Pm25Level_WidgetProvider
import pellevel.ha.particulateforecaster.widget.d_4x2_pm10_pm25_level.B_4x2Pm10Pm25Level_WidgetProvider
import pellevel.ha.particulateforecaster.widget.e_4x2_pm_weather.B_4x2PmWeather_WidgetProvider
import pellevel.ha.particulateforecaster.widget.f_2x1_pm_level.B_2x1PmLevel_WidgetProvider
import pellevel.ha.particulateforecaster.widget.two_by_one.WidgetProvider
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetFavorite

class WidgetInstallGuideActivity: MiseMiseActivity() {
    /**
     * Declared lateinit, so reading it before setViewBinding runs throws; onCreate calls
     * setViewBinding before any step that touches views.
     */
    private lateinit var binding: WWidgetInstallGuideActivityBinding
    private lateinit var backgroundLocationPermissionAPI: BackgroundLocationPermissionAPI
    /**
     * Computed once in onCreate and set back to false after the pop-up is shown, so at most one
     * click per activity instance shows the pop-up instead of pinning.
     */
    private var isShowBackgroundLocationPermissionPopUp = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewBinding()
        setStatusBar()
        initIsShowBackgroundLocationPermissionPopUp()
        setPreviewImage()
        setShadowImage()
        setInstallButtonClickListener()
        setScrollListener()
    }

    private fun setViewBinding() {
        binding = WWidgetInstallGuideActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setStatusBar() {
        makeStatusBarTransparent()
        StatusBarAPI.setStatusBarColor(this, ContextCompat.getColor(this, R.color.common_3_bg_light))
        changeStyleStatusBarIcon()
    }

    /**
     * The permission check runs only here, so a permission change while this screen stays open is
     * not seen until the activity is created again.
     */
    private fun initIsShowBackgroundLocationPermissionPopUp() {
        backgroundLocationPermissionAPI = BackgroundLocationPermissionAPI(this)
        isShowBackgroundLocationPermissionPopUp = backgroundLocationPermissionAPI.ifNeedToRequestBackgroundLocationPermission()
    }

    private fun setPreviewImage() {
        val context: Context = this
        GlideAPI.setImageResourceUsingGlide(context, R.drawable.widget_preview_2x2_pm_level, binding.preview2x2PmLevel)
        GlideAPI.setImageResourceUsingGlide(context, R.drawable.widget_preview_2x2_pm10_pm25_level, binding.preview2x2Pm10Pm25Level)
        GlideAPI.setImageResourceUsingGlide(context, R.drawable.widget_preview_4x2_pm10_pm25_level, binding.preview4x2Pm10Pm25Level)
        GlideAPI.setImageResourceUsingGlide(context, R.drawable.widget_preview_4x2_pm_weather, binding.preview4x2PmWeather)
        GlideAPI.setImageResourceUsingGlide(context, R.drawable.widget_preview_2x1_pm_level, binding.preview2x1PmLevel)
        // The 2x1 PM10/PM25 preview slot loads the old-widget drawable, matching its install
        // button, which pins the two_by_one WidgetProvider.
        GlideAPI.setImageResourceUsingGlide(context, R.drawable.widget_preview_old_widget, binding.preview2x1Pm10Pm25Level)
    }

    private fun setShadowImage() {
        val context: Context = this
        GlideAPI.setImageResourceUsingGlide(context, R.drawable.img_scroll_shadow, binding.shadowImage)
    }

    /**
     * Each button pairs its provider class with its own type code from 1 to 6, for example 2x1
     * PM10/PM25 uses 1 and 2x1 PM level uses 6, and its own analytics string.
     */
    private fun setInstallButtonClickListener() {
        binding.install2x2PmLevelButton.setOnClickListener { it ->
            if (isNotInstallWidgetOfMaxCount()) {
                setAnalytics("2x2_pm_level")
                requestBackgroundLocationIfNeedToBackgroundLocationAfterShowPinnedAppWidgets(this, ComponentName(this, B_2x2PmLevel_WidgetProvider::class.java), 2)
            }
        }

        binding.install2x2Pm10Pm25LevelButton.setOnClickListener { it ->
            if (isNotInstallWidgetOfMaxCount()) {
                setAnalytics("2x2_pm10_pm25_level")
                requestBackgroundLocationIfNeedToBackgroundLocationAfterShowPinnedAppWidgets(this, ComponentName(this, B_2x2Pm10Pm25Level_WidgetProvider::class.java), 3)
            }
        }

        binding.install4x2Pm10Pm25LevelButton.setOnClickListener { it ->
            if (isNotInstallWidgetOfMaxCount()) {
                setAnalytics("4x2_pm10_pm25_level")
                requestBackgroundLocationIfNeedToBackgroundLocationAfterShowPinnedAppWidgets(this, ComponentName(this, B_4x2Pm10Pm25Level_WidgetProvider::class.java), 4)
            }
        }

        binding.install4x2PmWeatherButton.setOnClickListener { it ->
            if (isNotInstallWidgetOfMaxCount()) {
                setAnalytics("4x2_pm_weather")
                requestBackgroundLocationIfNeedToBackgroundLocationAfterShowPinnedAppWidgets(this, ComponentName(this, B_4x2PmWeather_WidgetProvider::class.java), 5)
            }
        }

        binding.install2x1Pm10Pm25LevelButton.setOnClickListener { it ->
            if (isNotInstallWidgetOfMaxCount()) {
                setAnalytics("2x1_pm10_pm25_level")
                requestBackgroundLocationIfNeedToBackgroundLocationAfterShowPinnedAppWidgets(this, ComponentName(this, WidgetProvider::class.java), 1)
            }
        }

        binding.install2x1PmLevelButton.setOnClickListener { it ->
            if (isNotInstallWidgetOfMaxCount()) {
                setAnalytics("2x1_pm_level")
                requestBackgroundLocationIfNeedToBackgroundLocationAfterShowPinnedAppWidgets(this, ComponentName(this, B_2x1PmLevel_WidgetProvider::class.java), 6)
            }
        }
    }

    /**
     * Shows a toast as a side effect when it returns false; for example 5 favorites returns true,
     * while 6 or more shows the long toast and returns false.
     */
    private fun isNotInstallWidgetOfMaxCount(): Boolean {
        val numberOfFavorites = SharedPreference_WidgetFavorite.getNumberOfFavorites()
        return if (numberOfFavorites >= 6) {
            ToastAPI.showLongToast(this, getString(R.string.widget_failure_message_only_have_up_to_6_widgets))
            false
        } else {
            true
        }
    }

    /**
     * Every install click that passes the limit check sends the same event name, and only the
     * widget_type value tells the widget types apart.
     */
    private fun setAnalytics(widgetType: String) {
        val bundle = Bundle()
        bundle.putString("widget_type", widgetType)
        WeatherAnalyticsAPI.trackEvent(this, "widget_setting__install_button_click", bundle)
    }

    // The background location pop-up is shown once instead of pinning the widget on that click
    private fun requestBackgroundLocationIfNeedToBackgroundLocationAfterShowPinnedAppWidgets(context: Context, componentName: ComponentName, widgetTypeInt: Int) {
        // The flag is cleared before the pop-up is shown, so the next click on any install button
        // goes straight to pinning.
        if (isShowBackgroundLocationPermissionPopUp) {
            isShowBackgroundLocationPermissionPopUp = false
            backgroundLocationPermissionAPI.showPopUpIfNeedToRequestBackgroundLocationPermission()
        } else {
            // Pinning uses the activity itself as the context rather than the context parameter,
            // which is the same object at every call site.
            PinnedShortcutsAPI().showPinnedAppWidgets(this, componentName, widgetTypeInt)
        }
    }

    private fun setScrollListener() {
        // scrollY is 0 only at the very top, so any downward offset shows the shadow.
        val checkScroll = ViewTreeObserver.OnScrollChangedListener {
            if (binding.scrollView.scrollY > 0) showShadow() else hideShadow()
        }
        // The listener is registered on the scroll view's ViewTreeObserver and is never removed
        // here.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(checkScroll)
    }
    private fun showShadow() {
        // The visibility check skips redundant writes, since this listener fires on every scroll
        // change.
        if (binding.shadowImage.visibility != View.VISIBLE) binding.shadowImage.visibility = View.VISIBLE
    }
    private fun hideShadow() {
        // GONE removes the shadow from layout as well as hiding it, and only a currently visible
        // shadow is changed.
        if (binding.shadowImage.visibility == View.VISIBLE) binding.shadowImage.visibility = View.GONE
    }
}
