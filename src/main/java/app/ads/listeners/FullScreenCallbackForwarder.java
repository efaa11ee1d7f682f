/*
 * Routes full-screen content events (show, dismiss, click, impression, show failure) to the object
 * given as owner, casting it according to kind. Kinds 0 and 1 reach a CustomEventListener held on
 * an InterstitialLoadCallback or a ListenerHolder. Those two kinds report only clicks and
 * dismissals and skip a null listener. Kinds 2 to 5 call the base method first and then the
 * callback of an interstitial, rewarded, banner or native holder. For those kinds a show becomes
 * onAdOpened and a dismissal becomes onAdClosed.
 */
package app.ads.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.customevent.CustomEventListener;

import fullscreen.InterstitialHolder;
import fullscreen.RewardedHolder;

import display.BannerHolder;
import display.NativeHolder;

import loading.ListenerHolder;

public final class FullScreenCallbackForwarder extends FullScreenContentCallback {
    /**
     * The kinds map as 0 InterstitialLoadCallback, 1 ListenerHolder, 2 InterstitialHolder, 3
     * RewardedHolder, 4 BannerHolder and 5 NativeHolder. The owner must be of the type its kind
     * implies, or the first cast throws ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public FullScreenCallbackForwarder(Object owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAdClicked() {
        // Clicks reach kinds 0, 1, 4 and 5. The interstitial and rewarded holders (kinds 2 and 3)
        // fall to the default and run only the base method.
        switch (kind) {
            case 0: {
                CustomEventListener listener = ((InterstitialLoadCallback)owner).listener;
                if (listener != null) {
                    listener.onAdClicked();
                }
                return;
            }
            case 1: {
                CustomEventListener listener = ((ListenerHolder)owner).listener;
                if (listener != null) {
                    listener.onAdClicked();
                }
                return;
            }
            case 4: {
                super.onAdClicked();
                ((BannerHolder)owner).callback.onAdClicked();
                return;
            }
            case 5: {
                super.onAdClicked();
                ((NativeHolder)owner).callback.onAdClicked();
                return;
            }
            default: {
                super.onAdClicked();
                return;
            }
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Kinds 0 and 1 turn a dismissal into onAdClosed on the custom listener without calling
        // the base method.
        switch (kind) {
            case 0: {
                CustomEventListener listener = ((InterstitialLoadCallback)owner).listener;
                if (listener != null) {
                    listener.onAdClosed();
                }
                return;
            }
            case 1: {
                CustomEventListener listener = ((ListenerHolder)owner).listener;
                if (listener != null) {
                    listener.onAdClosed();
                }
                return;
            }
            case 2: {
                super.onAdDismissedFullScreenContent();
                ((InterstitialHolder)owner).callback.onAdClosed();
                return;
            }
            case 3: {
                super.onAdDismissedFullScreenContent();
                ((RewardedHolder)owner).callback.onAdClosed();
                return;
            }
            case 4: {
                super.onAdDismissedFullScreenContent();
                ((BannerHolder)owner).callback.onAdClosed();
                return;
            }
            // The default covers kind 5 and every unlisted kind, so any kind outside 0-4 must come
            // with a NativeHolder owner.
            default: {
                super.onAdDismissedFullScreenContent();
                ((NativeHolder)owner).callback.onAdClosed();
                return;
            }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Show failures are forwarded only for kinds 2-5, as the AdError's code plus its toString
        // text. For kinds 0 and 1 only the base method runs.
        switch (kind) {
            case 2:
                super.onAdFailedToShowFullScreenContent(adError);
                ((InterstitialHolder)owner).callback.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            case 3:
                super.onAdFailedToShowFullScreenContent(adError);
                ((RewardedHolder)owner).callback.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            case 4:
                super.onAdFailedToShowFullScreenContent(adError);
                ((BannerHolder)owner).callback.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            case 5:
                super.onAdFailedToShowFullScreenContent(adError);
                ((NativeHolder)owner).callback.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                return;
        }
    }

    @Override
    public void onAdImpression() {
        // Only kinds 2-5 forward impressions, and the rest run only the base method.
        switch (kind) {
            case 2:
                super.onAdImpression();
                ((InterstitialHolder)owner).callback.onAdImpression();
                return;
            case 3:
                super.onAdImpression();
                ((RewardedHolder)owner).callback.onAdImpression();
                return;
            case 4:
                super.onAdImpression();
                ((BannerHolder)owner).callback.onAdImpression();
                return;
            case 5:
                super.onAdImpression();
                ((NativeHolder)owner).callback.onAdImpression();
                return;
            default:
                super.onAdImpression();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Kinds 0 and 1 do not report a show, while kinds 2-5 turn it into onAdOpened on the
        // holder callback.
        switch (kind) {
            case 2:
                super.onAdShowedFullScreenContent();
                ((InterstitialHolder)owner).callback.onAdOpened();
                return;
            case 3:
                super.onAdShowedFullScreenContent();
                ((RewardedHolder)owner).callback.onAdOpened();
                return;
            case 4:
                super.onAdShowedFullScreenContent();
                ((BannerHolder)owner).callback.onAdOpened();
                return;
            case 5:
                super.onAdShowedFullScreenContent();
                ((NativeHolder)owner).callback.onAdOpened();
                return;
            default:
                super.onAdShowedFullScreenContent();
        }
    }
}
