/*
 * Configuration screen for the 2x2 PM level widget. It refuses a new widget once the stored
 * favorites reach the allowed count, builds a live preview, and on confirmation stores the
 * widget's favorite and type, draws the widget right away and schedules background refresh. The
 * preview populator exists only after checkNumberOfWidgetsAllowed passes the limit. Before that,
 * populatePreview can only recolour the preview container.
 */
package pellevel.ha.particulateforecaster.widget.b_2x2_pm_level

import android.appwidget.AppWidgetManager
import android.content.Context

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.ToastAPI
import pellevel.ha.particulateforecaster.`object`.Favorite
import pellevel.ha.particulateforecaster.shared_preference.analytics.NumberOfWidgets_SharedPreference
import pellevel.ha.particulateforecaster.widget.WidgetDataManager
import pellevel.ha.particulateforecaster.widget.a_base.BaseConfigureActivity
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetFavorite
import pellevel.ha.particulateforecaster.work_manager.WorkManagerSetterAndCanceller

class A_2x2PmLevel_ConfigureActivity : BaseConfigureActivity() {
    /**
     * Stays null until setWidgetPreview runs. The safe call in populatePreview makes earlier calls
     * skip the preview content.
     */
    var widgetPreviewPopulator: C_2x2PmLevel_PreviewPopulator? = null

    override fun checkNumberOfWidgetsAllowed() {
        // Only widget ids with no stored favorite are checked against the limit. Ids that already
        // have one go straight to the preview.
        if (WidgetDataManager.getWidgetData(mAppWidgetId).widgetFavorite == null) {
            // The comparison is >=, so with a limit of N a new widget is refused as soon as N
            // favorites are already stored.
            if (SharedPreference_WidgetFavorite.getNumberOfFavorites() >= numberOfWidgetsAllowed) {
                ToastAPI.showLongToast(
                    this,
                    getString(R.string.widget_failure_message_only_have_up_to_6_widgets)
                )
                // The return matters: without it the preview would still be built on an activity
                // that is finishing.
                finish()
                return
            }
        }
        setWidgetPreview()
        previewContainerBackgroundColor()
    }

    override fun populatePreview(favorite: Favorite?) {
        previewContainerBackgroundColor()
        widgetPreviewPopulator?.populate(this, mAppWidgetId, favorite)
    }

    override fun addWidget(favorite: Favorite?) {
        // 2 is the widget type of the 2x2 PM level widget
        WidgetDataManager.addWidgets_favoriteAndType(
            mAppWidgetId,
            favorite,
            2
        )

        val context: Context = this
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // Draws the widget at once from cached data with the progress bar hidden, rather than
        // waiting for the next system update.
        B_2x2PmLevel_WidgetProvider.updateAppWidget(
            context,
            appWidgetManager,
            mAppWidgetId,
            false
        )

        // Runs after the widget's data is stored, so the scheduled work can find this widget.
        WorkManagerSetterAndCanceller().scheduleLocationThenWidgetUpdateWorker(context)
        NumberOfWidgets_SharedPreference().set(context)

        wrapUpTheWork()
    }

    private fun setWidgetPreview() {
        val populator = C_2x2PmLevel_PreviewPopulator()
        widgetPreviewPopulator = populator
        populator.addView(
            this,
            mAppWidgetId,
            binding.widgetPreviewCard
        )
    }
}
