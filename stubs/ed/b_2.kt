// Stand-in: obfuscated name of kotlinx-serialization's AbstractPolymorphicSerializer, with the member
// app/serialization/PolymorphicSerializer.kt overrides.
package ed

abstract class b_2 {
    abstract val descriptor: kotlinx.serialization.descriptors.SerialDescriptor
}
