/*
 * Wraps a position and either a MiniMapStation or a title/snippet pair as a ClusterItem, so the
 * map clustering library can group and label mini-map markers.
 */
package pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.G_minimap_row

import pellevel.ha.particulateforecaster.`object`.minimap.MiniMapStation

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

class MiniMapClusterItem : ClusterItem {
    private var mTitle = ""
    private var mSnippet = ""
    private val mPosition: LatLng
    /**
     * Set only by the station constructor; reading it on an item built from title and snippet
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mMiniMapStation: MiniMapStation

    constructor (lat: Double, lng: Double, miniMapStation: MiniMapStation) {
        mPosition = LatLng(lat, lng)
        mMiniMapStation = miniMapStation
    }

    constructor (lat: Double, lng: Double, title: String, snippet: String) {
        mPosition = LatLng(lat, lng)
        mTitle = title
        mSnippet = snippet
    }

    override fun getPosition(): LatLng {
        return mPosition
    }

    override fun getTitle(): String? {
        return mTitle
    }

    override fun getSnippet(): String? {
        return mSnippet
    }
}
