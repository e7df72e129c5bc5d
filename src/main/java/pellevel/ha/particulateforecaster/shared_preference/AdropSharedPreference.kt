/*
 * Persists the banner ad unit id and the ad switch delay in seconds through the parent preference
 * store, and each setter writes asynchronously with apply.
 */
package pellevel.ha.particulateforecaster.shared_preference

class AdropSharedPreference : _SharedPreferenceParent() {
    
    //배너광고 광고단위값
    var adUnit: String?
        get() = sharedPreference.getString(BANNER_AD_UNIT, null)
        set(adUnitId) {
            editor.putString(BANNER_AD_UNIT, adUnitId).apply()
        }

    //광고전환 딜레이 시간
    var adSwitchDelayInSec: Long
        get() = sharedPreference.getLong(AD_SWITCH_DELAY, 10L)
        set(adSwitchDelay) {
            // An unset delay reads as 10 seconds and an unset ad unit reads as null.
            editor.putLong(AD_SWITCH_DELAY, adSwitchDelay).apply()
        }

    companion object {
        private const val BANNER_AD_UNIT = "BANNER_AD_UNIT"
        private const val AD_SWITCH_DELAY = "AD_SWITCH_DELAY"
    }
}
