package pellevel.ha.particulateforecaster.`object`.advertisement

import com.google.android.gms.ads.AdView

/**
 * The main pop-up banner's view and whether it has loaded: null until the load ends, then true or
 * false.
 */
data class MainPopUpAdBanner(
    val adView: AdView?,
    var isLoaded: Boolean?
)
