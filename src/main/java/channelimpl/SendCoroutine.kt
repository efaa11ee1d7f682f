package channelimpl

import concurrent.CoroutineScope

/**
 * Builds the block that sends [element] to the channel and reports a failed send as [Closed].
 */
fun <T> SendChannel<T>.sendCoroutine(element: T): suspend CoroutineScope.() -> ChannelResult<Unit> = {
  runCatching { send(element) }.let {
    val chanRes = it
    // runCatching also catches cancellation, so every exception from send becomes Closed with that
    // cause instead of propagating.
    ChannelResult(if (chanRes.isFailure) Closed(chanRes.exceptionOrNull()) else Unit)
  }
}
