/*
 * Tracks an ad-free period earned through rewarded ads, stored as an expiry time in milliseconds.
 * Each reward pushes the expiry two days further. It starts from the stored expiry while at least
 * a rounded day remains, and from now otherwise. getRemoveAdsDay reports the time left, rounded to
 * the nearest whole day.
 */
package pellevel.ha.particulateforecaster.shared_preference.rewarded_ad_remove_ads

import android.content.Context

import pellevel.ha.particulateforecaster.application.MiseMiseApplication

import java.util.Calendar

import kotlin.math.roundToInt

class RewardRemoveAds_SharedPreferences {
    companion object {
        private const val CLASS_NAME = "RewardRemoveAds_SharedPreferences"
        private const val REWARD_REMOVE_AD_TIMESTAMP = "REWARD_REMOVE_AD_TIMESTAMP"
        private val sharedPreference = MiseMiseApplication.getAppContext()
            .getSharedPreferences(CLASS_NAME, Context.MODE_PRIVATE)
        private val editor = sharedPreference.edit()

        private fun getRemoveAdTimeStamp(): Long {
            val nowTimestamp = Calendar.getInstance()
            // With no saved value the default is now, so the remaining days come out as 0 and no
            // ad-free period is active.
            return sharedPreference.getLong(REWARD_REMOVE_AD_TIMESTAMP, nowTimestamp.timeInMillis)
        }

        private fun setRemoveAdTimeStamp() {
            var savedTimestamp = Calendar.getInstance()
            // Stacking example: with one day left, a reward moves the expiry to three days from
            // now instead of two.
            if (isRemoveAdsTimeStamp()) savedTimestamp.timeInMillis = getRemoveAdTimeStamp()
            savedTimestamp.add(Calendar.DAY_OF_YEAR, 2)
            editor.putLong(REWARD_REMOVE_AD_TIMESTAMP, savedTimestamp.timeInMillis).apply()
        }

        fun isRemoveAdsTimeStamp(): Boolean = getRemoveAdsDay() > 0

        fun getRemoveAdsDay(): Int {
            val nowTimeStamp = Calendar.getInstance()
            val savedTimestamp = getRemoveAdTimeStamp()

            // The difference is divided by 86,400,000 ms as a Float: 36 hours left gives 1.5,
            // which rounds to 2, while 11 hours gives about 0.46, which rounds to 0. After expiry
            // the result is negative.
            return ((savedTimestamp - nowTimeStamp.timeInMillis) / (1000 * 60 * 60 * 24.0F)).roundToInt()
        }

        fun savedRewardedRemoveAdsDays() {
            setRemoveAdTimeStamp()
        }
    }
}
