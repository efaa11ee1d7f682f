package app.serialization

import primitive.j1_2
import kotlin.jvm.internal.Lambda
import oc.c_2
import sc.e0_2

class ClassSerializerLookup(val mode: Int) : Lambda<Any?>(1),
    (Any?) -> Any? {
    /**
     * e0_2.J is tried first; the j1_2.a map is read only when it returns null.
     */
    override fun invoke(p1: Any?): Serializer? = when (mode) {
        0 -> e0_2.J(p1 as c_2<*>)
            ?: j1_2.a[p1] as Serializer?

        else -> {
            // Any mode other than 0 wraps a found serializer with e0_2.Z; a miss stays null.
            val clazz = p1 as c_2<*>
            (e0_2.J(clazz)
                ?: j1_2.a[clazz] as Serializer?)
                ?.let { e0_2.Z(it) }
        }
    }

    companion object {
        val CLASS_SERIALIZER = ClassSerializerLookup(0)

        val NULLABLE_CLASS_SERIALIZER = ClassSerializerLookup(1)
    }
}
