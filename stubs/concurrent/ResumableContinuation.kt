// Stand-in for kotlinx-coroutines' internal CancellableContinuationImpl, with the members
// channelimpl/BufferedChannelIterator.kt calls: a result handed over directly when it comes before getResult(),
// else a resume of the wrapped continuation.
package concurrent

import app.structs.LinkedSegment
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ResumableContinuation<T>(private val delegate: Continuation<T>) : Continuation<T> {
    private var outcome: Result<T>? = null
    private var suspended = false
    private var segment: LinkedSegment<*>? = null
    private var index = -1

    override val context: CoroutineContext get() = delegate.context

    fun invokeOnCancellation(segment: LinkedSegment<*>, index: Int) {
        this.segment = segment
        this.index = index
    }

    @Synchronized
    override fun resumeWith(result: Result<T>) {
        if (suspended) delegate.resumeWith(result) else outcome = result
    }

    fun resume(value: T, onCancellation: ((Throwable) -> Unit)?) = resumeWith(Result.success(value))

    @Synchronized
    fun releaseClaimed() {
        segment = null
    }

    @Synchronized
    fun getResult(): Any? {
        val result = outcome ?: return COROUTINE_SUSPENDED.also { suspended = true }
        return result.getOrThrow()
    }
}
