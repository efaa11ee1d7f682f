/*
 * Receives the result of an interstitial load and relays it to a CustomEventInterstitialListener,
 * which may be null. On success it stores the ad on the inter object and attaches a kind-0
 * FullScreenCallbackForwarder. That forwarder later reads this object's listener field to report
 * clicks and dismissals.
 */
package app.ads.listeners;

import com.amazic.admobMeditationSdk.admob.inter;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final CustomEventInterstitialListener listener;
    public final inter interAd;

    public InterstitialLoadCallback(inter interAd, CustomEventInterstitialListener listener) {
        super();
        this.interAd = interAd;
        this.listener = listener;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError errorCode) {
        CustomEventInterstitialListener listener = this.listener;
        if (listener != null) {
            listener.onAdFailedToLoad(errorCode);
        }
    }

    @Override
    public void onAdLoaded(Object interstitialAd) {
        InterstitialAd ad = (InterstitialAd) interstitialAd;
        inter interAd = this.interAd;
        interAd.interstitialAd = ad;
        ad.setFullScreenContentCallback(new FullScreenCallbackForwarder(this, 0));
        // Told last, so a show asked for from onAdLoaded finds the ad and its callback in place.
        CustomEventInterstitialListener listener = this.listener;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }
}
