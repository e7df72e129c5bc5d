/*
 * Holds the preview view and data shared by preview populators; hasAirQualityData is false when
 * the response, its airQualityData or its data is null.
 */
package pellevel.ha.particulateforecaster.widget.a_base

import android.view.View
import pellevel.ha.particulateforecaster.`object`.data.ResponseData

abstract class BasePreviewPopulator {
    lateinit var preview: View
    var widgetData: ResponseData? = null

    fun hasAirQualityData(responseData: ResponseData?): Boolean {
        return responseData?.airQualityData != null && responseData.airQualityData.data != null
    }
}
