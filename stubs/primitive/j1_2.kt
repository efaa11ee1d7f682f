// Stand-in for kotlinx-serialization's internal builtin-serializer map (obfuscated name), read by
// app/serialization/ClassSerializerLookup.kt after sc.e0_2.J; J (serializerOrNull) already finds the builtins,
// so this map holds none of its own.
package primitive

object j1_2 {
    @JvmField
    val a: Map<Any?, Any?> = emptyMap()
}
