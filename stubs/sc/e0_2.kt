// Stand-in: obfuscated static-method holder with the kotlinx members the first commit's fragments call, each handed
// on to the public kotlinx-serialization / kotlinx-coroutines function.
package sc

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import kotlin.reflect.KClass
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlin.reflect.KType

object e0_2 {
    /** serializerOrNull of a class. */
    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun J(kClass: KClass<*>): KSerializer<*>? = kClass.serializerOrNull()

    /** The nullable form of a serializer. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun Z(serializer: KSerializer<*>): KSerializer<*> = (serializer as KSerializer<Any>).nullable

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
        runCatching { hd.a_2.a.serializer(kClass, args, false) }.getOrNull()

    /** An Executor as a CoroutineDispatcher. */
    @JvmStatic
    fun T(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()
}
