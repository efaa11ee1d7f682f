// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry serves here; shape taken from the calls of the library fragments in app/ads/listeners, app/vungle and app/delegate.
// Events of a full-screen ad; subclasses override what they need.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
