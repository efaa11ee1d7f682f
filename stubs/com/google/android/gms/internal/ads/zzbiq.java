// Stand-in: obfuscated Google Mobile Ads native custom-template ad, passed through by app/ads/listeners/ForwardingAdListener.java.
package com.google.android.gms.internal.ads;

public interface zzbiq {
}
