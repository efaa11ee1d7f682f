// Stand-in for kotlinx-coroutines' internal Waiter, as channelimpl/* use it.
package concurrent

import app.structs.LinkedSegment

interface Waiter {
    fun invokeOnCancellation(segment: LinkedSegment<*>, index: Int)
}
