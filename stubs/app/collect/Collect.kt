// Stand-ins for the Guava collection pieces app/util/CollectionHelpers.kt builds: ImmutableList = Iterators'
// array list-iterator (over the first size elements, starting at index), ImmutableEntry = an immutable map entry,
// NaturalOrdering = the natural-order comparator, SortedIterable = an iterable that tells its comparator,
// CollectorFunction = the index-to-element function, ComparatorSpliterator = CollectSpliterators.indexed's spliterator.
package app.collect

import java.util.Spliterator
import java.util.function.Consumer
import java.util.function.IntConsumer
import java.util.function.IntFunction

class ImmutableList(private val elements: Array<Any?>, private val size: Int, private var index: Int) : ListIterator<Any?> {
    override fun hasNext(): Boolean = index < size
    override fun next(): Any? = if (hasNext()) elements[index++] else throw NoSuchElementException()
    override fun nextIndex(): Int = index
    override fun hasPrevious(): Boolean = index > 0
    override fun previous(): Any? = if (hasPrevious()) elements[--index] else throw NoSuchElementException()
    override fun previousIndex(): Int = index - 1

    companion object {
        @JvmField
        val EMPTY = ImmutableList(arrayOf(), 0, 0)
    }
}

class ImmutableEntry(override val key: Any?, override val value: Any?) : Map.Entry<Any?, Any?> {
    override fun equals(other: Any?): Boolean = other is Map.Entry<*, *> && key == other.key && value == other.value
    override fun hashCode(): Int = (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)
    override fun toString(): String = "$key=$value"
}

object NaturalOrdering : Comparator<Comparable<Any>> {
    @JvmField
    val INSTANCE: Comparator<*> = this

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)
}

interface SortedIterable<T> : Iterable<T> {
    fun comparator(): Comparator<*>?
}

fun interface CollectorFunction : IntFunction<Any?>

/**
 * Nothing here checks that a non-null comparator comes with SORTED in extraCharacteristics, which
 * Guava's indexed requires (IllegalArgumentException otherwise). Without SORTED, getComparator
 * throws IllegalStateException even when a comparator was given.
 */
class ComparatorSpliterator(
    private val source: Spliterator.OfInt,
    private val function: CollectorFunction,
    private val extraCharacteristics: Int,
    private val comparator: Comparator<*>?,
) : Spliterator<Any?> {
    override fun tryAdvance(action: Consumer<in Any?>): Boolean = source.tryAdvance(IntConsumer { i -> action.accept(function.apply(i)) })

    override fun trySplit(): Spliterator<Any?>? =
        source.trySplit()?.let { ComparatorSpliterator(it, function, extraCharacteristics, comparator) }

    override fun estimateSize(): Long = source.estimateSize()

    override fun characteristics(): Int =
        Spliterator.ORDERED or Spliterator.SIZED or Spliterator.SUBSIZED or extraCharacteristics

    @Suppress("UNCHECKED_CAST")
    override fun getComparator(): Comparator<in Any?>? =
        if (hasCharacteristics(Spliterator.SORTED)) comparator as Comparator<in Any?>? else throw IllegalStateException()
}
