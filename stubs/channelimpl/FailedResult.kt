// Stand-in for kotlinx-coroutines' internal ChannelResult.Failed, the base of channelimpl/Closed.kt.
package channelimpl

open class FailedResult {
    override fun toString(): String = "Failed"
}
