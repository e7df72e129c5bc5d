/*
 * Summarizes saved widgets for diagnostics. It reads all stored widget ids, looks up each widget's
 * data and type, and joins the ids, types and GPS usage into separate strings. The result always
 * starts with a hasWidget line and adds a framed detail block only when at least one id is stored.
 */
package pellevel.ha.particulateforecaster.common_api

import android.content.Context

import pellevel.ha.particulateforecaster.`object`.WidgetData
import pellevel.ha.particulateforecaster.widget.WidgetDataManager
import pellevel.ha.particulateforecaster.widget.z_shared_preference.SharedPreference_WidgetType

class WidgetStatusAPI {
    companion object {
        fun getWidgetStatus(context: Context): String {
            var isEmpty: Boolean
            var widgetIdsStringFromSP = ""
            var widgetTypesStringFromSP = ""
            var widgetUsingGpsStringFromSP = ""

            /* widget */
            val widgetIdsFromSP: ArrayList<Int> = WidgetDataManager.getAllSavedWidgetIds_fromSharedPreference()!!
            isEmpty = widgetIdsFromSP.isEmpty()
            for (widgetId in widgetIdsFromSP) {
                val widgetData: WidgetData = WidgetDataManager.getWidgetData(widgetId)
                // Each id and type is followed by a comma and a space; e.g. ids 12 and 15 give
                // "12, 15, " with the trailing separator kept.
                widgetIdsStringFromSP += widgetId.toString() + ", "
                widgetTypesStringFromSP += SharedPreference_WidgetType.getWidgetType(widgetId).toString() + ", "
                // A widget without a favorite adds the text null, since toString on a null
                // reference yields "null".
                if (widgetData.widgetFavorite != null) {
                    widgetUsingGpsStringFromSP += widgetData.widgetFavorite.isGpsLocation.toString()
                } else {
                    widgetUsingGpsStringFromSP += widgetData.widgetFavorite.toString()
                }
            }

            /* return string */
            val hasWidget = !isEmpty
            val widgetCount = widgetIdsFromSP.size
            var widgetStatusString = "hasWidget : $hasWidget\n"

            // With no stored ids the result is only the hasWidget : false line.
            if (!isEmpty) {
                widgetStatusString += "" +
                        "------------------------------------" + "\n" +
                        "widgetCount: " + widgetCount + "\n" +
                        "widgetIdsFromSP: " + widgetIdsStringFromSP + "\n" +
                        "widgetTypes: " + widgetTypesStringFromSP + "\n" +
                        "widgetUsingGps: " + widgetUsingGpsStringFromSP + "\n" +
                        "------------------------------------" + "\n"
            }

            return widgetStatusString
        }
    }
}
