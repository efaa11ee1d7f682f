// Stand-in: obfuscated name of the Function2 type primitive/BitMask.kt keeps its read-if-absent callback as.
package jc

typealias p_2 = Function2<kotlinx.serialization.descriptors.SerialDescriptor, Int, Boolean>
