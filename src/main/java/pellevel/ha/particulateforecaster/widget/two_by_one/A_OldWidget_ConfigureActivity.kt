/*
 * Runs the configuration screen for the 2x1 widget. A new widget is turned away once the number of
 * stored favorites has reached numberOfWidgetsAllowed; otherwise a live preview is built with
 * C_OldWidget_PreviewPopulator. The base class then calls populatePreview when the choice changes
 * and addWidget to save. Saving stores the favorite and type, redraws the widget through
 * WidgetProvider, schedules background work, calls NumberOfWidgets_SharedPreference and closes via
 * wrapUpTheWork.
 */
package pellevel.ha.particulateforecaster.widget.two_by_one

import android.appwidget.AppWidgetManager

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.ToastAPI
import pellevel.ha.particulateforecaster.`object`.Favorite
import pellevel.ha.particulateforecaster.shared_preference.analytics.NumberOfWidgets_SharedPreference
import pellevel.ha.particulateforecaster.widget.WidgetDataManager
import pellevel.ha.particulateforecaster.widget.a_base.BaseConfigureActivity
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetFavorite
import pellevel.ha.particulateforecaster.work_manager.WorkManagerSetterAndCanceller

class A_OldWidget_ConfigureActivity : BaseConfigureActivity() {

    /**
     * Null until setWidgetPreview runs, so populatePreview does nothing if it is called before
     * that or after the limit check rejected the widget.
     */
    var widgetPreviewPopulator: C_OldWidget_PreviewPopulator? = null

    /**
     * A widget that already has a favorite skips the limit, so reconfiguring never hits it. With
     * numberOfWidgetsAllowed favorites already stored, a new widget gets the toast and the screen
     * closes.
     */
    override fun checkNumberOfWidgetsAllowed() =
        if (WidgetDataManager.getWidgetData(mAppWidgetId).widgetFavorite == null &&
            SharedPreference_WidgetFavorite.getNumberOfFavorites() >= numberOfWidgetsAllowed
        ) {
            ToastAPI.showLongToast(this, getString(R.string.widget_failure_message_only_have_up_to_6_widgets))
            finish()
        } else {
            setWidgetPreview()
            previewContainerBackgroundColor()
        }

    private fun setWidgetPreview() {
        widgetPreviewPopulator = C_OldWidget_PreviewPopulator().also {
            it.addView(this, mAppWidgetId, binding.widgetPreviewCard)
        }
    }

    override fun populatePreview(favorite: Favorite?) {
        previewContainerBackgroundColor()
        widgetPreviewPopulator?.populate(this, mAppWidgetId, favorite)
    }

    override fun addWidget(favorite: Favorite?) {
        // 1 marks the old 2x1 widget type
        WidgetDataManager.addWidgets_favoriteAndType(mAppWidgetId, favorite, 1)
        AppWidgetManager.getInstance(this).also {
            // Runs after the favorite and type are stored, with the progress bar off.
            WidgetProvider.updateAppWidget(this, it, mAppWidgetId, false)
            WorkManagerSetterAndCanceller().scheduleLocationThenWidgetUpdateWorker(this)
        }
        NumberOfWidgets_SharedPreference().set(this)
        wrapUpTheWork()
    }
}
