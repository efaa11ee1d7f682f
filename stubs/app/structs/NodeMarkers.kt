// Stand-in for kotlinx-coroutines' internal CLOSED marker of ConcurrentLinkedListNode, as app/structs/ListNode.kt reads it.
package app.structs

object NodeMarkers {
    @JvmField
    val CLOSED: Any = common.Marker("CLOSED")
}
