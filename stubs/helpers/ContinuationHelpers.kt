// Stand-in for kotlinx-coroutines' internal getOrCreateCancellableContinuation (channelimpl/BufferedChannelIterator.kt).
package helpers

import concurrent.ResumableContinuation
import kotlin.coroutines.Continuation

/**
 * Always wraps a new continuation, never reusing one as kotlinx-coroutines can.
 */
object ContinuationHelpers {
    fun <T> reusableContinuationOf(continuation: Continuation<T>): ResumableContinuation<T> = ResumableContinuation(continuation)
}
