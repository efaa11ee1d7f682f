// Stand-in: obfuscated name of kotlinx-serialization-json's JsonElementMarker::readIfAbsent reference (primitive/BitMask.kt):
// (descriptor, element index) -> whether the absent element was read.
package gd

import kotlinx.serialization.descriptors.SerialDescriptor

abstract class k_2 : (SerialDescriptor, Int) -> Boolean
