/*
 * Keeps a native ad together with the view that displays it.
 */
package pellevel.ha.particulateforecaster.`object`.advertisement

import android.view.View
import com.google.android.gms.ads.nativead.NativeAd

data class MainNativeAd(
    var nativeAd: NativeAd?,
    var nativeAdViewContainer: View?
)
