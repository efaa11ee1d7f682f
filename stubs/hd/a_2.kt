// Stand-in: obfuscated holder of kotlinx-serialization's empty SerializersModule (app/serialization/TypeArgsSerializerFactory.kt).
package hd

import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

object a_2 {
    @JvmField
    val a: SerializersModule = EmptySerializersModule()
}
