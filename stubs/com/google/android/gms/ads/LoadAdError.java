// Stand-in for Google Mobile Ads' load error (com.google.android.gms.ads.LoadAdError), which no registry serves here.
// The ad stand-ins hand one to each load callback: no ad ever loads.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
