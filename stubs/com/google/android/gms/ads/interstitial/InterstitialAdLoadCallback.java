// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry serves here; shape taken from the calls of the library fragments in app/ads/listeners, app/vungle and app/delegate.
// The result of an interstitial load.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded(Object ad) {
    }
}
