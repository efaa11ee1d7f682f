/*
 * Appends longs into a growable backing array and returns a copy trimmed to the used size as an
 * unsigned array.
 */
package primitive

@OptIn(ExperimentalUnsignedTypes::class)
class LongArrayBuilder : LongListBase() {
    var values = LongArray(0)
    override var size = 0
    override fun ensureCapacity(i: Int) {
        val array = values
        // Doubles the capacity, or grows straight to i when doubling falls short; from an empty
        // array, doubling gives 0, so i is used.
        if (array.size < i) {
            val newSize = array.size * 2
            values = array.copyOf(if (i < newSize) newSize else i)
        }
    }

    override fun toValue(): Any {
        val size = size
        val result = LongArray(size)
        // Copying only the used part keeps spare capacity out of the result.
        values.copyInto(result, 0, 0, size)
        return result.asULongArray()
    }
}
