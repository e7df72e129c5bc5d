/*
 * Decides, from stored preferences and A/B test values, whether each kind of ad or pop-up should
 * appear. Most checks first exclude new users and premium users, including users with an active
 * ad-removal reward. The main interstitial is requested only for its test's control group and only
 * when no higher-priority dialog is due. The back pop-up checks reuse that interstitial decision,
 * so "when_no_interstitial" shows the pop-up exactly when the interstitial is withheld.
 */
package pellevel.ha.particulateforecaster.ab_test_manager

import android.content.Context

import pellevel.ha.particulateforecaster.common_api.WeatherAppAPI.WeatherAppAPI
import pellevel.ha.particulateforecaster.misemiseAPI.WidgetAPI_Old
import pellevel.ha.particulateforecaster.shared_preference.AppReview_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.ChangeAlarmSetting_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.FirstAppOpenTimeStamp_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.UpdateExplanation_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.ab_test.AbTest_BackPopUpAdVer3_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.ab_test.AbTest_InterstitialAdType_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.ab_test.AbTest_MainAdType_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.ab_test.AbTest_MiddleBannerNAMAd_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.ab_test.AbTest_ShowInterstitialAd_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.admob.Show_InterstitialAd_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.analytics.NumberOfVisitForWeatherAppAd_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.is_premium.IsPremiumUser_SharedPreferences
import pellevel.ha.particulateforecaster.shared_preference.rewarded_ad_remove_ads.RewardRemoveAds_SharedPreferences

object AbTestManager {
    /**
     * A user counts as new while the stored first-open value is below 2; for example, 0 or 1 gives
     * true, and 2 or more gives false.
     */
    private fun isNewUser(): Boolean {
        val firstAppOpen = FirstAppOpenTimeStamp_SharedPreference.firstAppOpen()
        return !(firstAppOpen >= 2)
    }
    /**
     * Either the premium purchase flag or the ad-removal reward timestamp check is enough to count
     * as premium.
     */
    private fun isPremiumUser(): Boolean {
        val isRemoveAdsTimeStamp = RewardRemoveAds_SharedPreferences.isRemoveAdsTimeStamp()
        return IsPremiumUser_SharedPreferences.isPremiumUser() || isRemoveAdsTimeStamp
    }

    /**
     * The test-group and dialog result is computed before the new and premium checks, so it is
     * evaluated on every call, but new or premium users always get false.
     */
    fun showMainInterstitialAd(context: Context): Boolean{
        // Interstitial ads are only requested for the control group of the AB test.
        val showMainInterstitialAd = if (isShowInterstitialAd()) isAdRequest(context) else false

        if (isNewUser()) return false
        if (isPremiumUser()) return false

        return showMainInterstitialAd
    }
    private fun showDialogIfHasDeprecatedWidgetsIfWidgetNameIsPaidOrFree(context: Context): Boolean{
        val hasNumberOfOldWidgets = WidgetAPI_Old.getNumberOfOldWidgets(context) > 0
        return hasNumberOfOldWidgets
    }

    private fun showUpdateExplanationIfAvailable(context: Context): Boolean{
        val getUpdateExplanation = UpdateExplanation_SharedPreference.getUpdateExplanation(context)
        val availableUpdateExplanations = getUpdateExplanation != ""
        return availableUpdateExplanations
    }
    /**
     * Public, so it keeps its own guard: the alarm and review checks run only when the update
     * explanation is empty, and the review check is skipped once the alarm check returns true.
     */
    fun isShowAlarmInformationalDialogAndReviewDialog(context: Context): Boolean{
        // Have the user used the app several times? -> Show alarm information dialog
        // Otherwise check whether the review dialog is due
        val getUpdateExplanation = UpdateExplanation_SharedPreference.getUpdateExplanation(context)
        if (getUpdateExplanation == "") {
            if (ChangeAlarmSetting_SharedPreference().isShowChangeAlarmSettingDialogIfUserHasUsedOurAppSeveralTimes()) return true
            if (AppReview_SharedPreference().isShowAppReviewDialogIfUserHasUsedOurAppSeveralTimes()) return true
        }
        return false
    }
    /**
     * Checks in priority order and stops at the first hit: old widgets, then a non-empty update
     * explanation, then the alarm or review dialog.
     */
    private fun isShowDialogAvailable(context: Context): Boolean{
        if (showDialogIfHasDeprecatedWidgetsIfWidgetNameIsPaidOrFree(context)) return true
        if (showUpdateExplanationIfAvailable(context)) return true
        if (isShowAlarmInformationalDialogAndReviewDialog(context)) return true
        return false
    }
    /**
     * A due dialog always wins over the interstitial; only when none is due does the stored
     * request flag decide.
     */
    private fun isAdRequest(context: Context): Boolean {
        if (isShowDialogAvailable(context)) return false
        else{
            return Show_InterstitialAd_SharedPreference.isRequestInterstitialAd()
        }
    }

    /**
     * Same new-user and premium gating as the main interstitial, without any A/B test or dialog
     * condition.
     */
    fun showAdvertisement(): Boolean {
        if (isNewUser()) return false
        if (isPremiumUser()) return false
        return true
    }
    /**
     * Shown only while the weather app is absent and the stored visit count is under 3; for
     * example, counts 0, 1 and 2 show it, and 3 hides it.
     */
    fun showWeatherAppInstallMiddleBannerAd(context: Context): Boolean {
        if (WeatherAppAPI.isWeatherAppInstalled(context)) return false
        val versionManager = NumberOfVisitForWeatherAppAd_SharedPreference()
        val numberOfVisit = versionManager.get()
        return numberOfVisit < 3
    }

    fun backPopupAdType(): String{
        return AbTest_BackPopUpAdVer3_SharedPreference().getAbTestValue()
    }
    /**
     * Any value other than the listed ones, including "always" or an unrecognized string, enables
     * the pop-up; "when_no_interstitial" enables it only when showMainInterstitialAd returns
     * false.
     */
    fun isBackPopUp(context: Context): Boolean {
        return when (backPopupAdType()) {
                "when_no_interstitial" -> !showMainInterstitialAd(context)
                "control", "baseline" -> false
                else -> {
                    // all other types
                    true
                }
            }
    }
    /**
     * Unlike isBackPopUp, unrecognized values give false here: only "always", or
     * "when_no_interstitial" with no interstitial due, returns true.
     */
    fun isBackPopUpNAM(context: Context): Boolean {
        val adType = backPopupAdType()
        return when {
            adType == "always" -> true
            adType == "when_no_interstitial" && !showMainInterstitialAd(context) -> true
            else -> false
        }
    }
    fun isShowNAMOnMiddleBanner(): Boolean {
        return when (AbTest_MiddleBannerNAMAd_SharedPreference().getAbTestValue()) {
            ABTEST_GROUP_VARIANT -> true
            else -> false
        }
    }

    /**
     * Only the control group gets interstitials; "variant" or any other stored value disables
     * them.
     */
    private fun isShowInterstitialAd(): Boolean{
        return when (AbTest_ShowInterstitialAd_SharedPreference().getAbTestValue()) {
            ABTEST_GROUP_CONTROL -> true
            else -> false
        }
    }

    fun getInterstitialAdType(): String{
        return AbTest_InterstitialAdType_SharedPreference().getAbTestValue()
    }

    fun mainPopUpAdType(): String? {
        return AbTest_MainAdType_SharedPreference.getAbTestValue()
    }

    private const val ABTEST_GROUP_CONTROL = "control"
    private const val ABTEST_GROUP_VARIANT = "variant"
}
