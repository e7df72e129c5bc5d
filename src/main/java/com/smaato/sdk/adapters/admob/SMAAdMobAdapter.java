/*
 * Acts as an AdMob mediation adapter for the Smaato SDK. It reports fixed adapter and SDK
 * versions, reports initialization as successful at once, and reads the ad space id from the
 * server parameters. A static onDestroy hands teardown to DestroyActionsList.
 */
package com.smaato.sdk.adapters.admob;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdConfiguration;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.VersionInfo;
import com.smaato.sdk.core.util.TextUtils;

import java.util.List;

public class SMAAdMobAdapter extends Adapter {

    private static final String TAG = "SMAAdMobAdapter";

    /**
     * Computed once when the class loads; falls back to 0.0.0 if the version string cannot be
     * parsed.
     */
    private static final VersionInfo SDK_VERSION = createVersionInfo();
    private static final VersionInfo ADAPTER_VERSION = new VersionInfo(1, 0, 0);

    @Override
    public void initialize(Context context, InitializationCompleteCallback initializationCompleteCallback, List<MediationConfiguration> list) {
        // Reports success immediately, without using the context or the configuration list.
        initializationCompleteCallback.onInitializationSucceeded();
    }

    @Override
    public VersionInfo getVersionInfo() {
        return ADAPTER_VERSION;
    }

    @Override
    public VersionInfo getSDKVersionInfo() {
        return SDK_VERSION;
    }

    public static void onDestroy() {
        DestroyActionsList.destroy();
    }

    protected String extractAdspaceId(MediationAdConfiguration mediationAdConfiguration) {
        // The "parameter" server value is parsed as a query string with case-insensitive keys, so
        // "ADSPACEID=123" yields "123".
        final String parameter = mediationAdConfiguration.getServerParameters().getString("parameter");
        return TextUtils.parseQueryToCaseInsensitiveMap(parameter).get("adSpaceId");
    }

    protected String getSmaatoAdapterVersion() {
        return "22.6.2";
    }

    private static VersionInfo createVersionInfo() {
        try {
            // The dot is escaped because split takes a regex and a bare dot matches any character;
            // "22.6.2" gives VersionInfo(22, 6, 2).
            String[] versionStringArray = "22.6.2".split("\\.");
            return new VersionInfo(Integer.parseInt(versionStringArray[0]),
                    Integer.parseInt(versionStringArray[1]),
                    Integer.parseInt(versionStringArray[2]));
        } catch (Exception ignored) {
            //Ignore
        }
        // Reached only when parsing throws, for example when there are too few parts or a part is
        // not numeric.
        Log.d(TAG, "Invalid version name:22.6.2");
        return new VersionInfo(0, 0, 0);
    }
}
