/*
 * Lets the user configure a 4x2 widget that shows particulate matter next to the weather. A new
 * widget is refused once the allowed count is reached. Otherwise a live preview is built and
 * refreshed whenever the favorite changes. On confirmation the widget's favorite and type are
 * stored, the widget is drawn at once, background updates are scheduled and the widget count is
 * recorded.
 */
package pellevel.ha.particulateforecaster.widget.e_4x2_pm_weather

import android.appwidget.AppWidgetManager
import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.ToastAPI
import pellevel.ha.particulateforecaster.`object`.Favorite
import pellevel.ha.particulateforecaster.shared_preference.analytics.NumberOfWidgets_SharedPreference
import pellevel.ha.particulateforecaster.widget.WidgetDataManager
import pellevel.ha.particulateforecaster.widget.a_base.BaseConfigureActivity
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetFavorite
import pellevel.ha.particulateforecaster.work_manager.WorkManagerSetterAndCanceller

class A_4x2PmWeather_ConfigureActivity : BaseConfigureActivity() {

    /**
     * Stays null until setWidgetPreview runs, so populatePreview does nothing until the limit
     * check has passed.
     */
    var widgetPreviewPopulator: C_4x2PmWeather_PreviewPopulator? = null

    override fun checkNumberOfWidgetsAllowed() {
        val widgetFavorite = WidgetDataManager.getWidgetData(mAppWidgetId).widgetFavorite

        // A widget that already has a favorite is being reconfigured and skips the limit; only a
        // widget with no favorite is refused once the stored favorites reach
        // numberOfWidgetsAllowed.
        if (widgetFavorite == null && SharedPreference_WidgetFavorite.getNumberOfFavorites() >= numberOfWidgetsAllowed) {
            ToastAPI.showLongToast(this, getString(R.string.widget_failure_message_only_have_up_to_6_widgets))
            finish()
        } else {
            setWidgetPreview()
            previewContainerBackgroundColor()
        }
    }

    private fun setWidgetPreview() {
        widgetPreviewPopulator = C_4x2PmWeather_PreviewPopulator().also {
            it.addView(this, mAppWidgetId, binding.widgetPreviewCard)
        }
    }

    override fun populatePreview(favorite: Favorite?) {
        previewContainerBackgroundColor()
        widgetPreviewPopulator?.populate(this, mAppWidgetId, favorite)
    }

    override fun addWidget(favorite: Favorite?) {
        WidgetDataManager.addWidgets_favoriteAndType(mAppWidgetId, favorite, 5)

        val appWidgetManager = AppWidgetManager.getInstance(this)
        // Draws the widget right away with the progress bar hidden; later location and data
        // refreshes come from the worker scheduled next.
        B_4x2PmWeather_WidgetProvider.updateAppWidget(this, appWidgetManager, mAppWidgetId, false)
        WorkManagerSetterAndCanceller().scheduleLocationThenWidgetUpdateWorker(this)
        NumberOfWidgets_SharedPreference().set(this)

        wrapUpTheWork()
    }
}
