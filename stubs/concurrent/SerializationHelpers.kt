// Stand-in for kotlinx-coroutines' undelivered-element helpers (OnUndeliveredElement.kt) that channelimpl/* call;
// exceptions go to kotlinx's public handleCoroutineException.
package concurrent

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

/**
 * Runs the undelivered-element handler and returns the thrown exception as is, unlike
 * kotlinx-coroutines, which wraps it in an UndeliveredElementException.
 */
object SerializationHelpers {
    fun <E> callUndeliveredElement(onUndelivered: (E) -> Unit, element: E, previous: Throwable?): Throwable? =
        try {
            onUndelivered(element)
            previous
        } catch (e: Throwable) {
            previous?.apply { addSuppressed(e) } ?: e
        }

    @OptIn(InternalCoroutinesApi::class)
    fun handleException(context: CoroutineContext, exception: Throwable) = handleCoroutineException(context, exception)

    fun <E> bindCancellationFun(onUndelivered: (E) -> Unit, element: E, context: CoroutineContext): (Throwable) -> Unit =
        { callUndeliveredElement(onUndelivered, element, null)?.let { handleException(context, it) } }
}
