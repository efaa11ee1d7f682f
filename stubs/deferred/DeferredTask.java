// Stand-in for a deferred task of an ads SDK (not served), with the static step taskdispatch/TaskRunner.kt posts: execute(x) runs x's pending work.
package deferred;

public abstract class DeferredTask {
    /** The SDK's own pending work, left to an implementation. */
    protected abstract void runPending();

    public static void execute(DeferredTask target) {
        target.runPending();
    }
}
