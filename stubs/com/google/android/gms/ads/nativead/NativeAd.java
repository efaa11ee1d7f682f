// Stand-in for Google Mobile Ads' native ad (com.google.android.gms.ads.nativead.NativeAd), which no registry serves
// here. No instance is ever loaded.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
