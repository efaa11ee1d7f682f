// Stand-in for the com.amazic.ads ads library (not served by any registry): the native ad callback.
// No ad ever loads: each native load reports onAdFailedToLoad; onNativeAdLoaded is the hook for a loaded ad (never called).
package com.amazic.ads.callback;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeCallback {
    public void onNativeAdLoaded(NativeAd nativeAd) {
    }

    /** No native ad came. */
    public void onAdFailedToLoad() {
    }
}
