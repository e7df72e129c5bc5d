// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.mediation.Adapter: the base
// of a mediation adapter. Nothing calls adapters here, as no ad request goes out.
package com.google.android.gms.ads.mediation;

import android.content.Context;

import java.util.List;

public abstract class Adapter {

    public abstract void initialize(Context context,
                                    InitializationCompleteCallback initializationCompleteCallback,
                                    List<MediationConfiguration> mediationConfigurations);

    public abstract VersionInfo getVersionInfo();

    public abstract VersionInfo getSDKVersionInfo();
}
