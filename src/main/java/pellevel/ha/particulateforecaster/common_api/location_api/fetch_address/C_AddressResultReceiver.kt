/*
 * Unpacks the bundle sent by B_FetchAddressManager and passes the coordinate and both names to the
 * subclass's broadcastResult. A missing coordinate falls back to the gps-off coordinate, and a
 * missing name falls back to the current-location label, as does everything when the bundle is
 * null.
 */
package pellevel.ha.particulateforecaster.common_api.location_api.fetch_address

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.application.Constant
import pellevel.ha.particulateforecaster.application.MiseMiseApplication

import com.google.android.gms.maps.model.LatLng

abstract class C_AddressResultReceiver(handler: Handler) : ResultReceiver(
    handler
) {
    /**
     * The result code is ignored. Because a Handler is passed in, this runs on that Handler's
     * thread.
     */
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        val locationLatLng = resultData?.getParcelable<LatLng>("GEOCODE_LATLNG")?:
        LatLng(Constant.LATITUDE_WHEN_GPS_IS_OFF, Constant.LONGITUDE_WHEN_GPS_IS_OFF)

        val displayName = resultData?.getString("pellevel.ha.particulateforecaster.GEOCODE_RESULT_DISPLAY_NAME_DATA_KEY")?:MiseMiseApplication.appContext.getString(R.string.currentLocation)

        val shortDisplayName = resultData?.getString("pellevel.ha.particulateforecaster.GEOCODE_RESULT_SHORT_DISPLAY_NAME_DATA_KEY")?:MiseMiseApplication.appContext.getString(R.string.currentLocation)

        broadcastResult(locationLatLng, displayName, shortDisplayName)
    }

    /**
     * Always receives non-null values, since the defaults are filled in above.
     */
    abstract fun broadcastResult(locationLatLng: LatLng, displayName: String, shortDisplayName: String)

}
