/*
 * Supplies coroutine dispatchers to a Firebase component container. It looks up one of four
 * qualified Executor bindings and wraps it with asCoroutineDispatcher. The four shared instances
 * in the companion are the ready-made factories, one for each kind.
 */
package app.executor

import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Kinds 0, 1 and 2 look up the Executor bound under @Blocking, @Lightweight and @Background. Every other kind, 3
 * included, falls back to @UiThread.
 */
class ExecutorFactory(val kind: Int) : ComponentFactory<CoroutineDispatcher> {
    // The kind selects which qualified executor is wrapped
    override fun create(container: ComponentContainer): CoroutineDispatcher {
        // Each call does a fresh container lookup and wraps the result in a new dispatcher object,
        // so two create calls never return the same dispatcher instance.
        when (kind) {
            0 -> return container.get(Qualified.qualified(Blocking::class.java, Executor::class.java)).asCoroutineDispatcher()
            1 -> return container.get(Qualified.qualified(Lightweight::class.java, Executor::class.java)).asCoroutineDispatcher()
            2 -> return container.get(Qualified.qualified(Background::class.java, Executor::class.java)).asCoroutineDispatcher()
            else -> return container.get(Qualified.qualified(UiThread::class.java, Executor::class.java)).asCoroutineDispatcher()
        }
    }

    /**
     * These are static fields for Java callers, one shared factory per kind. Because create reads
     * nothing but kind and the container, one instance can serve several registrations.
     */
    companion object {
        @JvmField
        val blockingExecutor = ExecutorFactory(0)

        @JvmField
        val lightweightExecutor = ExecutorFactory(1)

        @JvmField
        val backgroundExecutor = ExecutorFactory(2)

        @JvmField
        val uiExecutor = ExecutorFactory(3)
    }
}
