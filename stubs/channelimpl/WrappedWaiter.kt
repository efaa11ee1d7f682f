// Stand-in for kotlinx-coroutines' internal WaiterEB (a waiter stored while the buffer expands), type-tested by channelimpl/ChannelSegment.kt.
package channelimpl

import concurrent.Waiter

class WrappedWaiter(@JvmField val waiter: Waiter)
