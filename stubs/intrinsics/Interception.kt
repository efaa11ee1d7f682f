// Stand-in: hands on to kotlin stdlib's public intercepted() (channelimpl/BufferedChannelIterator.kt).
package intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

object Interception {
    fun <T> intercepted(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()
}
