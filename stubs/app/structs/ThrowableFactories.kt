// Stand-in for kotlinx-coroutines' exception-constructor lookup that app/structs/ClassCache.kt calls: a copy
// function (cause) -> new exception of the same class with the cause's message, or null when the class has no
// (String, Throwable) or (String) constructor.
package app.structs

object ThrowableFactories {
    fun forClass(type: Class<out Throwable>): ((Throwable) -> Throwable?)? {
        val withCause = type.constructors.firstOrNull {
            it.parameterTypes.contentEquals(arrayOf(String::class.java, Throwable::class.java))
        }
        if (withCause != null) return { cause -> runCatching { withCause.newInstance(cause.message, cause) as Throwable }.getOrNull() }
        val withMessage = type.constructors.firstOrNull { it.parameterTypes.contentEquals(arrayOf(String::class.java)) }
            ?: return null
        return { cause ->
            runCatching { (withMessage.newInstance(cause.message) as Throwable).also { it.initCause(cause) } }.getOrNull()
        }
    }
}
