package androidx.work

import java.util.concurrent.Executor

/**
 * An [Executor] that runs each command directly on the calling thread.
 */
internal enum class DirectExecutor : Executor {
    /**
     * Single stateless instance, so it can be shared everywhere.
     */
    INSTANCE;

    /**
     * No thread hop or queue: the caller blocks, and exceptions reach the caller.
     */
    override fun execute(command: Runnable) = command.run()

    override fun toString() = "DirectExecutor"
}
