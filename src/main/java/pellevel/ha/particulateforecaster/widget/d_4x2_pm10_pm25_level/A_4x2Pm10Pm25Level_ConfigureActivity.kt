/*
 * Configuration screen for the 4x2 PM10 and PM2.5 level widget. It refuses a new widget once the
 * stored favorite count reaches the allowed limit; otherwise it builds a live preview and
 * refreshes it whenever a favorite is chosen. On confirmation it stores the widget's favorite and
 * type, draws the home-screen widget once, schedules background updates and records the widget
 * count. The preview populator is null until setWidgetPreview runs, so earlier populatePreview
 * calls do nothing.
 */
package pellevel.ha.particulateforecaster.widget.d_4x2_pm10_pm25_level

import android.appwidget.AppWidgetManager

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.ToastAPI
import pellevel.ha.particulateforecaster.`object`.Favorite
import pellevel.ha.particulateforecaster.shared_preference.analytics.NumberOfWidgets_SharedPreference
import pellevel.ha.particulateforecaster.widget.WidgetDataManager
import pellevel.ha.particulateforecaster.widget.a_base.BaseConfigureActivity
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetFavorite
import pellevel.ha.particulateforecaster.work_manager.WorkManagerSetterAndCanceller

class A_4x2Pm10Pm25Level_ConfigureActivity : BaseConfigureActivity() {
    /**
     * Nullable so populatePreview can safely no-op before the preview has been built.
     */
    var widgetPreviewPopulator: C_4x2Pm10Pm25Level_PreviewPopulator? = null

    override fun checkNumberOfWidgetsAllowed() {
        val widgetFavorite = WidgetDataManager.getWidgetData(mAppWidgetId).widgetFavorite
        // A stored favorite means an existing widget is being reconfigured, so only new widgets
        // count against the limit.
        val isUserAdding = widgetFavorite == null
        // If the stored favorite count already equals or exceeds numberOfWidgetsAllowed, the new
        // widget is rejected.
        if (isUserAdding && SharedPreference_WidgetFavorite.getNumberOfFavorites() >= numberOfWidgetsAllowed) {
            ToastAPI.showLongToast(
                this,
                getString(R.string.widget_failure_message_only_have_up_to_6_widgets)
            )
            // Closing and returning here keeps the preview from being built for a rejected widget.
            finish()
            return
        }
        setWidgetPreview()
        previewContainerBackgroundColor()
    }

    private fun setWidgetPreview() {
        // A fresh populator replaces any earlier one, so later populatePreview calls target the
        // newest preview.
        widgetPreviewPopulator = C_4x2Pm10Pm25Level_PreviewPopulator()
        widgetPreviewPopulator?.addView(this, mAppWidgetId, binding.widgetPreviewCard)
    }

    override fun populatePreview(favorite: Favorite?) {
        previewContainerBackgroundColor()
        widgetPreviewPopulator?.populate(this, mAppWidgetId, favorite)
    }

    override fun addWidget(favorite: Favorite?) {
        // Saves the favorite and the type value 4 under this widget id before the widget is first
        // drawn.
        WidgetDataManager.addWidgets_favoriteAndType(mAppWidgetId, favorite, 4)
        val appWidgetManager = AppWidgetManager.getInstance(this)
        // Draws immediately without the progress bar; the manager is asserted non-null.
        B_4x2Pm10Pm25Level_WidgetProvider.updateAppWidget(this, appWidgetManager!!, mAppWidgetId, false)
        WorkManagerSetterAndCanceller().scheduleLocationThenWidgetUpdateWorker(this)
        NumberOfWidgets_SharedPreference().set(this)
        wrapUpTheWork()
    }
}
