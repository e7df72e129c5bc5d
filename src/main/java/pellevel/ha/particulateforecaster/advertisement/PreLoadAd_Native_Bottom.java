/*
 * Builds one small native ad view for the bottom of a screen and starts loading an ad into it.
 * createBottomNativeAd inflates the layout, registers populateBottomNativeAdView as the handler
 * for a loaded ad, attaches listeners for click and failure analytics, sends the request and
 * returns the still-empty view at once. When the ad arrives, populateBottomNativeAdView registers
 * the asset views on that same view. It then decides which optional assets to show from the
 * headline length, the body and the star rating, and binds the ad last.
 */
package pellevel.ha.particulateforecaster.advertisement;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.application.MiseMiseApplication;
import pellevel.ha.particulateforecaster.shared_preference.analytics.NumberOfAdClick_SharedPreference;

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

public class PreLoadAd_Native_Bottom {

    private static final String LOG = "PreLoadAd_Native_Bottom";
    private static final String TEST_ADMOB_NATIVE_AD_UNIT_ID = "ca-app-pub-3940256099942544/2247696110";
    private static final String ADMOB_NATIVE_AD_UNIT_ID = "YOUR_ADMOB_BOTTOM_NATIVE_AD_UNIT_ID";

    /*Native Ad Code*/


    public static NativeAdView createBottomNativeAd(Activity context) {

        Log.d(LOG, "PreLoadAd_Native_Middle createBottomNativeAd");
        // Instantiate an AdLoader.Builder object. The AdLoader.Builder object is responsible for creating and configuring native App Install ad
        AdLoader.Builder adBuilder = new AdLoader.Builder(context, ADMOB_NATIVE_AD_UNIT_ID);

        // Get an instance of LayoutInflater, provided by the Activity
        LayoutInflater inflater = context.getLayoutInflater();

        // Inflated with no parent, so the caller must add the returned view to a layout itself;
        // the same instance is captured by the ad callback and filled later.
        NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.adview_layout_small_bottom_native, null);

        adBuilder.forNativeAd(
                ad -> {
                    // Runs when the ad content arrives, after createBottomNativeAd has returned,
                    // so the view the caller already holds is filled in place.
                    populateBottomNativeAdView(ad, adView);
                }
        );

        //Set the native ad options to configure the behavior of the app install ads.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        // Video ads start muted, and the AdChoices badge is placed in the top right corner of the
        // ad view.
        NativeAdOptions adOptions = new NativeAdOptions.Builder().
                setVideoOptions(videoOptions).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).
                build();
        adBuilder.withNativeAdOptions(adOptions);

        AdLoader adLoader = adBuilder
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                        Log.d(LOG, "PreLoadAd_Native_Bottom onAdOpened");
                        // An open is counted as a click: one analytics event plus an increment of
                        // the stored click counter, which is given the application context rather
                        // than the Activity.
                        FirebaseAnalytics.getInstance(context).logEvent("ad_click__bottom_native", null);
                        NumberOfAdClick_SharedPreference adClicked = new NumberOfAdClick_SharedPreference();
                        adClicked.increment(MiseMiseApplication.getAppContext());
                    }

                    @Override
                    public void onAdLoaded() {
                        // Only logs; the view is filled by the handler registered with
                        // forNativeAd, not here.
                        Log.d(LOG, "PreLoadAd_Native_Bottom onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        Log.d(LOG, "PreLoadAd_Native_Bottom onAdFailedToLoad ErrorCode : " + errorCode);
                        // The error code is appended to the event name, so each failure code is
                        // logged as its own event; for example, code 3 gives a name ending in _3.
                        FirebaseAnalytics.getInstance(context).logEvent("ad_fail__android__main_bottom_native_" +
                                errorCode.getCode(), null);
                    }
                }).build();

        AdRequest adRequest = new AdRequest.Builder().build();

        // Request the ad with the configured AdLoader.
        adLoader.loadAd(adRequest);
        // Returned before the request completes, so it is empty at first and stays unfilled if the
        // load fails.
        return adView;
    }


    // Fills the native ad view with the content from the native ad.
    private static void populateBottomNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        MediaView adMediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(adMediaView);
        // Media starts hidden; it is shown further down only when the ad has no icon.
        adMediaView.setVisibility(View.GONE);

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        // Some assets are guaranteed to be in every NativeAd.
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));

        adView.setBodyView(adView.findViewById(R.id.ad_body));

        // Some assets aren't guaranteed, however, and should be checked
        // for null before trying to display them.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());


        if (adView.getHeadlineView() != null) {
            // Show the ad layout, attribution and icon cover
            adView.findViewById(R.id.nativeAdLayout).setVisibility(View.VISIBLE);
            adView.findViewById(R.id.ad_attribution).setVisibility(View.VISIBLE);
            adView.findViewById(R.id.ad_app_icon_cover).setVisibility(View.VISIBLE);
            adView.setBackgroundColor(Color.WHITE);
            // Headlines of 17 characters or fewer leave room for an extra line of content. A
            // 17-character headline goes on to the body or rating check, while an 18-character one
            // skips that check and gets two headline lines instead.
            if (nativeAd.getHeadline().length() <= 17) {
                // Without a body, the body view is removed; with one, the presence of a star
                // rating decides whether the body or the rating is considered, never both.
                if (nativeAd.getBody() == null) {
                    adView.getBodyView().setVisibility(View.GONE);
                } else {
                    if (nativeAd.getStarRating() == null) {
                        // Body text is shown only when it is shorter than 40 characters: a
                        // 39-character body appears, while a 40-character one keeps its layout
                        // visibility.
                        if(nativeAd.getBody().length() < 40) {
                            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                            adView.getBodyView().setVisibility(View.VISIBLE);
                        }
                    } else {
                        // The rating is shown only above 3.5: a 4.0 rating appears, a 3.5 rating
                        // does not, and in either case the body view is left untouched.
                        if (nativeAd.getStarRating().floatValue() > 3.5f) {
                            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                            adView.getStarRatingView().setVisibility(View.VISIBLE);
                        }
                    }
                }
            } else {
                ((TextView) adView.getHeadlineView()).setMaxLines(2);
            }
        }


        if (nativeAd.getCallToAction() == null) {
            // INVISIBLE rather than GONE keeps the button's space, so the rest of the layout does
            // not shift.
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // When the ad has no icon, the icon view is removed and the media view is shown in its
        // place if one is registered; otherwise both the media view and the icon cover are hidden.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
            if (adView.getMediaView() != null) {
                adView.getMediaView().setVisibility(View.VISIBLE);
            } else {
                adMediaView.setVisibility(View.GONE);
                adView.findViewById(R.id.ad_app_icon_cover).setVisibility(View.GONE);
            }

        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd);
    }
}
