/*
 * Small message object carrying whether a load succeeded, as onLoaded, together with an int index.
 */
package pellevel.ha.particulateforecaster.object.native_ad;

public class Signal_CurrentMainAd_OnLoadedOrOnFailed {
    public boolean onLoaded;
    public int index;

    public Signal_CurrentMainAd_OnLoadedOrOnFailed(boolean onLoaded, int index) {
        this.onLoaded = onLoaded;
        this.index = index;
    }
}
