// Stand-in for kotlin stdlib's internal CombinedContext (element on the right, the rest on the left),
// with the members app/coroutine/ContextFolder.kt uses; constructed as (element, left).
package app.coroutine

class CombinedContext(private val element: ContextElement, private val left: CoroutineContext) : CoroutineContext {
    override fun <E : ContextElement> get(key: ContextKey<E>): E? = element[key] ?: left[key]

    override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: ContextKey<*>): CoroutineContext {
        if (element[key] != null) return left
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyContext || newLeft === kotlin.coroutines.EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun toString(): String = "[" + fold("", ContextFolder.STRING_CONCAT) + "]"
}
