// Stand-in for Guava's Preconditions.checkPositionIndex(es), as app/util/CollectionHelpers.kt calls them.
package app.checks

/**
 * For a negative size, both checks throw IndexOutOfBoundsException here, where Guava throws
 * IllegalArgumentException.
 */
object Preconditions {
    @JvmStatic
    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        if (start < 0 || end < start || end > size)
            throw IndexOutOfBoundsException("start $start, end $end, size $size")
    }

    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int): Int {
        if (index < 0 || index > size) throw IndexOutOfBoundsException("index $index, size $size")
        return index
    }
}
