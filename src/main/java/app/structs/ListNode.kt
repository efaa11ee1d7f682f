/*
 * A doubly linked list node whose links are read and written through atomic field updaters, so
 * neighbors can be re-linked without locks. Subclasses decide through isRemoved whether a node
 * counts as removed. removeFromList walks both directions to the nearest live nodes and joins
 * them, retrying when they change underneath it, and clearPrev drops the back link.
 */
package app.structs

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

abstract class ListNode {
    @kotlin.jvm.Volatile
    private var _next: Any? = null

    @Volatile
    private var _prev: Any? = null

    val next: ListNode?
        get() {
            val next = NEXT_UPDATER[this]
            // A next link holding the CLOSED marker reads as null, which makes the node look like
            // the tail and makes removeFromList return at once.
            return if (next === NodeMarkers.CLOSED) null else next as ListNode?
        }

    abstract fun isRemoved(): Boolean


    constructor(prev: ListNode?) {
        _prev = prev
    }

    // Links the nearest live previous node with the nearest live next node, skipping removed ones.
    fun removeFromList() {
        if (next == null) return
        while (true) {
            var i = PREV_UPDATER[this] as ListNode?
            while (i != null && i.isRemoved()) {
                i = PREV_UPDATER[i] as ListNode?
            }
            var j = next!!
            while (j.isRemoved()) j = j.next ?: break
            while (true) {
                val prevRaw = PREV_UPDATER[j]
                val prev = if (prevRaw == null) null else i
                // The compare-and-set keeps a null back link null, so a node that had no previous
                // node never gains one.
                if (PREV_UPDATER.compareAndSet(j, prevRaw, prev)) {
                    i?.let { NEXT_UPDATER.set(it, j) }
                    // If either endpoint was removed during the splice, leave the inner loop so
                    // the outer loop finds both neighbors again.
                    if (j.isRemoved() && j.next != null || i != null && i.isRemoved()) break
                    return
                }
            }
        }
    }

    fun clearPrev() {
        PREV_UPDATER.lazySet(this, null)
    }

    companion object {
        val NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            ListNode::class.java,
            Any::class.java,
            "_next",
        )
        val PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            ListNode::class.java,
            Any::class.java,
            "_prev",
        )
    }

}
