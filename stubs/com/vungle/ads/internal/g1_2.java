// Stand-in: obfuscated Vungle (Liftoff) Ads SDK class (not served) whose static a(ad) runs the ad's pending work.
package com.vungle.ads.internal;

import com.vungle.ads.y0_2;

public final class g1_2 {
    private g1_2() {
    }

    public static void a(y0_2 ad) {
        ad.runPending();
    }
}
