// Stand-in: obfuscated name of kotlin stdlib's private AbstractList.IteratorImpl (app/readonly/ReadOnlyList.kt).
package yb

class q_2(private val list: List<Any?>) : Iterator<Any?> {
    private var index = 0
    override fun hasNext(): Boolean = index < list.size
    override fun next(): Any? = if (hasNext()) list[index++] else throw NoSuchElementException()
}
