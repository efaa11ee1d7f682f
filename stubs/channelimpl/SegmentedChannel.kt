// Stand-in for kotlinx-coroutines' internal BufferedChannel: the counters channelimpl/* read through field updaters
// and the cell operations they call, left to an implementation.
package channelimpl

import java.util.concurrent.atomic.AtomicLongFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Unlike BufferedChannel(capacity, onUndeliveredElement), this takes no capacity, so it has no
 * buffer-end counter.
 */
abstract class SegmentedChannel<E>(@JvmField val onUndeliveredElement: ((E) -> Unit)?) {
    @Volatile
    private var sendersAndCloseStatus: Long = 0L

    @Volatile
    private var receivers: Long = 0L

    /**
     * Starts as null here; in kotlinx-coroutines' BufferedChannel it starts at the first segment,
     * whose id is 0.
     */
    @Volatile
    private var receiveSegment: Any? = null

    abstract fun isClosedFor(status: Long, forReceive: Boolean): Boolean
    abstract fun closeCause(): Throwable?
    abstract fun findReceiveSegment(id: Long, start: ChannelSegment<E>): ChannelSegment<E>?
    abstract fun updateReceiveCell(segment: ChannelSegment<E>, index: Int, r: Long, waiter: Any?): Any?
    abstract fun sendersCount(): Long
    abstract fun awaitBufferExpansion(globalIndex: Long)

    companion object {
        @JvmField
        val sendersAndCloseStatusUpdater: AtomicLongFieldUpdater<SegmentedChannel<*>> =
            AtomicLongFieldUpdater.newUpdater(SegmentedChannel::class.java, "sendersAndCloseStatus")

        @JvmField
        val receiversUpdater: AtomicLongFieldUpdater<SegmentedChannel<*>> =
            AtomicLongFieldUpdater.newUpdater(SegmentedChannel::class.java, "receivers")

        @JvmField
        val receiveSegmentUpdater: AtomicReferenceFieldUpdater<SegmentedChannel<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(SegmentedChannel::class.java, Any::class.java, "receiveSegment")
    }
}
