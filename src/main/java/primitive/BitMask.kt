/*
 * Builds an occupancy mask for a serial descriptor's elements and keeps the element-reading
 * callback passed with it. Bits beyond the last element are set in advance, so only real element
 * positions start clear.
 */
package primitive

import kotlinx.serialization.descriptors.SerialDescriptor

class BitMask(val descriptor: SerialDescriptor, codecFactory: (SerialDescriptor, Int) -> Boolean) {
  val context: (SerialDescriptor, Int) -> Boolean = codecFactory
  val words: LongArray
  var mask = 0L
  init {
    val elementsCount = descriptor.elementsCount
    // Kotlin takes Long shift counts mod 64, so exactly 64 elements leaves mask at 0 rather than
    // shifting by 0 into -1.
    if (elementsCount <= Long.SIZE_BITS) {
      // we can store a mask in a primitive
      if (elementsCount != Long.SIZE_BITS) mask = -1L shl elementsCount
      words = EMPTY
    } else {
      // we need a LongArray
      words = LongArray(elementsCount - 1 ushr 6)
      val bitCount = elementsCount and 0x3f
      // Only a partly used last word gets padding; with 65 elements bitCount is 1, so every bit
      // except bit 0 is set.
      if (bitCount != 0) {
        words[words.lastIndex] = -1L shl bitCount
      }
    }
  }

  companion object {
    val EMPTY = LongArray(0)
  }
}
