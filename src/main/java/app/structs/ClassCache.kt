/*
 * A ClassValue that computes a value once per class: a throwable factory for kind 0, otherwise a
 * new ThrowableClassCache.
 */
package app.structs

import primitive.ThrowableClassCache

class ClassCache(private val kind: Int) : ClassValue<Any?>() {
    @Suppress("UNCHECKED_CAST")
    public override fun computeValue(type: Class<*>): Any? = when (kind) {
        0 -> ThrowableFactories.forClass(type as Class<out Throwable>)
        else -> ThrowableClassCache()
    }
}
