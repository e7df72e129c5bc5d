// Stand-in for the Google Mobile Ads SDK's
// com.google.android.gms.ads.mediation.MediationAdConfiguration: the server parameters of one
// mediated ad request.
package com.google.android.gms.ads.mediation;

import android.os.Bundle;

public class MediationAdConfiguration {

    private final Bundle serverParameters;

    public MediationAdConfiguration(Bundle serverParameters) {
        this.serverParameters = serverParameters;
    }

    public Bundle getServerParameters() {
        return serverParameters;
    }
}
