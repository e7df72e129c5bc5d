/*
 * Bundles one reference per ad source (an AdMob banner, a native ad view, an AdPopcorn SSP native
 * ad and an Adrop banner) together with load, impression and install-view flags. The result is a
 * plain holder whose public fields callers read and reassign directly.
 */
package pellevel.ha.particulateforecaster.object.advertisement;

import pellevel.ha.particulateforecaster.advertisement.main_middle_ad.adrop.AdropBannerAdView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd;

public class Ads {

    public AdView admobView;
    public NativeAdView nativeAdView;
    public AdPopcornSSPNativeAd namAdView;
    public AdropBannerAdView adropBannerAdView;
    /**
     * These are boxed Booleans, so each flag can be null as well as true or false, and unboxing a
     * null flag throws NullPointerException.
     */
    public Boolean isLoaded, isImpressed, isShowWeatherAppInstallView;

    /**
     * The parameter order differs from the field order: isShowWeatherAppInstallView comes before
     * isLoaded and isImpressed, so positional calls must follow this signature.
     */
    public Ads(AdView admobView, NativeAdView nativeAdView, AdPopcornSSPNativeAd namAdView, AdropBannerAdView adropBannerAdView, Boolean isShowWeatherAppInstallView, Boolean isLoaded, Boolean isImpressed) {

        this.admobView = admobView;
        this.nativeAdView = nativeAdView;
        this.namAdView = namAdView;
        this.adropBannerAdView = adropBannerAdView;
        this.isLoaded = isLoaded;
        this.isImpressed = isImpressed;
        this.isShowWeatherAppInstallView = isShowWeatherAppInstallView;
    }
}
