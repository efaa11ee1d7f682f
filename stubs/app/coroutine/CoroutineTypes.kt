// Stand-in: the names the first commit's coroutine-context fragments (app/coroutine, app/structs, channelimpl)
// use for kotlin stdlib's public kotlin.coroutines types.
package app.coroutine

typealias CoroutineContext = kotlin.coroutines.CoroutineContext
typealias ContextElement = kotlin.coroutines.CoroutineContext.Element
typealias ContextKey<E> = kotlin.coroutines.CoroutineContext.Key<E>
typealias ContinuationInterceptor = kotlin.coroutines.ContinuationInterceptor
