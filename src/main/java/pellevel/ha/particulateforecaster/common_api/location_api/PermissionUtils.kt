/*
 * Top-level helpers that check and request the Android runtime permissions for foreground
 * location, background location and notifications, and that pick an Intent for turning location
 * on. Requests go through ActivityCompat.requestPermissions with fixed request codes: 100 for both
 * location requests, 200 for notifications alone and 300 for notifications together with location.
 * Checks use ContextCompat.checkSelfPermission and branch on the SDK level. Every call to
 * hasGpsPermissionGranted, including the calls made from the background and settings helpers, can
 * also reset Constant.ADDED_NEW_GPS.
 */
package pellevel.ha.particulateforecaster.common_api.location_api

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import pellevel.ha.particulateforecaster.application.Constant
import pellevel.ha.particulateforecaster.pages.a_welcome.WelcomeActivity
import pellevel.ha.particulateforecaster.shared_preference.background_location_permission.BackgroundLocation_SharedPreference

// ****************** GPS Location ******************
fun askUserForLocationPermission(activity: Activity) {
    val PERMISSIONS_ACCESS_LOCATION = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    val USER_REQUEST = 100
    ActivityCompat.requestPermissions(activity, PERMISSIONS_ACCESS_LOCATION, USER_REQUEST)
}

/**
 * On API 33 and later, notifications are asked for in the same system dialog as location; on older
 * versions only the two location permissions are requested.
 */
fun askUserNotificationWithLocationPermission(activity: Activity) {
    val PERMISSIONS_ACCESS_WITH_NOTIFICATION_LOCATION: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(
            Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    } else {
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }
    val NOTIFICATION_WITH_LOCATION_USER_PERMISSION = 300
    ActivityCompat.requestPermissions(activity, PERMISSIONS_ACCESS_WITH_NOTIFICATION_LOCATION, NOTIFICATION_WITH_LOCATION_USER_PERMISSION)
}

/**
 * Returns true when either fine or coarse location is granted, so coarse alone is enough.
 */
fun hasGpsPermissionGranted(context: Context): Boolean {
    val hasFineLocationPermission = ContextCompat.checkSelfPermission(
        context, Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    val hasCoarseLocationPermission = ContextCompat.checkSelfPermission(
        context, Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    val hasLocationPermission = hasFineLocationPermission || hasCoarseLocationPermission

    if (!hasLocationPermission) {
        // Turn off and disable auto-add location if permission is declined.
        Constant.ADDED_NEW_GPS = false
    }

    return hasLocationPermission
}

// ****************** GPS Background Location ******************
fun needToRequestBackgroundLocationPermission(context: Context): Boolean {
    // Before API 29, background access is not a separate permission, so the answer is false; from
    // API 29, a request is needed only when foreground location is granted and background is not,
    // unless the user has turned the pop-up off.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        hasGpsPermissionGranted(context) &&
                hasNotBackgroundLocationPermissionGranted(context)
    } else false
}

/**
 * Returns false when the preference says never to show the pop-up, so callers treat background
 * permission as not needing a request even when it is denied.
 */
fun hasNotBackgroundLocationPermissionGranted(context: Context): Boolean {
    // Will not show the PopUp ever.
    if (BackgroundLocation_SharedPreference().isNotShowPopUp()) return false

    return ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION
    ) != PackageManager.PERMISSION_GRANTED
}

fun requestBackgroundLocationPermission(activity: Activity) {
    val PERMISSIONS_ACCESS_BACKGROUND_LOCATION = arrayOf(
        Manifest.permission.ACCESS_BACKGROUND_LOCATION,
    )
    // Uses the same request code, 100, as askUserForLocationPermission.
    val USER_REQUEST = 100
    ActivityCompat.requestPermissions(
        activity,
        PERMISSIONS_ACCESS_BACKGROUND_LOCATION,
        USER_REQUEST
    )
}

fun hasLocationServiceDisabledAndGpsPermissionGranted(context: Context): Boolean {
    return hasGpsPermissionGranted(context) &&
            !GpsAPI.isLocationEnabled(context)
}

/**
 * The order of checks matters: location being off is tested first, so a user who has permission
 * but has location off goes to the location source settings. Without permission, the app's own
 * details screen opens through a package URI. Otherwise the welcome screen opens.
 * FLAG_ACTIVITY_NEW_TASK lets each intent start from a non-Activity context.
 */
fun getIntentForWidgetAndStatusBarTurnOnGpsService(context: Context) : Intent {
    return if (hasLocationServiceDisabledAndGpsPermissionGranted(context)) {
        Intent().apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
        }
    } else if (!hasGpsPermissionGranted(context)) {
        Intent().apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", context.packageName, null)
        }
    } else { // green(on): Then need to open application
        Intent(context, WelcomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}

// ****************** Notification Permission ******************
fun askUserForNotificationPermission(activity: Activity) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val PERMISSIONS_ACCESS_NOTIFICATION = arrayOf(
            Manifest.permission.POST_NOTIFICATIONS
        )

        val USER_NOTIFICATION_PERMISSION = 200
        ActivityCompat.requestPermissions(
            activity,
            PERMISSIONS_ACCESS_NOTIFICATION,
            USER_NOTIFICATION_PERMISSION
        )
    }
}

/**
 * Below API 33, notifications need no runtime grant, so the result there is true.
 */
fun hasNotificationPermissionGranted(context: Context): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        (ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED)
    } else true
}

/**
 * Returns shouldShowRequestPermissionRationale, which is true when the user has denied the
 * permission before but has not blocked further requests; below API 33 the result is false.
 */
fun showNotificationPermissionSystemPopup(activity: Activity) : Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
    } else false
}
