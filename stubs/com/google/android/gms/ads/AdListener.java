// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry serves here; shape taken from the calls of the library fragments in app/ads/listeners, app/vungle and app/delegate.
// Ad events of a banner/native ad; subclasses override what they need.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
