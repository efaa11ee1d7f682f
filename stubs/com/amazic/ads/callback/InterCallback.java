// Stand-in for the com.amazic.ads ads library (not served by any registry): the interstitial ad callback.
// No ad ever loads: a load reports onAdFailedToLoad; a show (there is never an ad to show) calls onNextAction.
// onAdLoadSuccess is the hook for a loaded ad; the stand-in never calls it.
package com.amazic.ads.callback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterCallback {
    public void onAdLoadSuccess(InterstitialAd interstitialAd) {
    }

    /** No ad came for this load. */
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** The ad step is over (here: there was no ad to show); the app moves on. */
    public void onNextAction() {
    }
}
