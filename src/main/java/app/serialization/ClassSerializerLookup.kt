package app.serialization

import primitive.j1_2
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.serializerOrNull

class ClassSerializerLookup(val mode: Int) : Lambda<Any?>(1),
    (Any?) -> Any? {
    /**
     * serializerOrNull is tried first; the j1_2.a map is read only when it returns null.
     */
    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Serializer? = when (mode) {
        0 -> (p1 as KClass<*>).serializerOrNull()
            ?: j1_2.a[p1] as Serializer?

        else -> {
            // Any mode other than 0 wraps a found serializer as nullable; a miss stays null.
            val clazz = p1 as KClass<*>
            (clazz.serializerOrNull()
                ?: j1_2.a[clazz] as Serializer?)
                ?.let { (it as KSerializer<Any>).nullable }
        }
    }

    companion object {
        val CLASS_SERIALIZER = ClassSerializerLookup(0)

        val NULLABLE_CLASS_SERIALIZER = ClassSerializerLookup(1)
    }
}
