// Stand-in: obfuscated static-method holder with the kotlinx-serialization members the fragments call, each handed
// on to the public kotlinx-serialization functions.
package sc

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import kotlin.reflect.KClass
import kotlin.reflect.KType

object e0_2 {
    /** Serializers for the type arguments; null when one is missing and [failOnMissing] is false. */
    @JvmStatic
    fun D0(module: SerializersModule, types: List<*>, failOnMissing: Boolean): List<KSerializer<Any?>>? =
        types.map { type ->
            if (failOnMissing) module.serializer(type as KType) else module.serializerOrNull(type as KType) ?: return null
        }

    /** The serializer of a generic class for the given type-argument serializers, or null. */
    @OptIn(ExperimentalSerializationApi::class)
    @JvmStatic
    fun s0(kClass: KClass<*>, types: List<*>, args: List<KSerializer<Any?>>): KSerializer<*>? =
        runCatching { EmptySerializersModule().serializer(kClass, args, false) }.getOrNull()
}
