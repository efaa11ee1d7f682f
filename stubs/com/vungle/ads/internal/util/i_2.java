// Stand-in for an obfuscated Vungle (Liftoff) Ads SDK utility (not served), with the static step taskdispatch/TaskRunner.kt posts: b(x) runs x's pending work.
package com.vungle.ads.internal.util;

public abstract class i_2 {
    /** The SDK's own pending work, left to an implementation. */
    protected abstract void runPending();

    public static void b(i_2 target) {
        target.runPending();
    }
}
