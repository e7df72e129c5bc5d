/*
 * Records last-event times in milliseconds from System.currentTimeMillis under the public key
 * constants, using the parent class's preferences. hasBeenMoreThanSomeHour both tests and resets:
 * when the stored time is older than the window, it stores the current time and returns true, so a
 * second call within the window returns false. The fixed-duration helpers only pass a window in
 * milliseconds. A key that was never set reads as 0, so its first check returns true.
 */
package pellevel.ha.particulateforecaster.shared_preference.timestamp;

import pellevel.ha.particulateforecaster.shared_preference._SharedPreferenceParent;

public class TimeStamp_SharedPreference extends _SharedPreferenceParent {
    /*****FOR ADMOB AD TIME STAMPS*****/
    public static String LAST_ADMOB_AD_REFRESHED__BOTTOM_BANNER = "LAST_ADMOB_AD_REFRESHED__BOTTOM_BANNER";
    public static String LAST_ADMOB_AD_REFRESHED__CURRENT_MAIN_BANNER = "LAST_ADMOB_AD_REFRESHED__CURRENT_MAIN_BANNER";
    public static String LAST_ADMOB_AD_REFRESHED__MIDDLE_BANNER = "LAST_ADMOB_AD_REFRESHED__MIDDLE_BANNER";
    public static String LAST_ADMOB_AD_REFRESHED__MAIN_POP_UP = "LAST_ADMOB_AD_REFRESHED__MAIN_POP_UP";
    public static String LAST_ADMOB_AD_REFRESHED__WEATHER_MAIN_BANNER = "LAST_ADMOB_AD_REFRESHED__WEATHER_MAIN_BANNER";
    public static String LAST_APP_OPEN = "LAST_APP_OPEN";
    public static String LAST_APP_OPEN_5MIN = "LAST_APP_OPEN_5MIN";

    public static String LAST_INTERSTITIAL_AD_1H = "LAST_INTERSTITIAL_AD_1H";
    public static String LAST_INTERSTITIAL_AD_24H = "LAST_INTERSTITIAL_AD_24H";







    //GETTER
    public long getTimestamp(String old_timestamp) {
        // 0 for an unknown key places the stored time at the epoch, older than any window.
        return getSharedPreference().getLong(old_timestamp, 0);
    }
    // SETTER
    public void setTimestamp(String timestamp) {
        // Overwrites with the current time and commits synchronously.
        getEditor().putLong(timestamp, System.currentTimeMillis()).commit();
    }

    public boolean hasBeenMoreThan15Seconds(String timestamp) {
        return hasBeenMoreThanSomeHour(timestamp, 15 * 1000);
    }
    public boolean hasBeenMoreThan1Minutes(String timestamp) {
        return hasBeenMoreThanSomeHour(timestamp, 60 * 1000);
    }
    public boolean hasBeenMoreThan5Minutes(String timestamp) {
        return hasBeenMoreThanSomeHour(timestamp, 5 * 60 * 1000);
    }
    public boolean hasBeenMoreThan15Minutes(String timestamp) {
        return hasBeenMoreThanSomeHour(timestamp, 15 * 60 * 1000);
    }
    public boolean hasBeenMoreThan1Hour(String timestamp) {
        return hasBeenMoreThanSomeHour(timestamp, 60 * 60 * 1000);
    }
    public boolean hasBeenMoreThan6Hour(String timestamp) {
        // 6 * 60 * 60 * 1000 = 21,600,000 ms.
        return hasBeenMoreThanSomeHour(timestamp, 6 * 60 * 60 * 1000);
    }
    public boolean hasBeenMoreThan24Hour(String timestamp) {
        // 24 * 60 * 60 * 1000 = 86,400,000 ms.
        return hasBeenMoreThanSomeHour(timestamp, 24 * 60 * 60 * 1000);
    }
    public boolean hasBeenMoreThan5Days(String timestamp) {
        // 5 * 24 * 60 * 60 * 1000 = 432,000,000 ms, computed as a long because of the 5L.
        return hasBeenMoreThanSomeHour(timestamp, 5L * 24 * 60 * 60 * 1000);
    }
    public boolean hasBeenMoreThanSomeHour(String timestamp, long milliseconds) {
        long old_timestamp = getTimestamp(timestamp);

        // Strict comparison: with a 60,000 ms window and a stored time of 1,000,000, a check at
        // 1,060,000 returns false and one at 1,060,001 returns true.
        if(old_timestamp < (System.currentTimeMillis() - milliseconds)) { // if more than the given milliseconds have passed since the stored time, store the current time
            // Resetting here makes the check consuming: two calls in a row give true then false.
            setTimestamp(timestamp);
            return true;
        } else {
            return false;
        }
    }
}
