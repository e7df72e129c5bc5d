// Stand-in for the IGAWorks AdPopcorn SSP SDK's com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd:
// a FrameLayout native ad. It never fills: loadAd ends in onNativeAdLoadFailed (NO_AD), posted on
// the main thread.
package com.igaworks.ssp.part.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.part.nativead.binder.NAMViewBinder;
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener;

public class AdPopcornSSPNativeAd extends FrameLayout {

    /**
     * The placement id and view binder are kept but never read, as loadAd fails without requesting
     * any ad.
     */
    private String placementId;
    private NAMViewBinder namViewBinder;
    private INativeAdEventCallbackListener nativeAdEventCallbackListener;

    public AdPopcornSSPNativeAd(Context context) {
        super(context);
    }

    public AdPopcornSSPNativeAd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdPopcornSSPNativeAd(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setNamViewBinder(NAMViewBinder namViewBinder) {
        this.namViewBinder = namViewBinder;
    }

    public void setNativeAdEventCallbackListener(INativeAdEventCallbackListener listener) {
        this.nativeAdEventCallbackListener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            INativeAdEventCallbackListener listener = nativeAdEventCallbackListener;
            if (listener != null) {
                listener.onNativeAdLoadFailed(new SSPErrorCode(SSPErrorCode.NO_AD, "No ad."));
            }
        });
    }
}
