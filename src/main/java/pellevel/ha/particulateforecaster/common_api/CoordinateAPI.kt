/*
 * Gives the distance in metres between two float coordinates, widened to double and measured by
 * Location.distanceBetween.
 */
package pellevel.ha.particulateforecaster.common_api

import android.location.Location

object CoordinateAPI {
    @JvmStatic
    fun getDistanceBetweenTwoCoordinateInMeter(startLatitude: Float, startLongitude: Float, endLatitude: Float, endLongitude: Float): Float {
        // distanceBetween writes the distance to results[0], so one slot is enough.
        val results = FloatArray(1)
        Location.distanceBetween(startLatitude.toDouble(), startLongitude.toDouble(), endLatitude.toDouble(), endLongitude.toDouble(), results)
        return results[0]
    }
}
