// Stand-in: the name channelimpl/SendCoroutine.kt uses for kotlinx-coroutines' public SendChannel.
package channelimpl

typealias SendChannel<E> = kotlinx.coroutines.channels.SendChannel<E>
