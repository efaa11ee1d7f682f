// Stand-in for the Unity Ads SDK's SCAR banner container (not served), with the static step taskdispatch/TaskRunner.kt posts: a(x) runs x's pending work.
package com.unity3d.services.banners.view;

public abstract class ScarBannerContainer {
    /** The SDK's own pending work, left to an implementation. */
    protected abstract void runPending();

    public static void a(ScarBannerContainer target) {
        target.runPending();
    }
}
