package channelimpl

/**
 * Creates the segment that follows [prev], bound to the same channel.
 */
val CreateSegmentRef = { id: Long, prev: ChannelSegment<Any?> ->
  ChannelSegment(id, prev, prev.channel!!, 0)
}
