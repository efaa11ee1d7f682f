// Stand-in for the Unity Ads SDK's SCAR bidding manager (not served), with the static step taskdispatch/TaskRunner.kt posts: a(x) runs x's pending work.
package com.unity3d.services.ads.gmascar.managers;

public abstract class BiddingBaseManager {
    /** The SDK's own pending work, left to an implementation. */
    protected abstract void runPending();

    public static void a(BiddingBaseManager target) {
        target.runPending();
    }
}
