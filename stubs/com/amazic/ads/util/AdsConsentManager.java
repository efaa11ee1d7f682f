// Stand-in for the com.amazic.ads ads library (not served by any registry): the ad-consent result. There is no consent
// form here; consent counts as given, so the app's own ad flags (default false) decide whether an ad is asked for.
package com.amazic.ads.util;

import android.content.Context;

public class AdsConsentManager {
    public static boolean getConsentResult(Context context) {
        return true;
    }
}
