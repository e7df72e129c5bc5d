/*
 * Turns a coordinate carried by an Intent into a display name and a short display name, then sends
 * the coordinate and both names to a ResultReceiver taken from the same Intent. fetchAddress reads
 * the extras and moves the work to a low-priority background thread, since Geocoder lookups block.
 * There it takes a lock on the manager, resets both names to the current-location label, stores
 * the receiver and branches on whether a coordinate is present. Either branch may geocode, which
 * replaces the names only when an address comes back, and each ends in deliverResultToReceiver.
 * The name and receiver fields are shared across these steps, so the lock keeps overlapping calls
 * from mixing them.
 */
package pellevel.ha.particulateforecaster.common_api.location_api.fetch_address

import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.ResultReceiver

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.application.Constant
import pellevel.ha.particulateforecaster.common_api.DLog
import pellevel.ha.particulateforecaster.common_api.ThreadAPI.ThreadAPI

import com.google.android.gms.maps.model.LatLng

import java.io.IOException
import java.util.Locale

class B_FetchAddressManager(private val context : Context) {
    /**
     * Working state for one call; it is overwritten at the start of each call, under the lock.
     */
    private var displayName : String = ""
    private var shortDisplayName : String = ""
    private var mReceiver : ResultReceiver?=null

    fun fetchAddress(intent: Intent?) {
        val receiver : ResultReceiver? = intent?.getParcelableExtra("pellevel.ha.particulateforecaster.GEOCODE_RECEIVER")

        val locationLatLng = intent?.getParcelableExtra<LatLng>("GEOCODE_LATLNG")

        ThreadAPI.runOnBackgroundThreadPriorityIsLowest(context){
            // Held for the whole sequence, so delivery always reads the names set by this same
            // call.
            synchronized(this@B_FetchAddressManager) {
                displayName = context.getString(R.string.currentLocation)
                shortDisplayName = context.getString(R.string.currentLocation)

                mReceiver = receiver

                DLog.d("HanmoleeTest displayName1 :"+displayName)

                // Null when the Intent itself is null or lacks the coordinate extra.
                if (locationLatLng == null){
                    processHasNotLatLng()
                }else{
                    processHasLatLng(locationLatLng)
                }
            }
        }
    }


    /**
     * The labels are first set to the gps-off text, and a successful lookup of the fallback
     * coordinate replaces them. The receiver is sent the fallback coordinate, not a null one.
     */
    private fun processHasNotLatLng(){
        displayName = context.getString(R.string.gps_is_off)
        shortDisplayName = context.getString(R.string.gps_is_off)
        startFetchCurrentLocationName(LatLng(Constant.LATITUDE_WHEN_GPS_IS_OFF, Constant.LONGITUDE_WHEN_GPS_IS_OFF))
        deliverResultToReceiver(LatLng(Constant.LATITUDE_WHEN_GPS_IS_OFF, Constant.LONGITUDE_WHEN_GPS_IS_OFF))
    }



    private fun processHasLatLng(locationLatLng: LatLng){
        if (isNotWrongGpsLatLng(locationLatLng)){
            startFetchCurrentLocationName(locationLatLng)
        }else{
            displayName = context.getString(R.string.gps_is_off)
            shortDisplayName = context.getString(R.string.gps_is_off)
        }
        DLog.d("HanmoleeTest displayName2 :"+displayName)

        deliverResultToReceiver(locationLatLng)
    }


    /**
     * Only the latitude is compared, so any point whose latitude equals either constant counts as
     * invalid, whatever its longitude.
     */
    private fun isNotWrongGpsLatLng(locationLatLng : LatLng) : Boolean{
        return locationLatLng.latitude != Constant.LATITUDE_WHEN_GPS_IS_OFF && locationLatLng.latitude != Constant.LATITUDE_WHEN_GPS_IS_ON_BUT_NOT_INITIATED
    }



    private fun startFetchCurrentLocationName(locationLatLng : LatLng){
        var addresses: List<Address>? = null
        try {
            // Using getFromLocation() returns an array of Addresses for the area immediately
            // surrounding the given latitude and longitude. The results are a best guess and are
            // not guaranteed to be accurate.
            addresses = Geocoder(context, Locale.getDefault()).getFromLocation(locationLatLng.latitude, locationLatLng.longitude, 1)

        } catch (ioException: IOException) {
            DLog.d("error : $ioException")
            // Catch network or other I/O problems.
        } catch (illegalArgumentException: IllegalArgumentException) {
            DLog.d("error : $illegalArgumentException")
            // Catch invalid latitude or longitude values.
        }

        // After a caught exception or an empty result, the labels set earlier stay in place.
        if (addresses != null && addresses.isNotEmpty()) {
            val address = addresses[0]

            val convertLocationNameAPI = ConvertLocationNameAPI(context, address)
            displayName = convertLocationNameAPI.convertLocationNameUsingAddress()
            shortDisplayName = convertLocationNameAPI.convertDisplayNameUsingAddressForShortName()
        }

        DLog.d("HanmoleeTest displayName3 :"+displayName)
    }




    /**
     * The keys must match those read in C_AddressResultReceiver. The result code is always 0, and
     * nothing is sent when no receiver was supplied.
     */
    private fun deliverResultToReceiver(latLng: LatLng) {
        DLog.d("HanmoleeTest Location Name : $displayName")
        val bundle = Bundle()
        bundle.putParcelable("GEOCODE_LATLNG", latLng)
        bundle.putString("pellevel.ha.particulateforecaster.GEOCODE_RESULT_DISPLAY_NAME_DATA_KEY", displayName)
        bundle.putString("pellevel.ha.particulateforecaster.GEOCODE_RESULT_SHORT_DISPLAY_NAME_DATA_KEY", shortDisplayName)
        mReceiver?.send(0, bundle)

        DLog.d("HanmoleeTest A_FetchAddressService stop self")
    }
}
