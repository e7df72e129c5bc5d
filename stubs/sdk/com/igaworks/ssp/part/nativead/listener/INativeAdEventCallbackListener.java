// Stand-in for the IGAWorks AdPopcorn SSP SDK's
// com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener.
package com.igaworks.ssp.part.nativead.listener;

import com.igaworks.ssp.SSPErrorCode;

public interface INativeAdEventCallbackListener {

    void onNativeAdLoadSuccess();

    void onNativeAdLoadFailed(SSPErrorCode sspErrorCode);

    void onImpression();

    void onClicked();

    void onAdHidden();
}
