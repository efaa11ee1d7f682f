// Stand-in for Google Mobile Ads' AbstractAdViewAdapter (the AdMob adapter the native forwarder reports to), as
// app/ads/listeners/ForwardingAdListener.java passes it.
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;

public abstract class AbstractAdViewAdapter implements MediationBannerAdapter, MediationInterstitialAdapter, MediationNativeAdapter {
}
