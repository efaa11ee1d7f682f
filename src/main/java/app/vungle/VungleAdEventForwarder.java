/*
 * Receives ad lifecycle callbacks through the a0_2 interface and relays some of them to whatever
 * VungleInterstitialAdapter.j returns for the wrapped adapter. A successful load is handed to
 * VungleInterstitialAdapter.o. A failed load is turned into an AdError, logged and forwarded. A
 * failed play is only logged. Impression, start and end are ignored. Each relay is skipped when j
 * returns null.
 */
package app.vungle;

import android.util.Log;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.vungle.ads.BaseAd;
import com.vungle.ads.VungleError;
import com.vungle.ads.a0_2;
import com.vungle.mediation.VungleInterstitialAdapter;

public final class VungleAdEventForwarder implements a0_2 {

    /**
     * Set once in the constructor; every relayed call passes this adapter as its source.
     */
    public final VungleInterstitialAdapter adapter;

    public VungleAdEventForwarder(VungleInterstitialAdapter vungleInterstitialAdapter) {
        this.adapter = vungleInterstitialAdapter;
    }

    @Override
    public final void onAdImpression(BaseAd baseAd) {}

    @Override
    public final void onAdLoaded(BaseAd baseAd) { VungleInterstitialAdapter.o(this.adapter); }

    @Override
    public final void onAdFailedToLoad(BaseAd baseAd, VungleError vungleError) {
        // getAdError turns the SDK error into an AdError, so the log line and the forwarded error
        // carry the same value.
        AdError adError = VungleMediationAdapter.getAdError(vungleError);
        Log.w(VungleMediationAdapter.TAG, adError.toString());
        VungleInterstitialAdapter vungleInterstitialAdapter = this.adapter;
        // j is called again for the forward, and the forward happens only if that result is
        // non-null, so a load failure with nothing to receive it is just logged.
        if (VungleInterstitialAdapter.j(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.j(vungleInterstitialAdapter).onAdFailedToLoad(vungleInterstitialAdapter, adError);
        }
    }

    @Override
    public final void onAdFailedToPlay(BaseAd baseAd, VungleError vungleError) {
        AdError adError = VungleMediationAdapter.getAdError(vungleError);
        // Play failures stop here and reach nothing beyond the log.
        Log.w(VungleMediationAdapter.TAG, adError.toString());
    }

    @Override
    public final void onAdStart(BaseAd baseAd) {}

    @Override
    public final void onAdEnd(BaseAd baseAd) {}

    @Override
    public final void onAdLeftApplication(BaseAd baseAd) {
        VungleInterstitialAdapter vungleInterstitialAdapter = this.adapter;
        if (VungleInterstitialAdapter.j(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.j(vungleInterstitialAdapter).onAdLeftApplication(vungleInterstitialAdapter);
        }
    }

    @Override
    public final void onAdClicked(BaseAd baseAd) {
        VungleInterstitialAdapter vungleInterstitialAdapter = this.adapter;
        if (VungleInterstitialAdapter.j(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.j(vungleInterstitialAdapter).onAdClicked(vungleInterstitialAdapter);
            // One click produces two events, clicked and then opened, both on the same j result.
            VungleInterstitialAdapter.j(vungleInterstitialAdapter).onAdOpened(vungleInterstitialAdapter);
        }
    }
}
