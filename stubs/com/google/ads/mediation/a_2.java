// Stand-in: obfuscated name of Google Mobile Ads' native-ad mapper for an AdMob UnifiedNativeAd, as
// app/ads/listeners/ForwardingAdListener.java fills it: zzd / zze take the ad's media content and extras.
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

public class a_2 extends UnifiedNativeAdMapper {
    public Object mediaContent;
    public Object extras;

    public void zzd(Object mediaContent) {
        this.mediaContent = mediaContent;
    }

    public void zze(Object extras) {
        this.extras = extras;
    }
}
