// Stand-in for Google Mobile Ads' native ad container (com.google.android.gms.ads.nativead.NativeAdView), which no
// registry serves here: a plain FrameLayout that layouts can hold; no ad is ever put into it.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
