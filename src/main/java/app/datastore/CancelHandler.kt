/*
 * Takes a store message and an optional cause, and acts only on update messages: it fails their
 * pending deferred so the waiting caller resumes with an error.
 */
package app.datastore

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

class CancelHandler : Lambda<Any?>, Function2<Any?, Any?, Any?> {

    constructor(arity: Int) : super(arity)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val msg = p1 as StoreMessage
        val cause = (p2 as Throwable?)

        if (msg is UpdateMessage) {
            // With no cause given, a CancellationException is used, so the deferred never stays
            // incomplete.
            val completeException = cause ?: CancellationException(
                "DataStore scope was cancelled before updateData could complete",
            )
            msg.flow.completeExceptionally(completeException)
        }

        return Unit
    }

    companion object {
        val INSTANCE = CancelHandler(2)
    }
}
