/*
 * Coroutine body that handles one store message. A read message asks the store to read unless data
 * is already loaded, and an update message is passed to the store's update. invokeSuspend first
 * runs at label 0 and sets label 1 or 2 before the call that may suspend. When it is resumed, it
 * only rethrows a failure and returns Unit.
 */
package app.datastore

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import app.coroutine.SuspendLambda

internal class DataStoreReadContinuation(
    private val store: FileStore,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var message: StoreMessage? = null
    private var label: Int = 0

    override fun create(p: Any?, completion: Continuation<*>?): Continuation<Unit> {
        return DataStoreReadContinuation(store, completion as Continuation<Any?>?).also {
            it.message = p as StoreMessage?
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>?) as DataStoreReadContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        val currentLabel = label

        if (currentLabel != 0) {
            if (currentLabel != 1 && currentLabel != 2) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
            return unit
        }

        result.throwOnFailure()
        val msg = message
        if (msg is ReadMessage) {
            label = 1
            // A DataState means the data is already loaded, so there is nothing to read.
            val state = store.state.value as FileState
            if (state is DataState) {
                return unit
            }
            if (state is ReadState) {
                // Reads only when the message's snapshot is this exact ReadState object. A
                // different object means the state changed after the request was sent.
                if (state !== msg.state) return unit
                if (store.read(this) != suspended) return unit
                return suspended
            }
            if (state == NoneState) {
                if (store.read(this) != suspended) return unit
                return suspended
            }
            if (state is ErrorState) {
                throw IllegalStateException("Can't read in final state.")
            }
            return unit
        }

        if (msg is UpdateMessage) {
            label = 2
            return if (store.update(msg, this) != suspended) unit else suspended
        }

        return unit
    }
}
