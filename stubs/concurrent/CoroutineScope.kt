// Stand-in: the name channelimpl/SendCoroutine.kt uses for kotlinx-coroutines' public CoroutineScope.
package concurrent

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
