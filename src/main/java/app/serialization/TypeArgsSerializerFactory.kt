/*
 * Builds a serializer from a KClass and its list of type arguments, in the mode fixed by
 * NON_NULL_FACTORY or NULLABLE_FACTORY. invoke casts both arguments and calls createSerializer,
 * which passes e0_2.D0's result, taken with an empty module, on to e0_2.s0.
 */
package app.serialization

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import sc.e0_2

class TypeArgsSerializerFactory(val mode: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return createSerializer(p1 as KClass<*>, p2 as List<*>)
    }

    companion object {
        val NON_NULL_FACTORY = TypeArgsSerializerFactory(0)

        val NULLABLE_FACTORY = TypeArgsSerializerFactory(1)
    }

    /**
     * Mode 0 returns the lookup result as is; any other mode passes a non-null result through
     * nullable, and null stays null.
     */
    @Suppress("UNCHECKED_CAST")
    fun createSerializer(clazz: KClass<*>, types: List<*>): Serializer? = when (mode) {
        0 -> {
            // The !! throws NullPointerException when D0 returns null, so that case fails the call
            // instead of returning null.
            val args = e0_2.D0(EmptySerializersModule(), types, true)!!
            e0_2.s0(clazz, types, args)
        }

        else -> {
            val args = e0_2.D0(EmptySerializersModule(), types, true)!!
            e0_2.s0(clazz, types, args)?.let { (it as KSerializer<Any>).nullable }
        }
    }
}
