// Stand-in for the com.amazic.ads ads library (not served by any registry): the app-open / splash ad callback.
// No ad ever loads: the ad stand-ins call onAdFailedToLoad and then onNextAction, where the app's flow goes on.
package com.amazic.ads.callback;

import com.google.android.gms.ads.LoadAdError;

public class AdCallback {
    /** No ad came for this load. */
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** The ad step is over (here: there was no ad); the app moves on. */
    public void onNextAction() {
    }
}
