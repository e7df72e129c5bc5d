/*
 * Tracks one native ad slot: the Google Mobile Ads view and ad object, whether loading succeeded
 * or failed, and two positions, one for the ad and one for the page. Fields are private with a
 * getter and setter each, so callers update state step by step as a load finishes.
 * Signal_CurrentMainAd_OnLoadedOrOnFailed carries a similar loaded flag with an index.
 */
package pellevel.ha.particulateforecaster.object.native_ad;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class CurrentMainAdContainer {
    private NativeAdView nativeAdView;
    private NativeAd nativeAdData;
    /**
     * isLoaded and isFailed are separate flags that nothing here keeps exclusive, so both can be
     * true or both false at once; callers set each one themselves.
     */
    private boolean isLoaded, isFailed;
    private int adPosition, pagePosition;

    public CurrentMainAdContainer(NativeAdView nativeAdView, NativeAd nativeAdData, boolean isLoaded, boolean isFailed, int adPosition, int pagePosition) {
        this.nativeAdView = nativeAdView;
        this.nativeAdData = nativeAdData;
        this.isLoaded = isLoaded;
        this.isFailed = isFailed;
        this.adPosition = adPosition;
        this.pagePosition = pagePosition;
    }

    public NativeAdView getNativeAdView() {
        return nativeAdView;
    }

    public void setNativeAdView(NativeAdView nativeAdView) {
        this.nativeAdView = nativeAdView;
    }

    public NativeAd getNativeAdData() {
        return nativeAdData;
    }

    public void setNativeAdData(NativeAd nativeAdData) {
        this.nativeAdData = nativeAdData;
    }

    /**
     * Boolean accessors use the isFailed and setFailed style rather than getIsFailed.
     */
    public boolean isFailed() {
        return isFailed;
    }

    public void setFailed(boolean failed) {
        isFailed = failed;
    }

    public boolean isLoaded() {
        return isLoaded;
    }

    public void setLoaded(boolean loaded) {
        isLoaded = loaded;
    }

    public int getAdPosition() {
        return adPosition;
    }

    public void setAdPosition(int adPosition) {
        this.adPosition = adPosition;
    }

    public int getPagePosition() {
        return pagePosition;
    }

    public void setPagePosition(int pagePosition) {
        this.pagePosition = pagePosition;
    }
}
