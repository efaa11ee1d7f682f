// Stand-in for the IronSource SDK's LevelPlay native ad (not served), with the static step taskdispatch/TaskRunner.kt posts: d(x) runs x's pending work.
package com.ironsource.mediationsdk.ads.nativead;

public abstract class LevelPlayNativeAd {
    /** The SDK's own pending work, left to an implementation. */
    protected abstract void runPending();

    public static void d(LevelPlayNativeAd target) {
        target.runPending();
    }
}
