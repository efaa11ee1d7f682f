// Stand-in: the name channelimpl/BufferedChannelIterator.kt uses for the caller's Continuation<Boolean>.
package continuations

typealias ContinuationFrame = kotlin.coroutines.Continuation<Boolean>
