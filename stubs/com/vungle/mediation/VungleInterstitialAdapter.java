// Stand-in for the Vungle AdMob mediation adapter (not served), with the obfuscated statics app/vungle/*.java call:
// o(adapter) = the banner loaded (attached and reported), j(adapter) = its AdMob banner listener, k(adapter) = its
// AdMob interstitial listener (each null until AdMob sets it).
package com.vungle.mediation;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public class VungleInterstitialAdapter implements MediationBannerAdapter, MediationInterstitialAdapter {
    public MediationBannerListener bannerListener;
    public MediationInterstitialListener interstitialListener;

    public static void o(VungleInterstitialAdapter adapter) {
        if (adapter.bannerListener != null) {
            adapter.bannerListener.onAdLoaded(adapter);
        }
    }

    public static MediationBannerListener j(VungleInterstitialAdapter adapter) {
        return adapter.bannerListener;
    }

    public static MediationInterstitialListener k(VungleInterstitialAdapter adapter) {
        return adapter.interstitialListener;
    }
}
