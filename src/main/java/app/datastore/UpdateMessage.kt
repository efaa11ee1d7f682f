/*
 * Update request carrying the block to run, the deferred that receives its outcome, the state it
 * saw and the caller's context.
 */
package app.datastore

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred

public class UpdateMessage(
    public val block: Function2<Any?, Any?, Any?>,
    public val flow: CompletableDeferred<Any?>,
    public val snapshot: FileState,
    public val callerContext: CoroutineContext,
) : StoreMessage()
