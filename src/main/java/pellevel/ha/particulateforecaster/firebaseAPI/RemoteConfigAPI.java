/*
 * Pulls A/B-test and ad settings from Firebase Remote Config and copies them into local shared
 * preferences for the rest of the app. initializeRemoteConfigAndFetchParameters sets defaults and
 * starts fetchAndActivate. Its completion callback calls saveRemoteConfigData, which reads each
 * key and stores it through its preference class. For some keys it also sets an analytics user
 * property, and for most it fires a one-time first_open__ event.
 */
package pellevel.ha.particulateforecaster.firebaseAPI;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.common_api.DLog;
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI;
import pellevel.ha.particulateforecaster.shared_preference.AdropSharedPreference;
import pellevel.ha.particulateforecaster.shared_preference.ab_test.AbTest_BackPopUpAdVer3_SharedPreference;
import pellevel.ha.particulateforecaster.shared_preference.ab_test.AbTest_InterstitialAdType_SharedPreference;
import pellevel.ha.particulateforecaster.shared_preference.ab_test.AbTest_InterstitialAdUnit_SharedPreference;
import pellevel.ha.particulateforecaster.shared_preference.ab_test.AbTest_MiddleBannerNAMAd_SharedPreference;
import pellevel.ha.particulateforecaster.shared_preference.ab_test.AbTest_MiddleBannerRefresh_SharedPreference;
import pellevel.ha.particulateforecaster.shared_preference.ab_test.AbTest_ShowInterstitialAd_SharedPreference;
import pellevel.ha.particulateforecaster.shared_preference.ab_test.AbTest_WeatherAppInstallLink_SharedPreference;
import pellevel.ha.particulateforecaster.shared_preference.ab_test.first_open_event.AbTest_FirstOpenEvent_SharedPreference;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class RemoteConfigAPI {

    private static String LOG_TAG = RemoteConfigAPI.class.getSimpleName();

    /**
     * Expects a live activity: the fetch callback is bound to it, and the analytics calls use it
     * as their context.
     */
    public static void initializeRemoteConfigAndFetchParameters(Activity activity){
        //Get Firebase Messaging token
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isComplete()) {
                            return;
                        }
                    }
                });
        // Get Remote Config instance.
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // No setting is changed on the builder, so the library's default fetch behavior applies.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .build();
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        // Values from this XML resource back any key that has no activated fetched value, so the
        // reads in saveRemoteConfigData still get a value after a failed fetch.
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        fetchRemoteConfigData(firebaseRemoteConfig, activity);
    }

    private static void fetchRemoteConfigData(FirebaseRemoteConfig firebaseRemoteConfig, Activity activity){
        // Because the listener is bound to the activity, the Tasks API removes it when the
        // activity stops. A stopped activity then gets no callback, and nothing is saved on that
        // run.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(activity, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                if (task.isSuccessful()) {
                    // The result is true when this call activated newly fetched values, and false
                    // when the active set was already current.
                    boolean updated = task.getResult();
                    DLog.d("Config params updated: " + updated);
                    DLog.d("Fetch and activate succeeded : size is " + firebaseRemoteConfig.getAll().size());
                } else {
                    DLog.d("Fetch failed");
                }
                // Saving runs on either outcome, so the preferences are refreshed from whatever
                // values are active, or from the defaults.
                saveRemoteConfigData(activity, firebaseRemoteConfig);
            }
        });
    }

    /**
     * Each block reads one key and hands it to its preference class. Only the back-popup,
     * middle-banner and refresh-period keys are also set as user properties, each before its
     * first-open event is tracked. The install-link key gets neither a property nor an event, and
     * the Adrop values get no analytics at all.
     */
    private static void saveRemoteConfigData(Activity activity, FirebaseRemoteConfig firebaseRemoteConfig){
        String abP01InterstitialAd = firebaseRemoteConfig.getString("aos_back_popup_nam");
        new AbTest_BackPopUpAdVer3_SharedPreference().saveValue__byRemoteConfig(abP01InterstitialAd);
        WeatherAnalyticsAPI.Companion.setUserProperty(activity, "aos_back_popup_nam",abP01InterstitialAd );
        fireFirstAppOpenEventForAnalyzeAbtestRetention(activity, "aos_back_popup_nam");

        String abP02MiddleBanner = firebaseRemoteConfig.getString("show_nam_ad_on_middle");
        new AbTest_MiddleBannerNAMAd_SharedPreference().saveValue__byRemoteConfig(abP02MiddleBanner);
        WeatherAnalyticsAPI.Companion.setUserProperty(activity, "show_nam_ad_on_middle",abP02MiddleBanner );
        fireFirstAppOpenEventForAnalyzeAbtestRetention(activity, "show_nam_ad_on_middle");

        String abP03InstallWeatherAppDialog = firebaseRemoteConfig.getString("aos_weather_install_link");
        new AbTest_WeatherAppInstallLink_SharedPreference().saveValue__byRemoteConfig(abP03InstallWeatherAppDialog);

        String abP04MiddleBannerRefresh = firebaseRemoteConfig.getString("aos_mid_banner_refresh_period");
        new AbTest_MiddleBannerRefresh_SharedPreference().saveValue__byRemoteConfig(abP04MiddleBannerRefresh);
        WeatherAnalyticsAPI.Companion.setUserProperty(activity, "aos_mid_banner_refresh_period",abP04MiddleBannerRefresh );
        fireFirstAppOpenEventForAnalyzeAbtestRetention(activity, "aos_mid_banner_refresh_period");

        String abP05MiddleBannerAdUnit = firebaseRemoteConfig.getString("aos_banner_ad_unit");
        // The banner ad unit is stored through the refresh-period preference class, using its
        // separate ad-unit setter.
        new AbTest_MiddleBannerRefresh_SharedPreference().saveAdUnitValue__byRemoteConfig(abP05MiddleBannerAdUnit);
        fireFirstAppOpenEventForAnalyzeAbtestRetention(activity, "aos_banner_ad_unit");

        String abP06ShowInterstitialAd = firebaseRemoteConfig.getString("aos_show_interstitial");
        new AbTest_ShowInterstitialAd_SharedPreference().saveValue__byRemoteConfig(abP06ShowInterstitialAd);
        fireFirstAppOpenEventForAnalyzeAbtestRetention(activity, "aos_show_interstitial");

        String abP07InterstitialAdType = firebaseRemoteConfig.getString("aos_inter_ad_type");
        new AbTest_InterstitialAdType_SharedPreference().saveValue__byRemoteConfig(abP07InterstitialAdType);
        fireFirstAppOpenEventForAnalyzeAbtestRetention(activity, "aos_inter_ad_type");

        String abP08InterstitialAdUnit = firebaseRemoteConfig.getString("aos_inter_ad_unit");
        new AbTest_InterstitialAdUnit_SharedPreference().saveValue__byRemoteConfig(abP08InterstitialAdUnit);
        fireFirstAppOpenEventForAnalyzeAbtestRetention(activity, "aos_inter_ad_unit");

        AdropSharedPreference adropSharedPreference = new AdropSharedPreference();
        String adAdropBannerUnit_Adrop = firebaseRemoteConfig.getString("adrop_banner_ad_unit");
        // Read as a long, unlike the string values above, and passed unchanged to the Adrop
        // preference.
        long adSwitchDelayInSec = firebaseRemoteConfig.getLong("ad_switch_delay");
        adropSharedPreference.setAdUnit(adAdropBannerUnit_Adrop);
        adropSharedPreference.setAdSwitchDelayInSec(adSwitchDelayInSec);
    }

    /**
     * Sends a first_open__ event for a key at most once, because the stored flag is set before
     * tracking and later runs skip the key. For example, the key aos_inter_ad_type yields the
     * event first_open__aos_inter_ad_type with an empty bundle.
     */
    private static void fireFirstAppOpenEventForAnalyzeAbtestRetention(Activity activity, String abtestKey){
        AbTest_FirstOpenEvent_SharedPreference abTest_firstOpenEvent_sharedPreference = new AbTest_FirstOpenEvent_SharedPreference();
        if(!abTest_firstOpenEvent_sharedPreference.isFireFirstOpenEvent(abtestKey)){
            abTest_firstOpenEvent_sharedPreference.setFireFirstOpenEvent(abtestKey);
            Bundle bundle = new Bundle();
            WeatherAnalyticsAPI.Companion.trackEvent(activity, "first_open__" + abtestKey, bundle);
        }
    }

}
