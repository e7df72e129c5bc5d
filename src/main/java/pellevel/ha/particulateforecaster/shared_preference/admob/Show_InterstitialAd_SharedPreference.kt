/*
 * Decides on each app launch whether an interstitial ad should be requested, using daily counters
 * kept in a private preference file. initAppOpenCountWithIsAdRequest must run first on each
 * launch. It resets the counters when the day-of-year changes, then counts the launch as either a
 * normal open or a too-fast reopen. isRequestInterstitialAd then reads those counters, the
 * once-per-day flag set by setAdShownToday, and the A/B test type from AbTestManager.
 */
package pellevel.ha.particulateforecaster.shared_preference.admob

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import pellevel.ha.particulateforecaster.ab_test_manager.AbTestManager
import pellevel.ha.particulateforecaster.application.MiseMiseApplication
import pellevel.ha.particulateforecaster.common_api.DLog
import pellevel.ha.particulateforecaster.shared_preference.FirstAppOpenTimeStamp_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.analytics.NumberOfVisit_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.timestamp.TimeStamp_SharedPreference

import java.util.Calendar

class Show_InterstitialAd_SharedPreference {

    companion object {
        private const val CLASS_NAME = "Show_InterstitialAd_SharedPreference"
        private const val CURRENT_DAY = "CURRENT_DAY"
        private const val APP_OPEN_COUNT = "APP_OPEN_COUNT"
        private const val APP_OPEN_TOO_FAST_COUNT = "APP_OPEN_TOO_FAST_COUNT"
        private const val IS_AD_SHOWN_TODAY = "IS_AD_SHOWN_TODAY"

        fun initAppOpenCountWithIsAdRequest() {
            initEachDayAndAppOpenWithAppOpenTooFastCount()
            setAppOpenCount()
        }

        private fun initEachDayAndAppOpenWithAppOpenTooFastCount() {
            val currentDay = currentDay()
            val savedRequestCurrentDay = savedRequestCurrentDay()

            // A new day, or the first run when nothing is stored and -1 is read, resets both
            // counters and the shown flag in a single commit.
            if(currentDay != savedRequestCurrentDay) {
                getEditor().run {
                    putInt(CURRENT_DAY, currentDay)
                    putInt(APP_OPEN_COUNT, 0)
                    putInt(APP_OPEN_TOO_FAST_COUNT, 0)
                    putBoolean(IS_AD_SHOWN_TODAY, false)
                    commit()
                }
            }
        }

        private fun setAppOpenCount() {
            val last_app_open_5min = TimeStamp_SharedPreference().hasBeenMoreThan5Minutes(TimeStamp_SharedPreference.LAST_APP_OPEN_5MIN)

            // When hasBeenMoreThan5Minutes returns true, the launch is a normal open: it raises
            // APP_OPEN_COUNT, clears the too-fast count and calls
            // FirstAppOpenTimeStamp_SharedPreference.increment(). Otherwise only the too-fast
            // count rises, which blocks the ad conditions until a later normal open clears it.
            if(last_app_open_5min) {
                DLog.d("APP OPEN!")
                incrementAppOpenCount()
                initAppOpenTooFastCount()
                FirstAppOpenTimeStamp_SharedPreference.increment()
            } else {
                DLog.d("APP OPEN TOO FAST!")
                incrementAppOpenTooFastCount()
            }
        }

        private fun savedRequestCurrentDay() : Int {
            return getSharedPreference().getInt(CURRENT_DAY, -1)
        }

        private fun setSavedRequestCurrentDay(currentDay: Int) {
            getEditor().run {
                putInt(CURRENT_DAY, currentDay)
                commit()
            }
        }

        private fun currentDay() : Int {
            return Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        }


        fun isAdShownToday() : Boolean {
            return getSharedPreference().getBoolean(IS_AD_SHOWN_TODAY, false)
        }

        fun setAdShownToday() {
            getEditor().putBoolean(IS_AD_SHOWN_TODAY, true).commit()
        }

        fun isRequestInterstitialAd() : Boolean {

            // At most one ad per day
            if(isAdShownToday()) {
                return false
            }

            // Conditions not to show an ad
            if(AbTestManager.getInterstitialAdType().contains("nru_no_ad")) {
                // Any type containing nru_no_ad withholds the ad while the user has 10 or fewer
                // visits, or while the first open was at most 14 days ago (14*24*60*60*1000 =
                // 1,209,600,000 ms). Past that, these types fall through to the checks below.
                if(NumberOfVisit_SharedPreference().get() <= 10 || (System.currentTimeMillis() - FirstAppOpenTimeStamp_SharedPreference.get()) <= 14 * 24 * 60 * 60 * 1000L) {
                    return false
                }
            }
            if(AbTestManager.getInterstitialAdType() == "nru_no_ad_image_first_open") {
                return isAppOpen1TEachDay()
            }
            if(AbTestManager.getInterstitialAdType() == "always_image_admob_only") {
                // These always_ types request an ad on any launch whose latest open was normal,
                // not only on the first open of the day, subject to the once-per-day check above.
                return appOpenTooFastCount() == 0
            }
            if(AbTestManager.getInterstitialAdType() == "always_video_mediation") {
                return appOpenTooFastCount() == 0
            }
            if(AbTestManager.getInterstitialAdType() == "always_appopen_admob_only") {
                return appOpenTooFastCount() == 0
            }

            return isAppOpen1TEachDay()
        }

        private fun isAppOpen1TEachDay() : Boolean {
            val appCount = appOpenCount()
            val tooFastAppOpenCount = appOpenTooFastCount()

            // True only for the first normal open of the day. For example, the counts are 1 and 0
            // after the day's first launch; a second normal open raises the count to 2, and a fast
            // reopen raises the too-fast count to 1.
            return appCount == 1 && tooFastAppOpenCount == 0
        }

        private fun isAppOpen2TEachDay() : Boolean {
            val appCount = appOpenCount()
            val tooFastAppOpenCount = appOpenTooFastCount()

            return appCount == 2 && tooFastAppOpenCount == 0
        }

        private fun incrementAppOpenCount() {
            val currentAppOpenCount = appOpenCount()
            val incrementAppOpenCount = currentAppOpenCount + 1

            getEditor().putInt(APP_OPEN_COUNT, incrementAppOpenCount).commit()
        }

        fun appOpenCount() : Int {
            return getSharedPreference().getInt(APP_OPEN_COUNT, 0)
        }

        private fun incrementAppOpenTooFastCount() {
            val currentAppOpenCount = appOpenTooFastCount()
            val incrementAppOpenCount = currentAppOpenCount + 1

            getEditor().putInt(APP_OPEN_TOO_FAST_COUNT, incrementAppOpenCount).commit()
        }

        private fun appOpenTooFastCount() : Int {
            return getSharedPreference().getInt(APP_OPEN_TOO_FAST_COUNT, 0)
        }

        private fun initAppOpenTooFastCount() {
            getEditor().putInt(APP_OPEN_TOO_FAST_COUNT, 0).commit()
        }

        private fun getSharedPreference(): SharedPreferences {
            return MiseMiseApplication.getAppContext().getSharedPreferences(CLASS_NAME, Context.MODE_PRIVATE)
        }

        @SuppressLint("CommitPrefEdits")
        private fun getEditor(): SharedPreferences.Editor {
            return getSharedPreference().edit()
        }
    }
}
