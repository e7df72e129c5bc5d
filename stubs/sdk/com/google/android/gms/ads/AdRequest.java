// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.AdRequest: an ad request
// made with its Builder. It carries no targeting here.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
