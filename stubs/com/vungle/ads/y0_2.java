// Stand-in: obfuscated Vungle (Liftoff) Ads SDK ad object (not served) handed to com.vungle.ads.internal.g1_2.a.
package com.vungle.ads;

public abstract class y0_2 {
    /** The ad's pending work, left to an implementation. */
    public abstract void runPending();
}
