// Stand-in for the IronSource SDK's thread manager (not served): c(latch) is the posted step that releases a waiting thread.
package com.ironsource.environment.thread;

public final class IronSourceThreadManager {
    private IronSourceThreadManager() {
    }

    public static void c(java.util.concurrent.CountDownLatch latch) {
        latch.countDown();
    }
}
