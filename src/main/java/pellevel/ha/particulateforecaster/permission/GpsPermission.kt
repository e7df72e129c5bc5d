/*
 * Wraps the location helpers so callers can check the location permission, ask the user for it, or
 * detect the case where permission is granted but the device location setting is off.
 */
package pellevel.ha.particulateforecaster.permission

import android.app.Activity
import android.content.Context

import pellevel.ha.particulateforecaster.common_api.location_api.GpsAPI
import pellevel.ha.particulateforecaster.common_api.location_api.hasGpsPermissionGranted

class GpsPermission {
    companion object {


        //퍼미션이 있는지 알려줌
        fun hasGpsPermission(context: Context): Boolean {
            return hasGpsPermissionGranted(context)
        }

        //로케이션설정이 꺼져있으면서 퍼미션이 있을때만 true를 리턴함
        fun hasLocationServiceDisabledAndGpsPermissionGranted(context: Context): Boolean {
            //퍼미션이 있고
            val hasGpsPermission = hasGpsPermissionGranted(context)
            // Without permission the location setting is never read, so this returns false even
            // when location is off.
            if (!hasGpsPermission) {
                return false
            }

            //로케이션 설정이 꺼져있으면
            val isLocationEnabled = GpsAPI.isLocationEnabled(context)

            return !isLocationEnabled
        }

        //위치 퍼미션을 물어보는것
        fun askUserForLocationPermission(activity: Activity) {
            pellevel.ha.particulateforecaster.common_api.location_api.askUserForLocationPermission(activity)
        }
    }

}
