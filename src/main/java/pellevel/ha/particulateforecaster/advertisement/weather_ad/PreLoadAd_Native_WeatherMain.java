/*
 * Keeps a shared list of weather-screen native ad views, each filled in place when its ad arrives.
 * When the weather-main refresh timestamp check passes, preLoadAll_WeatherMain_NativeAd destroys
 * and drops all views. It then creates views until the list reaches
 * mMaxNumberOfAdsToLoad_WeatherMain_NativeAd. createWeatherMain_NativeAd returns an inflated view
 * at once and starts its request, and populate_WeatherMain_NativeAd binds the loaded ad, showing
 * either the icon or the media view. Views stay in the list whether or not their load succeeds,
 * and the context passed in must be an Activity.
 */
package pellevel.ha.particulateforecaster.advertisement.weather_ad;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.common_api.DLog;
import pellevel.ha.particulateforecaster.shared_preference.timestamp.TimeStamp_SharedPreference;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class PreLoadAd_Native_WeatherMain {

    private static final String TEST_ADMOB_NATIVE_AD_UNIT_ID = "ca-app-pub-3940256099942544/2247696110";
    private static final String ADMOB_NATIVE_AD_UNIT_ID = "YOUR_ADMOB_WEATHER_MAIN_NATIVE_AD_UNIT_ID";

    /**
     * Upper bound for the list; a preload adds only as many views as are missing.
     */
    public static int mMaxNumberOfAdsToLoad_WeatherMain_NativeAd = 2;
    /**
     * Holds views, not loaded ads, so isNotEmpty__WeatherMain_Native can be true while none of its
     * views has been filled yet.
     */
    public static ArrayList<NativeAdView> mWeatherMain_NativeAd = new ArrayList<>();

    public static boolean isNotEmpty__WeatherMain_Native() {
        return !mWeatherMain_NativeAd.isEmpty();
    }

    public static void preLoadAll_WeatherMain_NativeAd(Context context) {
        DLog.d("preLoadAll_WeatherMain_NativeAd: Starts");

        TimeStamp_SharedPreference eachTimeStamp = new TimeStamp_SharedPreference();
        boolean timeOK = eachTimeStamp.hasBeenMoreThan1Minutes(
                TimeStamp_SharedPreference.LAST_ADMOB_AD_REFRESHED__WEATHER_MAIN_BANNER);

        if (timeOK) {
            DLog.d("Clear WeatherMain_NativeAd list");
            for (NativeAdView oldAdView : mWeatherMain_NativeAd) {
                // Each old view is destroyed before the list is replaced, so the ads bound to the
                // dropped views are released.
                oldAdView.destroy();
            }
            mWeatherMain_NativeAd = new ArrayList<>();
        }

        // Starts at the current size: an empty list gets two new views, a list of one gets one,
        // and a full list gets none. A failed load does not free its slot, so without a refresh
        // the list stays at its cap.
        for (int loop = mWeatherMain_NativeAd.size(); loop < mMaxNumberOfAdsToLoad_WeatherMain_NativeAd; loop++) {
            DLog.d("WeatherMain_NativeAd: Adding Banner");
            NativeAdView adView = createWeatherMain_NativeAd((Activity) context);
            mWeatherMain_NativeAd.add(adView);
        }
    }


    private static NativeAdView createWeatherMain_NativeAd(Activity context) {
        // Instantiate an AdLoader.Builder object. The AdLoader.Builder object is responsible for creating and configuring native App Install ad
        AdLoader.Builder adBuilder = new AdLoader.Builder(context, ADMOB_NATIVE_AD_UNIT_ID);

        // Get an instance of LayoutInflater, provided by the Activity
        LayoutInflater inflater = context.getLayoutInflater();

        // Inflated without a parent; whoever takes it from the list attaches it to a layout.
        NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.adview_layout_weather_main_ad, null);

        adBuilder.forNativeAd(
                ad -> {
                    // Runs after the load completes, on the view already stored in the list.
                    populate_WeatherMain_NativeAd(context, ad, adView);
                }
        );

        //Set the native ad options to configure the behavior of the app install ads.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        // Video starts muted, and the AdChoices badge is placed at the top left.
        NativeAdOptions adOptions = new NativeAdOptions.Builder().
                setVideoOptions(videoOptions).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT).
                build();
        adBuilder.withNativeAdOptions(adOptions);

        AdLoader adLoader = adBuilder
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Only logs; filling is done in the forNativeAd handler.
                        DLog.d("PreLoadAd_Native_WeatherMain onAdLoaded");
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        DLog.d("PreLoadAd_Native_WeatherMain onAdFailedToLoad ErrorCode : " + errorCode);
                        // The failure code becomes part of the event name, and the unfilled view
                        // remains in the list.
                        FirebaseAnalytics.getInstance(context).logEvent("ad_fail__android__weather_native_" +
                                errorCode.getCode(), null);
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                        // Opens are logged as clicks on the weather native ad.
                        FirebaseAnalytics.getInstance(context).logEvent("ad_click__weather_native", null);
                    }
                }).build();

        AdRequest adRequest = new AdRequest.Builder().build();

        // Request the ad with the configured AdLoader.
        adLoader.loadAd(adRequest);
        return adView;
    }


    // Fills the native ad view with the content from the native ad.
    private static void populate_WeatherMain_NativeAd(Activity context, NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        MediaView adMediaView = adView.findViewById(R.id.weatherAd_mediaView);
        // Registered while hidden, so it can be shown later when the ad has no icon.
        adView.setMediaView(adMediaView);
        /*initially set to hidden*/
        adMediaView.setVisibility(View.GONE);


        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.weatherAd_title));
        adView.setBodyView(adView.findViewById(R.id.weatherAd_body));
        adView.setIconView(adView.findViewById(R.id.weatherAd_iconImage));
        adView.setCallToActionView(adView.findViewById(R.id.weatherAd_callToActionButton));


        // Headline and body text are set only when a headline exists; with a null headline, both
        // views keep their layout text.
        String adTitle = nativeAd.getHeadline();
        if (adTitle != null) {

            DLog.d("adTitleLength : " + adTitle.length());

            ((TextView) adView.getHeadlineView()).setText(adTitle);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());

        }


        // The icon and the media view are alternatives. Without an icon, the icon and its cover
        // are hidden and the media view with its own cover is shown, but only if a media view was
        // registered; with an icon, the reverse.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);

            if (adView.getMediaView() != null) {
                adView.getMediaView().setVisibility(View.VISIBLE);
                adView.getIconView().setVisibility(View.INVISIBLE);
                adView.findViewById(R.id.weatherAd_iconCover).setVisibility(View.INVISIBLE);
                adView.findViewById(R.id.weatherAd_mediaViewCover).setVisibility(View.VISIBLE);
            } else {
                adMediaView.setVisibility(View.GONE);
            }
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
            adView.getMediaView().setVisibility(View.INVISIBLE);
            adView.findViewById(R.id.weatherAd_iconCover).setVisibility(View.VISIBLE);
            adView.findViewById(R.id.weatherAd_mediaViewCover).setVisibility(View.INVISIBLE);
        }

        // A null call to action leaves the button at its layout visibility rather than hiding it.
        if (nativeAd.getCallToAction() != null) {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // Bound last, so the ad is attached only after every asset view is registered and set.
        adView.setNativeAd(nativeAd);
    }
}
