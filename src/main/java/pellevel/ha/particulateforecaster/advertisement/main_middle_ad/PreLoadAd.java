package pellevel.ha.particulateforecaster.advertisement.main_middle_ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import pellevel.ha.particulateforecaster.object.advertisement.Ads;
import pellevel.ha.particulateforecaster.pages.z_main_popup_ad.A_MainAdManager;
import pellevel.ha.particulateforecaster.shared_preference.ab_test.AbTest_MiddleBannerRefresh_SharedPreference;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;

/**
 * Preloads the big middle banner of the main page (an AdMob medium rectangle) so that the rows can
 * add it as soon as they are built. The rows read only the first entry of the list.
 * The A/B value "aos_mid_banner_refresh_period" holds the auto-refresh period in seconds; any value
 * that is not a positive number (such as the default "control") turns auto-refresh off.
 */
public class PreLoadAd {
    private static final String LOG_TAG = "PreLoadAd";
    private static final int maxNumberOfAdsToLoad_BigMiddleBanner = 1;

    public static ArrayList<Ads> mAdmobBigMiddleBannerList = new ArrayList<>();

    private static boolean isLoading = false;
    private static final Handler autoRefreshHandler = new Handler(Looper.getMainLooper());
    private static final Runnable autoRefreshRunnable = PreLoadAd::reloadAdIfAlreadyImpressed;

    /**
     * Replaces the list with fresh banners and starts loading them.
     */
    public static void preLoadAll_BigMiddleBanner(Activity activity) {
        Log.d(LOG_TAG, "preLoadAll_BigMiddleBanner: Starts");
        stopAutoRefresh();
        mAdmobBigMiddleBannerList = new ArrayList<>();
        for (int i = 0; i < maxNumberOfAdsToLoad_BigMiddleBanner; i++) {
            AdView adView = createBigMiddleBanner(activity);
            mAdmobBigMiddleBannerList.add(new Ads(adView, null, null, null, false, false, false));
            loadAd(adView);
        }
    }

    /**
     * Loads again when nothing was preloaded or the last load failed; a load in progress is left
     * alone.
     */
    public static void preLoadAdIfLoadedFail(Activity activity) {
        if (mAdmobBigMiddleBannerList.isEmpty()) {
            preLoadAll_BigMiddleBanner(activity);
            return;
        }
        Ads ads = mAdmobBigMiddleBannerList.get(0);
        if (!Boolean.TRUE.equals(ads.isLoaded) && !isLoading && ads.admobView != null) {
            Log.d(LOG_TAG, "preLoadAdIfLoadedFail: reload");
            loadAd(ads.admobView);
        }
    }

    /**
     * A banner that has already been seen gets a new ad, so a returning user does not see the same
     * one again.
     */
    public static void reloadAdIfAlreadyImpressed() {
        if (mAdmobBigMiddleBannerList.isEmpty()) return;
        Ads ads = mAdmobBigMiddleBannerList.get(0);
        if (Boolean.TRUE.equals(ads.isImpressed) && !isLoading && ads.admobView != null) {
            Log.d(LOG_TAG, "reloadAdIfAlreadyImpressed: reload");
            ads.isImpressed = false;
            loadAd(ads.admobView);
        }
    }

    /**
     * Cancels a pending auto-refresh, e.g. while the main page is paused.
     */
    public static void stopAutoRefresh() {
        autoRefreshHandler.removeCallbacks(autoRefreshRunnable);
    }

    private static AdView createBigMiddleBanner(Activity activity) {
        AdView adView = new AdView(activity);
        // Keeps focus from moving into the ad's child views.
        adView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        adView.setAdSize(A_MainAdManager.INSTANCE.getAdSize());
        adView.setAdUnitId(new AbTest_MiddleBannerRefresh_SharedPreference().getAdUnitValue());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.d(LOG_TAG, "onAdLoaded");
                isLoading = false;
                Ads ads = findAds(adView);
                if (ads != null) ads.isLoaded = true;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.d(LOG_TAG, "onAdFailedToLoad: " + loadAdError);
                isLoading = false;
                Ads ads = findAds(adView);
                if (ads != null) ads.isLoaded = false;
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                Log.d(LOG_TAG, "onAdImpression");
                Ads ads = findAds(adView);
                if (ads != null) ads.isImpressed = true;
                scheduleAutoRefresh();
            }
        });
        return adView;
    }

    private static void loadAd(AdView adView) {
        isLoading = true;
        adView.loadAd(new AdRequest.Builder().build());
    }

    private static Ads findAds(AdView adView) {
        for (Ads ads : mAdmobBigMiddleBannerList) {
            if (ads.admobView == adView) return ads;
        }
        return null;
    }

    private static void scheduleAutoRefresh() {
        long refreshPeriodSeconds = getAutoRefreshPeriodSeconds();
        if (refreshPeriodSeconds <= 0) return;
        autoRefreshHandler.removeCallbacks(autoRefreshRunnable);
        autoRefreshHandler.postDelayed(autoRefreshRunnable, refreshPeriodSeconds * 1000L);
    }

    private static long getAutoRefreshPeriodSeconds() {
        String value = new AbTest_MiddleBannerRefresh_SharedPreference().getAbTestValue();
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
