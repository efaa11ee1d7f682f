/*
 * An array-backed binary min-heap of HeapNode items, where the children of slot i sit at 2i+1 and
 * 2i+2 and its parent at (i-1)/2. Each node records its slot in index and the heap in owner, so
 * removeAt can take a node out directly by position. add grows the array and sifts the new node
 * up. removeAt moves the last node into the gap and restores order upward or downward. swap keeps
 * every index field in step with the array.
 */
package app.structs

import app.scheduling.HeapNode
import app.scheduling.HeapOwner

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class MinHeap {
    var heap: Array<HeapNode?>? = null
    @Volatile
    private var _size = 0

    fun add(node: HeapNode) {
        // This cast throws unless the concrete subclass also implements HeapOwner.
        node.owner = this as HeapOwner
        var heap = this.heap
        if (heap == null) {
            heap = arrayOfNulls<HeapNode>(4).also { this.heap = it }
        } else if (SIZE_UPDATER[this] >= heap.size) {
            // The array starts with 4 slots and doubles only when full, so the fifth add grows it
            // to 8.
            heap = heap.copyOf(SIZE_UPDATER[this] * 2).also { this.heap = it }
        }
        val j = SIZE_UPDATER[this]
        SIZE_UPDATER.set(this, j + 1)
        heap[j] = node
        node.index = j
        siftUp(j)
    }

    fun removeAt(index: Int): HeapNode {
        val heap = this.heap!!
        var i = index
        // After the size shrinks, the old last slot lies outside the heap; the removed node is
        // swapped into it and the former last node fills the gap.
        SIZE_UPDATER.set(this, SIZE_UPDATER[this] - 1)
        if (i < SIZE_UPDATER[this]) {
            swap(i, SIZE_UPDATER[this])
            val ppos = (i - 1) / 2
            // Example: with size 5, removing slot 1 moves the node from slot 4 into slot 1. If
            // that node is smaller than slot 0 it moves up; otherwise it sinks toward the smaller
            // child within the new size of 4.
            if (i > 0 && heap[i]!!.compareTo(heap[ppos]!!) < 0) {
                swap(i, ppos)
                siftUp(ppos)
            } else while (true) {
                val leftChildPos = 2 * i + 1
                if (leftChildPos >= SIZE_UPDATER[this]) break

                val rightChildPos = leftChildPos + 1
                val swapPos = if (rightChildPos >= SIZE_UPDATER[this]) leftChildPos else if (heap[rightChildPos]!!.compareTo(
                        heap[leftChildPos]!!,
                    ) < 0) rightChildPos else leftChildPos
                if (heap[i]!!.compareTo(heap[swapPos]!!) <= 0) break
                swap(i, swapPos)
                i = swapPos
            }
        }
        // The removed node now sits in the old last slot; clearing its owner, setting its index to
        // -1 and nulling the slot detach it from the heap.
        val removedNode = heap[SIZE_UPDATER[this]]!!
        removedNode.owner = (null as HeapOwner?)
        removedNode.index = -1
        heap[SIZE_UPDATER[this]] = null
        return removedNode
    }

    tailrec fun siftUp(i: Int) {
        if (i > 0) {
            val heap = this.heap!!
            val ppos = (i - 1) / 2
            if (heap[ppos]!!.compareTo(heap[i]!!) > 0) {
                swap(i, ppos)
                siftUp(ppos)
            }
        }
    }

    fun swap(c: Int, c1: Int) {
        val heap = this.heap!!
        val a = heap[c1]!!
        val b = heap[c]!!
        heap[c] = a
        heap[c1] = b
        a.index = c
        b.index = c1
    }
    companion object {
        val SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(
            MinHeap::class.java,
            "_size",
        )
    }
}
