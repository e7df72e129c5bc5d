/*
 * Configures one 2x2 widget showing PM10 and PM2.5 levels: it enforces a cap on how many widgets
 * may exist, builds a live preview through C_2x2Pm10Pm25Level_PreviewPopulator, and on
 * confirmation stores the chosen favorite, redraws the widget at once and schedules background
 * updates. checkNumberOfWidgetsAllowed must run before populatePreview, because only it creates
 * the populator; if the cap closes the activity, the populator stays null and preview refreshes do
 * nothing.
 */
package pellevel.ha.particulateforecaster.widget.c_2x2_pm10_pm25_level

import android.appwidget.AppWidgetManager

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.ToastAPI
import pellevel.ha.particulateforecaster.`object`.Favorite
import pellevel.ha.particulateforecaster.shared_preference.analytics.NumberOfWidgets_SharedPreference
import pellevel.ha.particulateforecaster.widget.WidgetDataManager
import pellevel.ha.particulateforecaster.widget.a_base.BaseConfigureActivity
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetFavorite
import pellevel.ha.particulateforecaster.work_manager.WorkManagerSetterAndCanceller

class A_2x2Pm10Pm25Level_ConfigureActivity : BaseConfigureActivity() {

    /**
     * Null until checkNumberOfWidgetsAllowed passes the cap check, which is why populatePreview
     * uses a safe call.
     */
    var widgetPreviewPopulator: C_2x2Pm10Pm25Level_PreviewPopulator? = null

    override fun checkNumberOfWidgetsAllowed() {
        // A widget that already has a stored favorite is being reconfigured, so it skips the cap;
        // only new widgets are counted against numberOfWidgetsAllowed.
        if (WidgetDataManager.getWidgetData(mAppWidgetId).widgetFavorite == null) {
            if (SharedPreference_WidgetFavorite.getNumberOfFavorites() >= numberOfWidgetsAllowed) {
                ToastAPI.showLongToast(
                    this@A_2x2Pm10Pm25Level_ConfigureActivity,
                    getString(R.string.widget_failure_message_only_have_up_to_6_widgets)
                )
                finish()
                // Returning here keeps the preview from being built for an activity that is
                // closing.
                return
            }
        }

        setWidgetPreview()
        previewContainerBackgroundColor()
    }

    private fun setWidgetPreview() {
        widgetPreviewPopulator = C_2x2Pm10Pm25Level_PreviewPopulator()
        widgetPreviewPopulator!!.addView(
            context = this@A_2x2Pm10Pm25Level_ConfigureActivity,
            appWidgetId = mAppWidgetId,
            widgetPreviewCard = binding.widgetPreviewCard
        )
    }

    override fun populatePreview(
        favorite: Favorite?
    ) {
        previewContainerBackgroundColor()

        widgetPreviewPopulator?.populate(
            context = this@A_2x2Pm10Pm25Level_ConfigureActivity,
            appWidgetId = mAppWidgetId,
            favorite = favorite
        )
    }

    override fun addWidget(
        favorite: Favorite?
    ) {
        // Add Widget
        WidgetDataManager.addWidgets_favoriteAndType(
            mAppWidgetId,
            favorite,
            3
        )

        // Update Widget
        val context = this@A_2x2Pm10Pm25Level_ConfigureActivity
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // Redraws right away with the progress bar hidden, so the widget shows its cached data
        // before the scheduled worker runs.
        B_2x2Pm10Pm25Level_WidgetProvider.updateAppWidget(
            context = context,
            appWidgetManager = appWidgetManager,
            appWidgetId = mAppWidgetId,
            showProgressBar = false
        )

        // Schedule Widget Update
        WorkManagerSetterAndCanceller().scheduleLocationThenWidgetUpdateWorker(
            context = context
        )

        // Analytics
        NumberOfWidgets_SharedPreference().set(
            context
        )

        // Called last, once storage, redraw, scheduling and analytics are done.
        wrapUpTheWork()
    }


}
