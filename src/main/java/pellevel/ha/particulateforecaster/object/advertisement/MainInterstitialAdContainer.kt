package pellevel.ha.particulateforecaster.`object`.advertisement

import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * interstitial 광고
 *
 */
data class MainInterstitialAdContainer(
    var adView: InterstitialAd?,
    var isLoaded: Boolean?,
    var adIsLoading: Boolean?
)
