/*
 * Reverse natural order via b.compareTo(a), so 3 sorts before 1. reversed returns AscendingOrder.
 */
package app.sort

object DescendingOrder : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int {
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any?>> {
        return AscendingOrder
    }
}
