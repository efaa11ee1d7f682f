// Stand-in for a queued task of an ads SDK (not served), with the static step taskdispatch/TaskRunner.kt posts: execute(x) runs x's pending work.
package queued;

public abstract class QueuedTask {
    /** The SDK's own pending work, left to an implementation. */
    protected abstract void runPending();

    public static void execute(QueuedTask target) {
        target.runPending();
    }
}
