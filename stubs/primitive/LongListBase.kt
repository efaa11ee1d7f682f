// Stand-in for kotlinx-serialization's internal PrimitiveArrayBuilder, the base of primitive/LongArrayBuilder.kt.
package primitive

abstract class LongListBase {
    abstract val size: Int
    abstract fun ensureCapacity(i: Int)
    abstract fun toValue(): Any
}
