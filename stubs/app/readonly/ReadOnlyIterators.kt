// Stand-ins for kotlin stdlib's private AbstractList.ListIteratorImpl and SubList, as app/readonly/ReadOnlyList.kt
// creates them: a list iterator from an index and a view of [fromIndex, toIndex).
package app.readonly

class ReadOnlyListIterator(private val list: List<Any?>, private var index: Int) : ListIterator<Any?> {
    init {
        if (index < 0 || index > list.size) throw IndexOutOfBoundsException("index: $index, size: ${list.size}")
    }

    override fun hasNext(): Boolean = index < list.size
    override fun next(): Any? = if (hasNext()) list[index++] else throw NoSuchElementException()
    override fun nextIndex(): Int = index
    override fun hasPrevious(): Boolean = index > 0
    override fun previous(): Any? = if (hasPrevious()) list[--index] else throw NoSuchElementException()
    override fun previousIndex(): Int = index - 1
}

class ReadOnlySubList(private val list: List<Any?>, private val fromIndex: Int, toIndex: Int) : AbstractList<Any?>() {
    override val size: Int = toIndex - fromIndex

    init {
        // A reversed range (fromIndex greater than toIndex) throws IndexOutOfBoundsException here;
        // the Kotlin standard library's SubList throws IllegalArgumentException for it.
        if (fromIndex < 0 || toIndex > list.size || fromIndex > toIndex)
            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: ${list.size}")
    }

    override fun get(index: Int): Any? {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
        return list[fromIndex + index]
    }
}
