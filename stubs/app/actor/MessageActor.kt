// Stand-in for androidx.datastore-core's internal SimpleActor, with the members app/datastore/ScopedCollectRunner.kt
// reads: the pending-message counter (AtomicInteger), the scope (CoroutineScope), the consumer
// (suspend (message) -> Unit) and the queue (Channel).
package app.actor

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class MessageActor(val context: CoroutineScope, val block: suspend (Any?) -> Unit) {
    val counter = AtomicInteger(0)
    val flow = Channel<Any?>(Channel.UNLIMITED)
}
