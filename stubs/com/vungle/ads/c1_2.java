// Stand-in: obfuscated name of the Vungle (Liftoff) Ads SDK's interstitial ad listener, as app/vungle/VungleInterstitialListener.java implements it.
package com.vungle.ads;

public interface c1_2 {
    void onAdImpression(BaseAd baseAd);

    void onAdLoaded(BaseAd baseAd);

    void onAdFailedToLoad(BaseAd baseAd, VungleError vungleError);

    void onAdFailedToPlay(BaseAd baseAd, VungleError vungleError);

    void onAdStart(BaseAd baseAd);

    void onAdEnd(BaseAd baseAd);

    void onAdLeftApplication(BaseAd baseAd);

    void onAdClicked(BaseAd baseAd);
}
