// Stand-in for WorkManager's SettableFuture, over java.util.concurrent.CompletableFuture; i/j are its obfuscated
// set/setException as androidx/work/*.kt call them.
package androidx.work.impl.utils.futures

import java.util.concurrent.CompletableFuture

class SettableFuture<V> : CompletableFuture<V>() {
    fun set(value: V): Boolean = complete(value)
    fun setException(throwable: Throwable): Boolean = completeExceptionally(throwable)
    fun i(value: V): Boolean = set(value)
    fun j(throwable: Throwable): Boolean = setException(throwable)
}
