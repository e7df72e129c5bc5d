/*
 * Keeps a shared pool of main-screen native ads loading in the background, capped at
 * mMaxNumberOfAdsToLoad_CurrentMain_NativeAd. preLoadAll_CurrentMain_NativeAd is the entry point:
 * it replaces the list with an empty one when the refresh timestamp check passes, drops containers
 * marked failed, and then creates containers until the list reaches the cap. The load callbacks
 * write the ad, the loaded flag or the failed flag into their own container, and a successful load
 * also posts an rxBus signal. The context passed in must be an Activity.
 */
package pellevel.ha.particulateforecaster.advertisement.main_ad;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.advertisement.AdmobHelper;
import pellevel.ha.particulateforecaster.application.MiseMiseApplication;
import pellevel.ha.particulateforecaster.common_api.DLog;
import pellevel.ha.particulateforecaster.object.native_ad.CurrentMainAdContainer;
import pellevel.ha.particulateforecaster.object.native_ad.Signal_CurrentMainAd_OnLoadedOrOnFailed;
import pellevel.ha.particulateforecaster.shared_preference.timestamp.TimeStamp_SharedPreference;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * Keeps up to mMaxNumberOfAdsToLoad_CurrentMain_NativeAd containers in one shared static list.
 * Each container is added before its load; its callbacks update that container directly and
 * signal with its list position as the index.
 */
public class PreLoadAd_Native_CurrentMain {

    private static final String TEST_ADMOB_NATIVE_AD_UNIT_ID = "YOUR_ADMOB_CURRENT_MAIN_NATIVE_AD_UNIT_ID";
    private static final String ADMOB_NATIVE_AD_UNIT_ID = "YOUR_ADMOB_CURRENT_MAIN_NATIVE_AD_UNIT_ID";

    /**
     * Cap on the pool size; each preload call creates only the containers needed to bring the list
     * up to this count.
     */
    public static int mMaxNumberOfAdsToLoad_CurrentMain_NativeAd = 2;
    /**
     * Shared by every caller and by pending callbacks; on refresh it is replaced with a new list
     * rather than cleared in place.
     */
    public static ArrayList<CurrentMainAdContainer> mCurrentMain_NativeAd = new ArrayList<>();

    public static boolean isNotEmpty__CurrentMain_Native() {
        return !mCurrentMain_NativeAd.isEmpty();
    }


    public static void preLoadAll_CurrentMain_NativeAd(Context context) {
        DLog.d("preLoadAll_CurrentMain_NativeAd: Starts");

        TimeStamp_SharedPreference eachTimeStamp = new TimeStamp_SharedPreference();
        // The key checked here is the current-main banner refresh key; when the check reports
        // true, every existing container is dropped and a full set is requested again.
        boolean timeOK = eachTimeStamp.hasBeenMoreThan1Minutes(
                TimeStamp_SharedPreference.LAST_ADMOB_AD_REFRESHED__CURRENT_MAIN_BANNER);

        if (timeOK) {
            DLog.d("Clear CurrentMain_NativeAd list");
            mCurrentMain_NativeAd = new ArrayList<>();
        }
        // Runs after any refresh, so on a non-refresh call failed slots are freed and then
        // refilled. For example, with two containers where one failed, one is removed, the size
        // becomes 1, and exactly one new request is made.
        removeOnFailedAd();
        requestAdAndAddedViewForLoop(context);
    }

    private static void removeOnFailedAd() {
        if (!PreLoadAd_Native_CurrentMain.mCurrentMain_NativeAd.isEmpty()) {
            // Failed containers are collected first and removed in a second pass, because removing
            // while stepping through indexes would shift the next entry into the current index and
            // skip it.
            ArrayList<CurrentMainAdContainer> removeAdList = new ArrayList<>();
            for (int index = 0; index < PreLoadAd_Native_CurrentMain.mCurrentMain_NativeAd.size(); index++) {
                if (PreLoadAd_Native_CurrentMain.mCurrentMain_NativeAd.get(index).isFailed()) {
                    removeAdList.add(PreLoadAd_Native_CurrentMain.mCurrentMain_NativeAd.get(index));
                }
            }
            for (int index = 0; index < removeAdList.size(); index++) {
                DLog.d("removeOnFailedAd: start");
                PreLoadAd_Native_CurrentMain.mCurrentMain_NativeAd.remove(removeAdList.get(index));
            }
        }
    }

    private static void requestAdAndAddedViewForLoop(Context context) {

        // Starts at the current size, so an empty list requests two ads with indexes 0 and 1, and
        // a full list requests none. The cast throws ClassCastException unless the context is an
        // Activity.
        for (int loop = mCurrentMain_NativeAd.size(); loop < mMaxNumberOfAdsToLoad_CurrentMain_NativeAd; loop++) {
            DLog.d("CurrentMain_NativeAd: Adding Banner");
            createCurrentMain_NativeAd((Activity) context, loop);
        }
    }


    private static void createCurrentMain_NativeAd(Activity context, int index) {
        // Instantiate an AdLoader.Builder object. The AdLoader.Builder object is responsible for creating and configuring native App Install ad
        AdLoader.Builder adBuilder = new AdLoader.Builder(context, ADMOB_NATIVE_AD_UNIT_ID);

        // Get an instance of LayoutInflater, provided by the Activity
        LayoutInflater inflater = context.getLayoutInflater();

        NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.adview_layout_current_main_ad, null);

        // The index given to the container, and later to its success signal, is the list size at
        // the moment of creation.
        final CurrentMainAdContainer container = new CurrentMainAdContainer(adView, null, false, false, index, -1);
        // Added before the request so that a pending load already counts toward the cap; a
        // container whose load fails stays in the list until the next preload removes it.
        mCurrentMain_NativeAd.add(container);

        adBuilder.forNativeAd(
                ad -> {
                    // Callbacks update their container by reference, not by position in the list
                    // current at callback time.
                    container.setNativeAdData(ad);
                }
        );

        //Set the native ad options to configure the behavior of the app install ads.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        // AdChoices for these ads sits in the bottom left corner, and video starts muted.
        NativeAdOptions adOptions = new NativeAdOptions.Builder().
                setVideoOptions(videoOptions).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_BOTTOM_LEFT).
                build();
        adBuilder.withNativeAdOptions(adOptions);

        AdLoader adLoader = adBuilder
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        DLog.d("PreLoadAd_Native_CurrentMain onAdLoaded");
                        container.setLoaded(true);
                        // Only a successful load posts a signal; a failure just marks the
                        // container, and nothing is posted.
                        MiseMiseApplication.rxBus.post(new Signal_CurrentMainAd_OnLoadedOrOnFailed(true, index));
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }


                    @Override
                    public void onAdFailedToLoad(LoadAdError errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        DLog.d("PreLoadAd_Native_CurrentMain onAdFailedToLoad ErrorCode : " + errorCode);
                        container.setFailed(true);
                        // The failure code is appended to the event name, giving one event per
                        // code.
                        FirebaseAnalytics.getInstance(context).logEvent("ad_fail__android__main_top_native_" +
                                errorCode.getCode(), null);
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                        // Opens are logged as clicks on the main top native ad; unlike the bottom
                        // ad, no stored click counter is incremented here.
                        FirebaseAnalytics.getInstance(context).logEvent("ad_click__main_top_native", null);
                    }
                }).build();

        // Request the ad with the configured AdLoader.
        adLoader.loadAd(AdmobHelper.getAdRequest());
    }
}
