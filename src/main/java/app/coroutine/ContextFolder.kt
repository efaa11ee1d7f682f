/*
 * Fold operations: one builds a comma-separated listing of elements, and the other merges an
 * element into a context after removing any element with the same key.
 */
package app.coroutine

object ContextFolder {
    val STRING_CONCAT: (String, ContextElement) -> String = { acc, element ->
        if (acc.isEmpty()) "$element" else "$acc, $element"
    }
    val CONTEXT_COMBINE: (CoroutineContext, ContextElement) -> CoroutineContext = { left, element ->
        val removed = left.minusKey(element.key)
        if (removed === EmptyContext) {
            element
        } else {
            // keep the interceptor last in the combined context
            val interceptor = removed[ContinuationInterceptor]
            if (interceptor == null) CombinedContext(element, removed) else {
                val left = removed.minusKey(ContinuationInterceptor)
                // Example: left holds only an interceptor and element is something else, so left
                // here is EmptyContext and the result is CombinedContext(interceptor, element).
                if (left === EmptyContext) CombinedContext(interceptor, element) else
                    CombinedContext(interceptor, CombinedContext(element, left))
            }
        }
    }
}
