// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.LoadAdError: the error a
// failed ad load reports (here always "no fill", code 3).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
