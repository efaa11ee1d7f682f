/*
 * Read-only Collection base in which a subclass supplies count() and iteration; size, isEmpty,
 * contains, containsAll and toArray are all built on those two. toString joins the elements as
 * "[a, b]", passing each element through FunctionAdapter(this, 7).
 */
@file:Suppress("DEPRECATION_ERROR")

package app.readonly

import app.datastore.FunctionAdapter
import kotlin.jvm.internal.collectionToArray

abstract class ReadOnlyCollection : Collection<Any?> {
    final override val size: Int get() = count()
    final override fun isEmpty(): Boolean = count() == 0
    override fun contains(element: Any?): Boolean {
        // The scan compares with ==, so a stored null matches a null argument.
        if (isEmpty()) return false
        for (item in this) {
            if (item == element) return true
        }
        return false
    }
    final override fun containsAll(elements: Collection<Any?>): Boolean {
        // An empty argument counts as contained, even in an empty collection.
        return elements.isEmpty() || elements.all { contains(it) }
    }
    abstract fun count(): Int
    fun toArray(): Array<Any?> = collectionToArray(this)
    @Suppress("UNCHECKED_CAST")
    fun <T : Any?> toArray(array: Array<T>): Array<T> {
        return collectionToArray(this, array as Array<Any?>) as Array<T>
    }
    @Suppress("UNCHECKED_CAST")
    final override fun toString(): String = joinToString(", ", "[", "]", transform = FunctionAdapter(this, 7) as (Any?) -> CharSequence)
}
