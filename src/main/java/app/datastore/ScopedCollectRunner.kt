/*
 * Coroutine that drains the actor's channel. It receives a message, passes it to the actor's
 * block, and decrements the shared counter after each message, stopping when the counter reaches
 * zero. The state field records where a suspension happened: 1 while waiting in receive, with the
 * block kept in pendingBlock, and 2 while the block itself is suspended. Each resumption re-enters
 * invokeSuspend, finishes that step, then continues the loop. It expects the counter to be above
 * zero when it is first started.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.datastore

import app.actor.MessageActor
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.coroutine.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

internal class ScopedCollectRunner(
    private val scopeState: MessageActor,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    private var pendingBlock: Function2<Any?, Any?, Any?>? = null
    private var state = 0

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        return ScopedCollectRunner(
            scopeState,
            completion as Continuation<Any?>?,
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>?) as ScopedCollectRunner)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED

        when (state) {
            0 -> {
                result.throwOnFailure()
                // Runs only after at least one message has been counted; otherwise check throws
                // IllegalStateException.
                check((scopeState.counter as AtomicInteger).get() > 0)
            }

            1 -> {
                val block = pendingBlock as Function2<Any?, Any?, Any?>
                result.throwOnFailure()
                pendingBlock = null
                state = 2
                // After a resumption at state 1, result is the message that receive delivered.
                if (block.invoke(result, this) == suspended) {
                    return suspended
                }
                // Each processed message lowers the counter. For example, with 3 messages counted,
                // the loop ends after the third, while any count still above zero loops again.
                if ((scopeState.counter as AtomicInteger).decrementAndGet() == 0) {
                    return Unit
                }
            }

            2 -> {
                result.throwOnFailure()
                if ((scopeState.counter as AtomicInteger).decrementAndGet() == 0) {
                    return Unit
                }
            }

            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine",
            )
        }

        while (true) {
            val scope = scopeState
            val job = (scope.context as CoroutineScope)
                .coroutineContext[Job]

            // Before each receive, stops with the job's cancellation exception once the scope is
            // no longer active.
            if (job != null && !job.isActive) {
                throw job.getCancellationException()
            }

            val block = scope.block as Function2<Any?, Any?, Any?>
            val flow = scope.flow as Channel<Any?>

            pendingBlock = block
            state = 1

            // Receives the next message, or returns COROUTINE_SUSPENDED when it has to wait for one.
            val collectResult = flow::receive.startCoroutineUninterceptedOrReturn(this)

            if (collectResult == suspended) {
                return suspended
            }

            pendingBlock = null
            state = 2
            if (block.invoke(collectResult, this) == suspended) {
                return suspended
            }
            if ((scopeState.counter as AtomicInteger).decrementAndGet() == 0) {
                return Unit
            }
        }
    }
}
