/*
 * Read-only List base whose equals and hashCode follow the java.util.List rules: same size and
 * equal elements in order, with the hash folded by 31. Iteration, list iterators and sublists are
 * handed to q_2, ReadOnlyListIterator and ReadOnlySubList.
 */
package app.readonly

import yb.q_2

abstract class ReadOnlyList : ReadOnlyCollection(), List<Any?> {
    override fun indexOf(element: Any?): Int {
        var index = 0
        for (item in this) {
            if (item == element) return index
            index++
        }
        return -1
    }
    final override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is List<*>) return false
        // Sizes are compared first, so the loop below never reads past the end of the other list.
        if (size != other.size) return false
        val otherIterator = other.iterator()
        val iterator = iterator()
        while (iterator.hasNext()) {
            if (iterator.next() != otherIterator.next()) return false
        }
        return true
    }
    final override fun hashCode(): Int {
        var hashCode = 1
        for (element in this) {
            // Example: [1, 2] gives (1*31+1)*31+2 = 994; a null element adds 0.
            hashCode = hashCode * 31 + (element?.hashCode() ?: 0)
        }
        return hashCode
    }
    final override fun iterator(): Iterator<Any?> = q_2(this)
    final override fun listIterator(): ListIterator<Any?> = ReadOnlyListIterator(this, 0)
    final override fun listIterator(index: Int): ListIterator<Any?> = ReadOnlyListIterator(this, index)
    final override fun subList(fromIndex: Int, toIndex: Int): List<Any?> = ReadOnlySubList(this, fromIndex, toIndex)
    override fun lastIndexOf(element: Any?): Int {
        val iterator = listIterator(size)
        while (iterator.hasPrevious()) {
            // The scan starts at size and walks backward; after previous() returns the element at
            // index i, nextIndex() equals i, so the last matching position is returned.
            if (iterator.previous() == element) return iterator.nextIndex()
        }
        return -1
    }
}
