/*
 * Natural-order comparator. reversed returns DescendingOrder, so reversing it twice gives this
 * object back.
 */
package app.sort

object AscendingOrder : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int {
        return a.compareTo(b)
    }

    override fun reversed(): Comparator<Comparable<Any?>> {
        return DescendingOrder
    }
}
