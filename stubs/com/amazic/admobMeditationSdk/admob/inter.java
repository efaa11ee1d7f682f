// Stand-in for the com.amazic mediation SDK (not served by any registry); shape taken from the calls of the library fragment app/ads/listeners/ForwardingAdListener.java.
// An interstitial holder: its loaded ad (never loaded here).
package com.amazic.admobMeditationSdk.admob;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class inter {
    public InterstitialAd interstitialAd;
}
