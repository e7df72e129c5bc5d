/*
 * Outcome of a load: Success holds the ad, and Failure holds the thrown or constructed exception.
 */
package pellevel.ha.particulateforecaster.advertisement.main_middle_ad.adrop.model

sealed class AdropAdResult {
    data class Success(val ad: AdropAd) : AdropAdResult()
    data class Failure(val error: Throwable) : AdropAdResult()
}
