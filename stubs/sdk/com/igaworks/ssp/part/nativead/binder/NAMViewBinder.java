// Stand-in for the IGAWorks AdPopcorn SSP SDK's com.igaworks.ssp.part.nativead.binder.NAMViewBinder
// (+ Builder): names the view id a NAM native ad is drawn into.
package com.igaworks.ssp.part.nativead.binder;

public class NAMViewBinder {

    private final int nativeAdViewId;

    private NAMViewBinder(Builder builder) {
        this.nativeAdViewId = builder.nativeAdViewId;
    }

    public static class Builder {

        private final int nativeAdViewId;

        public Builder(int nativeAdViewId) {
            this.nativeAdViewId = nativeAdViewId;
        }

        public NAMViewBinder build() {
            return new NAMViewBinder(this);
        }
    }
}
