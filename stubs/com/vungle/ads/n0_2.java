// Stand-in for an obfuscated Vungle (Liftoff) Ads SDK class (not served), with the static step taskdispatch/TaskRunner.kt posts: b(x) runs x's pending work.
package com.vungle.ads;

public abstract class n0_2 {
    /** The SDK's own pending work, left to an implementation. */
    protected abstract void runPending();

    public static void b(n0_2 target) {
        target.runPending();
    }
}
