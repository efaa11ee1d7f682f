/*
 * Adapts Google Mobile Ads AdListener callbacks, along with the native-ad hooks from zzi, zzg and
 * zzf, into calls on a custom-event or mediation listener chosen at construction. The kind field
 * picks the path in every method. Kinds 0 and 2 drive a CustomEventBannerListener and kinds 1 and
 * 3 a CustomEventNativeListener. Kind 4 is set only by the adapter constructor and drives a
 * MediationNativeListener, which receives the adapter with each event. All fields are final, so
 * the path chosen at construction holds for the object's life, and a kind-4 loaded ad arrives
 * through zza rather than onAdLoaded.
 */
package app.ads.listeners;

import com.amazic.admobMeditationSdk.admob.banner;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.zzf;
import com.google.android.gms.ads.formats.zzg;
import com.google.android.gms.ads.formats.zzi;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.mediation.customevent.CustomEvent;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener;
import com.google.android.gms.internal.ads.zzbiq;

/**
 * Forwards ad events either to a custom event listener (kinds 0-3)
 * or to a mediation native listener (kind 4).
 */
public final class ForwardingAdListener extends AdListener implements zzi, zzg, zzf {
    /**
     * Kinds 0 and 2 take the same banner path and differ only in which banner class onAdLoaded
     * reads the view from. Kinds 1 and 3 behave the same in every callback.
     */
    public final int kind;
    /**
     * For kinds 0-3 this holds the CustomEventListener passed as forwarder, and for kind 4 the
     * AbstractAdViewAdapter. Each branch casts it to the type its kind expects.
     */
    public final Object target;
    /**
     * For kinds 0-3 this holds the CustomEvent passed as target, which onAdLoaded reads as a
     * banner object to get its adView. For kind 4 it holds the MediationNativeListener.
     */
    public final Object listener;

    /**
     * The kind is not checked, so a value outside 0-4 reaches each switch's default branch.
     */
    public ForwardingAdListener(CustomEvent target, CustomEventListener forwarder, int kind) {
        super();
        this.kind = kind;
        this.listener = target;
        this.target = forwarder;
    }

    /**
     * Kind-4 branches call this listener with no null check, so it must be non-null before the
     * first event arrives.
     */
    public ForwardingAdListener(AbstractAdViewAdapter adapter, MediationNativeListener listener) {
        super();
        this.kind = 4;
        this.target = adapter;
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        // Banner kinds 0 and 2 run the base AdListener method before forwarding, while native
        // kinds 1 and 3 only forward. A null custom listener is skipped without error.
        switch (kind) {
            case 0: {
                super.onAdClicked();
                CustomEventBannerListener listener = (CustomEventBannerListener) target;
                if (listener != null) {
                    listener.onAdClicked();
                }
                return;
            }
            case 1: {
                CustomEventNativeListener listener = (CustomEventNativeListener) target;
                if (listener != null) {
                    listener.onAdClicked();
                }
                return;
            }
            case 2: {
                super.onAdClicked();
                CustomEventBannerListener listener = (CustomEventBannerListener) target;
                if (listener != null) {
                    listener.onAdClicked();
                }
                return;
            }
            case 3: {
                CustomEventNativeListener listener = (CustomEventNativeListener) target;
                if (listener != null) {
                    listener.onAdClicked();
                }
                return;
            }
            default:
                ((MediationNativeListener)listener).onAdClicked((AbstractAdViewAdapter)target);
                return;
        }
    }

    @Override
    public void onAdClosed() {
        // Only the banner kinds forward a close. Kinds 1 and 3 fall to the default and run only
        // the base method, so a native custom listener never hears of it.
        switch (kind) {
            case 0: {
                super.onAdClosed();
                CustomEventBannerListener listener = (CustomEventBannerListener) target;
                if (listener != null) {
                    listener.onAdClosed();
                }
                return;
            }
            case 2: {
                super.onAdClosed();
                CustomEventBannerListener listener = (CustomEventBannerListener) target;
                if (listener != null) {
                    listener.onAdClosed();
                }
                return;
            }
            case 4: {
                ((MediationNativeListener)listener).onAdClosed((AbstractAdViewAdapter)target);
                return;
            }
            default: {
                super.onAdClosed();
                return;
            }
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The LoadAdError is passed unchanged, with the same per-kind split as onAdClicked.
        switch (kind) {
            case 0: {
                super.onAdFailedToLoad(error);
                CustomEventBannerListener listener = (CustomEventBannerListener) target;
                if (listener != null) {
                    listener.onAdFailedToLoad(error);
                }
                return;
            }
            case 1: {
                CustomEventNativeListener listener = (CustomEventNativeListener) target;
                if (listener != null) {
                    listener.onAdFailedToLoad(error);
                }
                return;
            }
            case 2: {
                super.onAdFailedToLoad(error);
                CustomEventBannerListener listener = (CustomEventBannerListener) target;
                if (listener != null) {
                    listener.onAdFailedToLoad(error);
                }
                return;
            }
            case 3: {
                CustomEventNativeListener listener = (CustomEventNativeListener) target;
                if (listener != null) {
                    listener.onAdFailedToLoad(error);
                }
                return;
            }
            default:
                ((MediationNativeListener)listener).onAdFailedToLoad((AbstractAdViewAdapter)target, error);
                return;
        }
    }

    @Override
    public void onAdImpression() {
        // Impressions are forwarded only for kind 4. Kinds 0-3 run the base method and tell their
        // custom listener nothing.
        switch (kind) {
            case 4: {
                ((MediationNativeListener)listener).onAdImpression((AbstractAdViewAdapter)target);
                return;
            }
            default: {
                super.onAdImpression();
                return;
            }
        }
    }

    @Override
    public void onAdLoaded() {
        Object listener = this.listener;
        Object target = this.target;
        // Kind 0 reads the adView of the CustomEvent held in listener as an admob banner, and kind
        // 2 as an adx banner. Either cast throws ClassCastException if the CustomEvent is of
        // another class. Kind 4 does nothing here because its ad is reported from zza.
        switch (kind) {
            case 0: {
                super.onAdLoaded();
                CustomEventBannerListener customListener = (CustomEventBannerListener)target;
                if (customListener != null) {
                    customListener.onAdLoaded(((banner) listener).adView);
                }
                return;
            }
            case 1: {
                CustomEventNativeListener customListener = (CustomEventNativeListener) target;
                if (customListener != null) {
                    // Null is passed in place of an ad object, so the native custom listener
                    // learns only that loading finished. Kind 3 does the same.
                    customListener.onAdLoaded(null);
                }
                return;
            }
            case 2: {
                super.onAdLoaded();
                CustomEventBannerListener customListener = (CustomEventBannerListener)target;
                if (customListener != null) {
                    customListener.onAdLoaded(((com.amazic.admobMeditationSdk.adx.banner) listener).adView);
                }
                return;
            }
            case 3: {
                CustomEventNativeListener customListener = (CustomEventNativeListener) target;
                if (customListener != null) {
                    customListener.onAdLoaded(null);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onAdOpened() {
        // This follows the same split as onAdClosed: banner kinds and kind 4 forward, and kinds 1
        // and 3 run only the base method.
        switch (kind) {
            case 0: {
                super.onAdOpened();
                CustomEventBannerListener listener = (CustomEventBannerListener) target;
                if (listener != null) {
                    listener.onAdOpened();
                }
                return;
            }
            case 2: {
                super.onAdOpened();
                CustomEventBannerListener listener = (CustomEventBannerListener) target;
                if (listener != null) {
                    listener.onAdOpened();
                }
                return;
            }
            case 4: {
                ((MediationNativeListener)listener).onAdOpened((AbstractAdViewAdapter)target);
                return;
            }
            default: {
                super.onAdOpened();
                return;
            }
        }
    }

    @Override
    public void zza(UnifiedNativeAd ad) {
        com.google.ads.mediation.a_2 mapper = new com.google.ads.mediation.a_2();
        mapper.setHeadline(ad.zzh());
        mapper.setImages(ad.zzk());
        mapper.setBody(ad.zzf());
        mapper.setIcon(ad.zzb());
        mapper.setCallToAction(ad.zzg());
        mapper.setAdvertiser(ad.zze());
        mapper.setStarRating(ad.zzc());
        mapper.setStore(ad.zzj());
        mapper.setPrice(ad.zzi());
        mapper.zzd(ad.zzd());
        // Both override flags are set on every mapped ad. Clicks and impressions then reach the
        // mediation listener through the kind-4 branches of onAdClicked and onAdImpression.
        mapper.setOverrideImpressionRecording(true);
        mapper.setOverrideClickHandling(true);
        mapper.zze(ad.zza());
        UnifiedNativeAdMapper unifiedNativeAdMapper = mapper;
        ((MediationNativeListener)listener).onAdLoaded((AbstractAdViewAdapter)target, unifiedNativeAdMapper);
    }

    @Override
    public void zzb(zzbiq ad, String name) {
        ((MediationNativeListener)listener).zze((AbstractAdViewAdapter)target, ad, name);
    }

    @Override
    public void zzc(zzbiq ad) {
        ((MediationNativeListener)listener).zzd((AbstractAdViewAdapter)target, ad);
    }
}
