// Stand-in for kotlinx-coroutines' internal ThreadSafeHeapNode / its heap owner, as app/structs/MinHeap.kt uses them.
package app.scheduling

interface HeapOwner

interface HeapNode : Comparable<HeapNode> {
    var owner: HeapOwner?
    var index: Int
}
