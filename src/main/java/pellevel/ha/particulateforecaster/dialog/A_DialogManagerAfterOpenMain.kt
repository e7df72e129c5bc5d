/*
 * Decides what to show when the main screen opens by checking candidates in a fixed priority: a
 * notice when WidgetAPI_Old counts old widgets, then a stored update explanation, then the
 * alarm-setting or review prompt, and last the main interstitial ad. showDialogIfAvailable is the
 * entry point and stops at the first candidate that reports true, so later steps are skipped. It
 * casts the context to MainActivity and stores it in mMainActivity, which every later step reads,
 * so it must run before those steps.
 */
package pellevel.ha.particulateforecaster.dialog

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import pellevel.ha.particulateforecaster.advertisement.main_interstitial.PreLoadAd_Main_InterstitialAd
import pellevel.ha.particulateforecaster.common_api.DLog
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI
import pellevel.ha.particulateforecaster.dialog.new_release_widget.WidgetNewReleasePopUp
import pellevel.ha.particulateforecaster.misemiseAPI.WidgetAPI_Old
import pellevel.ha.particulateforecaster.pages.b_main_activity.MainActivity
import pellevel.ha.particulateforecaster.pages.z_main_popup_ad.A_MainAdManager
import pellevel.ha.particulateforecaster.shared_preference.AppReview_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.ChangeAlarmSetting_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.UpdateExplanation_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.admob.Show_InterstitialAd_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.event.Event_SharedPreference

class A_DialogManagerAfterOpenMain(val context: Context) {
    companion object {
        const val firstShowCountOfWeatherAppInstall = 6
        const val secondShowCountOfWeatherAppInstall = 14
        const val firstShowCountOfReviewPopUp = 10
        const val secondShowCountOfReviewPopUp = 28
        const val firstShowCountOfAlarmSettingPopUp = 3
        const val secondShowCountOfAlarmSettingPopUp = 18
    }

    private lateinit var mMainActivity: MainActivity

    fun showDialogIfAvailable() {
        // The cast throws ClassCastException for any context that is not a MainActivity, and
        // because mMainActivity is lateinit, calling the public showUpdateExplanationDialog before
        // this assignment throws UninitializedPropertyAccessException.
        mMainActivity = context as MainActivity

        // 2.
        if (showDialogIfHasDeprecatedWidgetsIfWidgetNameIsPaidOrFree()) {
            Dialog_WidgetHasBeenUpdated.show(context)
            return
        }
        // 4. update_explanation
        if (showUpdateExplanationIfAvailable()) {
            showUpdateExplanationDialog()
            return
        }
        DLog.d("SendWeatherAppDialog_SharedPreference A_Dialog~~~")
        // True means the alarm-setting or review step reported a match, so the
        // location-service-denied pop-up is hidden and the interstitial ad is not attempted on
        // this open.
        val showReviewDialog = isShowAlarmInformationalDialogAndReviewDialog()
        if (showReviewDialog) {
            mMainActivity.hideLocationServiceDeniedPopUp()
            return
        }
        // 전면광고
        showMainAd(mMainActivity)
    }

    private fun isShowWidgetNewReleasePopUp(): Boolean {
        // Devices below API 26 (O) always get false, whatever the stored event flag says.
        return if(Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O){
            val isShow = Event_SharedPreference().isShow(Event_SharedPreference.WIDGET_NEW_RELEASE_POPUP)
            isShow
        } else {
            false
        }
    }

    private fun showWidgetNewReleasePopUp(){
        if(Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O){
            // The block first goes through the view pager's message queue and then waits a further
            // 600 ms before showing anything.
            mMainActivity.mainViewPager.post {
                Handler(Looper.getMainLooper()).postDelayed({
                    // The do-not-show flag is written before the finishing check, so it is stored
                    // even when the activity is finishing and no pop-up appears.
                    Event_SharedPreference().doNotShowAgain(Event_SharedPreference.WIDGET_NEW_RELEASE_POPUP)
                    if(!mMainActivity.isFinishing){
                        // Any exception from showing the fragment is logged and dropped, so the
                        // pop-up is skipped without crashing the screen.
                        try {
                            WidgetNewReleasePopUp().run {
                                show((context as MainActivity).supportFragmentManager, tag)
                            }
                        } catch (e : Exception){
                            DLog.e("showWidgetNewReleasePopUp err : $e")
                        }
                    }
                }, 600)
            }
        }
    }
    // 2.
    private fun showDialogIfHasDeprecatedWidgetsIfWidgetNameIsPaidOrFree(): Boolean {
        // 버전업 후 이름이 변경된 위젯을 가지고 있는 사용자에게 dialog popup
        val numberOfDeprecatedWidgets = WidgetAPI_Old.getNumberOfOldWidgets(context)
        // One or more old widgets gives true. Zero, or any negative count, gives false.
        return if (numberOfDeprecatedWidgets > 0) {
            true
        } else {
            false
        }
    }

    // 4.
    fun showUpdateExplanationIfAvailable(): Boolean {
        val updateExplanationDialogMessage: String = UpdateExplanation_SharedPreference.getUpdateExplanation(context)
        // Any non-empty stored message counts as pending; an empty string means there is nothing
        // to explain.
        return updateExplanationDialogMessage != ""
    }

    // 4. show
    fun showUpdateExplanationDialog() {
        mMainActivity.hideLocationServiceDeniedPopUp()
        val appUpdateExplanationDialog = Dialog_AppUpdateExplanation()
        appUpdateExplanationDialog.show_preventCrashByWorkingInBackground(mMainActivity, mMainActivity.fragmentManager, "Dialog_AppUpdateExplanation")
    }

    // 7.
    private fun isShowAlarmInformationalDialogAndReviewDialog(): Boolean {
        DLog.d("SendWeatherAppDialog_SharedPreference isShowAlarmInformationalDialogAndReviewDialog")
        // This step runs only while no update explanation is stored. The alarm-setting check is
        // tried before the review check, and the first one that returns true ends the method.
        if (UpdateExplanation_SharedPreference.getUpdateExplanation(context) == "") {
            ChangeAlarmSetting_SharedPreference().apply {
                if (showChangeAlarmSettingDialogIfUserHasUsedOurAppSeveralTimes(mMainActivity)) {
                    return true
                }
                AppReview_SharedPreference().let {
                    if (it.showAppReviewDialogIfUserHasUsedOurAppSeveralTimes(mMainActivity)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    // 7.
    private fun showMainAd(activity: Activity){
        // Both conditions are needed: the ad must already be preloaded and the open count must be
        // at most 3. For example, a count of 4 skips the ad even when it is loaded. The analytics
        // event is sent only when the show call is made.
        if(PreLoadAd_Main_InterstitialAd.isLoadedMainAd() && Show_InterstitialAd_SharedPreference.appOpenCount() <= 3){
            // load 가 됬으면 광고보여주고
            A_MainAdManager.showMainInterstitialAdOnMainActivity(activity as MainActivity)
            WeatherAnalyticsAPI.trackEvent(context, "show_main_interstitial_ad", Bundle())
        }
    }
}
