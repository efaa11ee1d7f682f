// Stand-in for the Vungle AdMob mediation adapter's VungleMediationAdapter (not served): its log tag and the mapping
// of a Vungle error to an AdMob AdError, as app/vungle/*.java call them.
package com.google.ads.mediation.vungle;

import com.google.android.gms.ads.AdError;
import com.vungle.ads.VungleError;

public class VungleMediationAdapter {
    public static final String TAG = "VungleMediationAdapter";
    public static final String VUNGLE_SDK_ERROR_DOMAIN = "com.vungle.ads";

    public static AdError getAdError(VungleError error) {
        return new AdError(error.code, error.getMessage(), VUNGLE_SDK_ERROR_DOMAIN);
    }
}
