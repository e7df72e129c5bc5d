// Stand-in for the Naver GFP SDK's com.naver.gfpsdk.GfpNativeSimpleAdView: the FrameLayout a NAM
// native ad is drawn into (stays empty, as no ad fills).
package com.naver.gfpsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GfpNativeSimpleAdView extends FrameLayout {

    public GfpNativeSimpleAdView(Context context) {
        super(context);
    }

    public GfpNativeSimpleAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GfpNativeSimpleAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
