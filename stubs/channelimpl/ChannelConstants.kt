// Stand-in for kotlinx-coroutines' internal BufferedChannel symbols and segment size that channelimpl/* read.
package channelimpl

import common.Marker

object ChannelConstants {
    /**
     * Fixed at 32 here; kotlinx-coroutines reads it from the
     * kotlinx.coroutines.bufferedChannel.segmentSize system property, with 32 as default.
     */
    const val SEGMENT_SIZE: Int = 32

    @JvmField val NO_RECEIVE_RESULT = Marker("NO_RECEIVE_RESULT")
    @JvmField val CHANNEL_CLOSED = Marker("CHANNEL_CLOSED")
    @JvmField val SUSPEND = Marker("SUSPEND")
    @JvmField val SUSPEND_NO_WAITER = Marker("SUSPEND_NO_WAITER")
    @JvmField val FAILED = Marker("FAILED")
    @JvmField val INTERRUPTED_SEND = Marker("INTERRUPTED_SEND")
    @JvmField val INTERRUPTED_RCV = Marker("INTERRUPTED_RCV")
    @JvmField val RESUMING_BY_EB = Marker("RESUMING_BY_EB")
    @JvmField val RESUMING_BY_RCV = Marker("RESUMING_BY_RCV")
    @JvmField val DONE_RCV = Marker("DONE_RCV")
    @JvmField val BUFFERED = Marker("BUFFERED")
}
