/*
 * Runs the configuration screen for a 2x1 widget that shows PM10 and PM2.5 levels. First it checks
 * the widget limit, and only then does it build a preview. After that, the preview is refreshed
 * each time the user picks a favorite. On confirmation it stores the widget's favorite, draws the
 * real widget and schedules background updates. The preview populator is created only in
 * checkNumberOfWidgetsAllowed, so populatePreview has no effect until that check has passed.
 */
package pellevel.ha.particulateforecaster.widget.g_2x1_new_pm10_pm25_level_not_release

import android.appwidget.AppWidgetManager

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.ToastAPI
import pellevel.ha.particulateforecaster.`object`.Favorite
import pellevel.ha.particulateforecaster.shared_preference.analytics.NumberOfWidgets_SharedPreference
import pellevel.ha.particulateforecaster.widget.WidgetDataManager
import pellevel.ha.particulateforecaster.widget.a_base.BaseConfigureActivity
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetFavorite
import pellevel.ha.particulateforecaster.work_manager.WorkManagerSetterAndCanceller

class A_2x1Pm10Pm25Level_ConfigureActivity : BaseConfigureActivity() {
    /**
     * Stays null when the limit check rejects the widget, and populatePreview then skips its
     * refresh.
     */
    var widgetPreviewPopulator: C_2x1Pm10Pm25Level_PreviewPopulator? = null

    override fun checkNumberOfWidgetsAllowed() {
        // A null widgetFavorite counts as a new widget, so reconfiguring an existing widget never
        // hits the limit below.
        if (WidgetDataManager.getWidgetData(mAppWidgetId).widgetFavorite == null) {   //new widget to be add
            // The comparison is >=, so reaching the limit already rejects the widget. For example,
            // with a limit of 6 and six favorites stored, the sixth widget's slot is the last one
            // and a seventh is refused.
            if (SharedPreference_WidgetFavorite.getNumberOfFavorites() >= numberOfWidgetsAllowed) {
                ToastAPI.showLongToast(this, getString(R.string.widget_failure_message_only_have_up_to_6_widgets))
                finish()
                // The return keeps the preview from being built for an activity that is already
                // finishing.
                return
            }
        }
        setWidgetPreview()
        previewContainerBackgroundColor()
    }

    private fun setWidgetPreview() {
        widgetPreviewPopulator = C_2x1Pm10Pm25Level_PreviewPopulator()
        widgetPreviewPopulator!!.addView(
            this, mAppWidgetId,
            binding.widgetPreviewCard
        )
    }

    override fun populatePreview(favorite: Favorite?) {
        // The background color is reapplied before the content on every refresh, not only at the
        // initial setup.
        previewContainerBackgroundColor()

        if (widgetPreviewPopulator != null) {
            widgetPreviewPopulator!!.populate(this, mAppWidgetId, favorite)
        }
    }

    override fun addWidget(favorite: Favorite?) {
        // The favorite is stored under this widget id, together with the type code 7, before the
        // widget is drawn.
        WidgetDataManager.addWidgets_favoriteAndType(mAppWidgetId, favorite, 7)

        val appWidgetManager = AppWidgetManager.getInstance(this)
        // This draws the widget straight away with the progress bar hidden, instead of waiting for
        // the next system update.
        B_2x1Pm10Pm25Level_WidgetProvider.updateAppWidget(this, appWidgetManager!!, mAppWidgetId, false)
        WorkManagerSetterAndCanceller().scheduleLocationThenWidgetUpdateWorker(this)
        NumberOfWidgets_SharedPreference().set(this)
        wrapUpTheWork()
    }
}
