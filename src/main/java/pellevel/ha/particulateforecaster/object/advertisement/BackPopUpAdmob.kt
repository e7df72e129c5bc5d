/*
 * Pairs a back-press pop-up banner ad view with whether it has loaded.
 */
package pellevel.ha.particulateforecaster.`object`.advertisement

import com.google.android.gms.ads.AdView

data class BackPopUpAdmob(
    val adView: AdView?,
    var isLoaded: Boolean?
)
