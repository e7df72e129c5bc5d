package pellevel.ha.particulateforecaster.`object`.advertisement

import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * app open 광고와 로에드 됐는 지
 *
 */
data class MainAppOpenAdContainer(
    var adView: AppOpenAd?,
    var isLoaded: Boolean?,
    var adIsLoading: Boolean?
)
