// Stand-in for kotlinx-coroutines' internal Segment (a linked-list node of numberOfSlots() cells), with the members
// channelimpl/* use; built on the first commit's own ListNode.
package app.structs

import app.coroutine.CoroutineContext
import java.util.concurrent.atomic.AtomicInteger

abstract class LinkedSegment<S : LinkedSegment<S>>(@JvmField val id: Long, prev: S?, pointers: Int) : ListNode(prev) {
    private val cleaned = AtomicInteger(0)
    private val pointerCount = AtomicInteger(pointers)

    abstract fun numberOfSlots(): Int

    abstract fun onCancellation(index: Int, context: CoroutineContext)

    /** Removed once every slot was cleaned, no pointer refers to it, and it is not the tail. */
    override fun isRemoved(): Boolean =
        cleaned.get() == numberOfSlots() && pointerCount.get() == 0 && next != null

    fun cleanPrev() = clearPrev()

    fun registerCleanedSlot() {
        if (cleaned.incrementAndGet() == numberOfSlots()) removeFromList()
    }
}
