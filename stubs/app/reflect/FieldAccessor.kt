// Stand-in for Guava's Serialization.FieldSetter (sets one field reflectively), as app/util/CollectionHelpers.kt builds it.
package app.reflect

import java.lang.reflect.Field

class FieldAccessor(private val field: Field, private val kind: Int) {
    init {
        field.isAccessible = true
    }

    fun set(instance: Any?, value: Any?) = field.set(instance, value)

    fun set(instance: Any?, value: Int) = field.setInt(instance, value)
}
