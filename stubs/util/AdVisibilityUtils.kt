// Stand-in: the polymorphic-key helpers app/coroutine/AbstractContextElement.kt calls, handed on to kotlin
// stdlib's public getPolymorphicElement / minusPolymorphicKey.
package util

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.getPolymorphicElement
import kotlin.coroutines.minusPolymorphicKey

@OptIn(ExperimentalStdlibApi::class)
object AdVisibilityUtils {
    fun <E : CoroutineContext.Element> polymorphicGet(element: CoroutineContext.Element, key: CoroutineContext.Key<E>): E? =
        element.getPolymorphicElement(key)

    fun minusPolymorphicKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
        element.minusPolymorphicKey(key)
}
