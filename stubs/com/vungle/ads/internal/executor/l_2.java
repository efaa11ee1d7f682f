// Stand-in: obfuscated Vungle (Liftoff) Ads SDK executor task (not served), posted by taskdispatch/TaskRunner.kt.
package com.vungle.ads.internal.executor;

public abstract class l_2 {
    /** The task itself, left to an implementation. */
    public abstract void run();
}
