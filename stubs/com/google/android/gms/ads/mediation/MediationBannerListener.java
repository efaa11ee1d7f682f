// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry serves here; shape taken from the calls of the library fragments in app/ads/listeners, app/vungle and app/delegate.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationBannerListener {
    void onAdLoaded(MediationBannerAdapter adapter);

    void onAdFailedToLoad(MediationBannerAdapter adapter, AdError error);

    void onAdLeftApplication(MediationBannerAdapter adapter);

    void onAdClicked(MediationBannerAdapter adapter);

    void onAdOpened(MediationBannerAdapter adapter);
}
