// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.mediation.VersionInfo: a
// major.minor.micro version of a mediation adapter or its SDK.
package com.google.android.gms.ads.mediation;

public final class VersionInfo {

    private final int majorVersion;
    private final int minorVersion;
    private final int microVersion;

    public VersionInfo(int majorVersion, int minorVersion, int microVersion) {
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.microVersion = microVersion;
    }

    @Override
    public String toString() {
        return majorVersion + "." + minorVersion + "." + microVersion;
    }
}
