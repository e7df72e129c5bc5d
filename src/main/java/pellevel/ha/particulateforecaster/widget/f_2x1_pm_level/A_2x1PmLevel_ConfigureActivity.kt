/*
 * Configuration screen for the 2x1 PM level widget: it refuses a new widget once the favorite
 * limit is reached, otherwise builds a live preview, and when a favorite is confirmed it stores
 * the widget's favorite and type, draws the widget at once and schedules background updates.
 */
package pellevel.ha.particulateforecaster.widget.f_2x1_pm_level

import android.appwidget.AppWidgetManager

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.ToastAPI
import pellevel.ha.particulateforecaster.`object`.Favorite
import pellevel.ha.particulateforecaster.shared_preference.analytics.NumberOfWidgets_SharedPreference
import pellevel.ha.particulateforecaster.widget.WidgetDataManager
import pellevel.ha.particulateforecaster.widget.a_base.BaseConfigureActivity
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetFavorite
import pellevel.ha.particulateforecaster.work_manager.WorkManagerSetterAndCanceller

class A_2x1PmLevel_ConfigureActivity : BaseConfigureActivity() {

    var widgetPreviewPopulator: C_2x1PmLevel_PreviewPopulator? = null

    override fun checkNumberOfWidgetsAllowed() {
        // A widget that already has a favorite is being reconfigured and always passes; only a new
        // one is counted, e.g. with a limit of 6 and 6 stored favorites it is refused.
        if (WidgetDataManager.getWidgetData(mAppWidgetId).widgetFavorite == null
            && SharedPreference_WidgetFavorite.getNumberOfFavorites() >= numberOfWidgetsAllowed
        ) {
            ToastAPI.showLongToast(this,
                getString(R.string.widget_failure_message_only_have_up_to_6_widgets)
            )
            // Closing here skips setWidgetPreview, so widgetPreviewPopulator stays null.
            finish()
        } else {
            setWidgetPreview()
            previewContainerBackgroundColor()
        }
    }

    private fun setWidgetPreview() {
        widgetPreviewPopulator = C_2x1PmLevel_PreviewPopulator().also {
            it.addView(this, mAppWidgetId, binding.widgetPreviewCard)
        }
    }

    override fun populatePreview(favorite: Favorite?) {
        previewContainerBackgroundColor()
        // The safe call leaves the widget content untouched until setWidgetPreview has created the
        // populator.
        widgetPreviewPopulator?.populate(this, mAppWidgetId, favorite)
    }

    override fun addWidget(favorite: Favorite?) {
        // 6 is the widget type of the 2x1 PM level widget
        WidgetDataManager.addWidgets_favoriteAndType(mAppWidgetId, favorite, 6)

        AppWidgetManager.getInstance(this).also {
            // Drawn right away with the progress bar hidden, so the home screen shows stored data
            // before the scheduled worker runs.
            B_2x1PmLevel_WidgetProvider.updateAppWidget(this, it, mAppWidgetId, false)
        }
        WorkManagerSetterAndCanceller().scheduleLocationThenWidgetUpdateWorker(context = this)
        NumberOfWidgets_SharedPreference().set(this)

        wrapUpTheWork()
    }
}
