/*
 * Receives ad lifecycle callbacks through the c1_2 interface and relays them to whatever
 * VungleInterstitialAdapter.k returns for the wrapped adapter. Loaded, failed to load, left
 * application and clicked are passed on under the same names. Start is reported as opened and end
 * as closed. Load and play failures are first turned into an AdError and logged, and only load
 * failures are forwarded. Impression is ignored. Every relay checks k for null first and does
 * nothing when it is null.
 */
package app.vungle;

import android.util.Log;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.vungle.ads.BaseAd;
import com.vungle.ads.VungleError;
import com.vungle.ads.c1_2;
import com.vungle.mediation.VungleInterstitialAdapter;

public final class VungleInterstitialListener implements c1_2 {

    /**
     * Fixed at construction; passed as the source argument of every relayed call.
     */
    public final VungleInterstitialAdapter adapter;

    public VungleInterstitialListener(VungleInterstitialAdapter vungleInterstitialAdapter) {
        this.adapter = vungleInterstitialAdapter;
    }

    @Override
    public final void onAdLoaded(BaseAd baseAd) {
        VungleInterstitialAdapter vungleInterstitialAdapter = this.adapter;
        // Unlike the load path in VungleAdEventForwarder, a successful load is forwarded straight
        // to the k result instead of going through a static helper.
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdLoaded(vungleInterstitialAdapter);
        }
    }

    @Override
    public final void onAdFailedToLoad(BaseAd baseAd, VungleError vungleError) {
        AdError adError = VungleMediationAdapter.getAdError(vungleError);
        Log.w(VungleMediationAdapter.TAG, adError.toString());
        VungleInterstitialAdapter vungleInterstitialAdapter = this.adapter;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdFailedToLoad(vungleInterstitialAdapter, adError);
        }
    }

    @Override
    public final void onAdImpression(BaseAd baseAd) {}

    @Override
    public final void onAdStart(BaseAd baseAd) {
        VungleInterstitialAdapter vungleInterstitialAdapter = this.adapter;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            // The SDK's start of the ad is what marks it as opened here.
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdOpened(vungleInterstitialAdapter);
        }
    }

    @Override
    public final void onAdEnd(BaseAd baseAd) {
        VungleInterstitialAdapter vungleInterstitialAdapter = this.adapter;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            // The end of the ad is reported as closed, the counterpart of opened in onAdStart.
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdClosed(vungleInterstitialAdapter);
        }
    }

    @Override
    public final void onAdFailedToPlay(BaseAd baseAd, VungleError vungleError) {
        AdError adError = VungleMediationAdapter.getAdError(vungleError);
        // Play failures are logged but not forwarded, so nothing past the log learns of them.
        Log.w(VungleMediationAdapter.TAG, adError.toString());
    }

    @Override
    public final void onAdLeftApplication(BaseAd baseAd) {
        VungleInterstitialAdapter vungleInterstitialAdapter = this.adapter;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdLeftApplication(vungleInterstitialAdapter);
        }
    }

    @Override
    public final void onAdClicked(BaseAd baseAd) {
        VungleInterstitialAdapter vungleInterstitialAdapter = this.adapter;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            // Unlike VungleAdEventForwarder, a click here sends only clicked and no opened event.
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdClicked(vungleInterstitialAdapter);
        }
    }
}
