/*
 * Builds and launches feedback and advertising-inquiry emails through the system app chooser.
 * sendFeedback first calls setAttachedMainScreenShot. That step resets the shared contentUri and,
 * only when called from MainActivity with a current main fragment, captures the main scroll view
 * and points contentUri at a cached PNG through FileProvider. sendFeedback then builds a long
 * diagnostic body from the device, scheduling, alarm, widget, network, power-mode, log, index and
 * favorite helpers, and attaches the URI when one is present. Because contentUri lives in the
 * companion object, the screenshot step must run before the intent is built in the same call.
 */
package pellevel.ha.particulateforecaster.common_api

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.view.View

import androidx.core.content.FileProvider

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.DeviceStatusAPI.RestrictBackgroundSettingAPI
import pellevel.ha.particulateforecaster.common_api.custom_share_api.CustomShareAPI
import pellevel.ha.particulateforecaster.databinding.NDMainFragmentBinding
import pellevel.ha.particulateforecaster.misemiseAPI.FavoriteAPI
import pellevel.ha.particulateforecaster.pages.b_main_activity.MainActivity
import pellevel.ha.particulateforecaster.pages.c_main_fragment.NewMainFragment
import pellevel.ha.particulateforecaster.pages.o_other.h_alarm.setter_and_receiver_and_notification.AlarmSetterAndCanceller
import pellevel.ha.particulateforecaster.shared_preference.air_quality_index.AirQualityIndexType_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.log_data.LogDataManager
import pellevel.ha.particulateforecaster.work_manager.WorkManagerSetterAndCanceller

import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

class FeedbackByEmailAPI {
    companion object {
        /* SEND FEEDBACK EMAIL */
        private var contentUri: Uri? = null
        /**
         * hh with the a marker gives a 12-hour clock, e.g. 09:05:30 PM, formatted in the default
         * locale.
         */
        var dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss a")

        fun sendFeedback(context: Context, subject: String, callingMethod: String) {
            // Must run first so that contentUri reflects this call rather than an earlier one.
            setAttachedMainScreenShot(context)

            val time: String = dateFormat.format(Calendar.getInstance().time)

            // The run of blank lines after the prompt leaves room for the user to type above the
            // diagnostic block; every helper below is called while the string is built.
            val message = context.getString(R.string.feedback_what_i_want_to_say) +
                    ":" +
                    " \n\n" +
                    "\n\n" +
                    "\n\n" +
                    "\n\n" +
                    "\n\n" +
                    "\n\n" +
                    "\n\n" +
                    "\n\n" +
                    "\n\n" +
                    "\n\n" +
                    "\n\n" +
                    "\n\n" +
                    "\n" +
                    "EventTime: " + time +
                    "\n" +
                    "Calling Method: " + callingMethod +
                    "\n\n" +
                    "DeviceType: " + AndroidDeviceAPI.getDeviceName() +
                    "\n" +
                    "AppVersion: 770" +
                    "\n" +
                    "OsVersion: " + Build.VERSION.SDK_INT +
                    "\n" +
                    "CrashlyticsId: " + AndroidIdAPI.getFirebaseInstanceId(context) +
                    "\n\n" +
                    "isWorkingBackgroundAlarm: " + AlarmSetterAndCanceller().isWorkingAlarm(context) +
                    "\n" +
                    "isWorkingPeriodicBackgroundAlarm: " + WorkManagerSetterAndCanceller().isWorkScheduled(context) +
                    "\n\n" +
                    "WeatherAlarm:" +
                    "\n" +
                    MiseAlarmStatusAPI.getMiseAlarmStatus() +
                    "\n" +
                    "Widget:" +
                    "\n" +
                    WidgetStatusAPI.getWidgetStatus(context) +
                    "\n\n" +
                    getNetworkAndModeStatus(context) +
                    "\n\n" +
                    "LogData : " +
                    "\n" +
                    LogDataManager.getLogData_forFeedBack() +
                    "\n\n" +
                    "airQualityIndex: " + AirQualityIndexType_SharedPreference.getIndexType() +
                    "\n" +
                    "GooglePlayServiceVersion: " + GooglePlayServiceSubApi.getVersion(context) +
                    "\n" +
                    "Favorites: " +
                    "\n" +
                    FavoriteAPI.getNameOfAllFavorites(context) +
                    "\n\n"
            // Uses ACTION_SEND with an email-style MIME type; that type is replaced below whenever
            // a screenshot URI exists.
            val emailIntent = Intent(Intent.ACTION_SEND)

            emailIntent.type = "vnd.android.cursor.dir/email"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))

            // grant read access to the attached screenshot, if one was taken
            contentUri?.let {
                emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // setDataAndType replaces the earlier type with the one the content resolver
                // reports for the screenshot, and the read-grant flag lets the receiving app open
                // the URI.
                emailIntent.setDataAndType(it, context.contentResolver.getType(contentUri!!))
            }

            // This extra is added in every case, so without a screenshot EXTRA_STREAM carries
            // null.
            emailIntent.putExtra(Intent.EXTRA_STREAM, contentUri)

            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
            emailIntent.putExtra(Intent.EXTRA_TEXT, message)
            // createChooser always shows the app picker, with a localized title.
            context.startActivity(Intent.createChooser(emailIntent, context.getString(R.string.feedback_please_select_the_app_you_want_to_share)))
        }
        private fun setAttachedMainScreenShot(context: Context) {
            // The reset ensures that a failed or skipped capture never reuses an earlier
            // screenshot.
            contentUri = null
            try {
                // A screenshot is taken only from MainActivity. Any other context leaves
                // contentUri null.
                if (context is MainActivity) {
                    /* set main screenshot */
                    val currentMainFragment: NewMainFragment? = context.currentMainFragment

                    //get binding
                    currentMainFragment?.let {
                        val mainFragmentBinding: NDMainFragmentBinding = it.getMainFragmentBinding()

                        // make view invisible
                        mainFragmentBinding.mainPopulateContainer.getChildAt(0).findViewById<View>(R.id.locationName).visibility = View.INVISIBLE
                        try {
                            // take main screenshot and get image path
                            CustomShareAPI.justAttachedMainViewWhenSendingFeedback(context, mainFragmentBinding.mainScrollView)
                            val imagePath = File(context.cacheDir, "images")
                            val newFile = File(imagePath, "image.png")
                            // The URI always points at cacheDir/images/image.png; getUriForFile
                            // throws IllegalArgumentException when that path or authority is not
                            // configured for the provider, and the outer catch turns that into no
                            // attachment.
                            contentUri = FileProvider.getUriForFile(context, "pellevel.ha.particulateforecaster.fileprovider", newFile)
                        } finally {
                            // make view visible
                            mainFragmentBinding.mainPopulateContainer.getChildAt(0).findViewById<View>(R.id.locationName).visibility = View.VISIBLE
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure in the capture path sends the email without an attachment instead of
                // aborting it.
                contentUri = null
            }
        }
        fun getNetworkAndModeStatus(context: Context): String {
            // Network flags come first, then the power states, then the optional data-saver and
            // background-restriction lines, all framed by dashed lines.
            var networkAndModeStatusString = "" +
                    "------------------------------------" + "\n" +
                    "isConnectedToInternet: " + NetworkAPI.isConnectedToInternet(context) + "\n" +
                    "isUsingMobileData: " + NetworkAPI.isUsingMobileData(context) +
                    "\n" +
                    "isUsingWiFi: " + NetworkAPI.isUsingWiFi(context) + "\n"

            /* doze Mode */
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            // isIgnoringBatteryOptimizations is asked about this app's own package.
            val packageName = context.packageName
            networkAndModeStatusString += "" +
                    "\n" +
                    "isDeviceIdleMode: " + powerManager.isDeviceIdleMode + "\n" +
                    "isPowerSaveMode: " + powerManager.isPowerSaveMode + "\n" +
                    "isIgnoringBatteryOptimizations: " + powerManager.isIgnoringBatteryOptimizations(packageName) + "\n"

            /* data saver mode */
            networkAndModeStatusString += (
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        "" +
                                "\n" + "DataSaverModeState: " + DataSaverSettingAPI.getDataSaverSettingToExplanation(context) + "\n"
                    else ""
                    )

            /* background restriction */
            networkAndModeStatusString += (
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                        "" +
                                "\n" + "BackgroundRestrict: " + RestrictBackgroundSettingAPI.getIsBackgroundRestricted_overOsVerseionPie(context) + "\n"
                    else ""
                    )

            networkAndModeStatusString += "" +
                    "------------------------------------" + "\n"

            return networkAndModeStatusString
        }

        /* SEND AD INQUIRY EMAIL */
        fun sendAdInquiryEmail(context: Context) {
            // ACTION_SENDTO with a bare mailto: URI limits the chooser to apps that handle mailto.
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = Uri.parse("mailto:")
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("inquiry@ads.example"))
            emailIntent.putExtra(Intent.EXTRA_CC, arrayOf("ad@mail.example"))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "미세미세 광고 문의")
            // The body is a Korean-language form of seven numbered blank fields for the advertiser
            // to fill in.
            emailIntent.putExtra(Intent.EXTRA_TEXT, "" +
                    "1. 당담자 성함:\n" +
                    "2. 직책:\n" +
                    "3. 기업명 혹은 단체명:\n" +
                    "4. 연락처:\n" +
                    "5. 이메일:\n" +
                    "6. 광고 대상 웹페이지 URL:\n" +
                    "7. 광고 예산:")
            context.startActivity(Intent.createChooser(emailIntent, context.getString(R.string.feedback_please_select_the_app_you_want_to_share)))
        }
    }
}
