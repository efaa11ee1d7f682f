// Stand-in for the Unity Ads SDK's show-operation state (not served), with the static step taskdispatch/TaskRunner.kt posts: c(x) runs x's pending work.
package com.unity3d.services.ads.operation.show;

public abstract class ShowOperationState {
    /** The SDK's own pending work, left to an implementation. */
    protected abstract void runPending();

    public static void c(ShowOperationState target) {
        target.runPending();
    }
}
