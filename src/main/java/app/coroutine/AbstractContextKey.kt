/*
 * Context key holding a cast function and a topKey that follows nested AbstractContextKey bases up
 * to their root.
 */
package app.coroutine

abstract class AbstractContextKey<B : ContextElement, E : B>(
    baseKey: ContextKey<B>,
    safeCast: (ContextElement) -> E?
) : ContextKey<E> {
    val safeCast: (ContextElement) -> B? = safeCast

    val topKey: ContextKey<*> = (baseKey as? AbstractContextKey<*, *>)?.topKey ?: baseKey
}
