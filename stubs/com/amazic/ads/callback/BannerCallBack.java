// Stand-in for the com.amazic.ads ads library (not served by any registry): the banner ad callback.
// No ad ever loads: each banner load reports onAdFailedToLoad.
package com.amazic.ads.callback;

import com.google.android.gms.ads.LoadAdError;

public class BannerCallBack {
    /** No ad came for this banner. */
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
