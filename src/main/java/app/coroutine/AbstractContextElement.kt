/*
 * Single-element context: folding applies the operation once to this element, while key lookup and
 * key removal are delegated to AdVisibilityUtils.
 */
package app.coroutine

import util.AdVisibilityUtils

// plus is inherited from the interface's default implementation
abstract class AbstractContextElement(
    override val key: ContextKey<*>
) : ContextElement {
    /**
     * Only this element is visited, so the result is operation(initial, this).
     */
    override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R = operation.invoke(initial, this)

    override operator fun <E : ContextElement> get(key: ContextKey<E>): E? = AdVisibilityUtils.polymorphicGet(this, key)

    override fun minusKey(key: ContextKey<*>): CoroutineContext = AdVisibilityUtils.minusPolymorphicKey(this, key)
}
