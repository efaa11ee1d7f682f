/*
 * Stores one fixed block of channel cells as a linked segment and resolves the cancellation of a
 * sender or receiver parked in one of them. Element and state sit side by side in one
 * AtomicReferenceArray. State changes in onCancellation go through compareAndSetState, so a cell
 * moves to an interrupted state only while the expected waiter is still in place, even when
 * senders and receivers race with it.
 */
package channelimpl

import app.coroutine.CoroutineContext
import app.structs.LinkedSegment
import common.Marker
import concurrent.SerializationHelpers
import concurrent.Waiter
import java.util.concurrent.atomic.AtomicReferenceArray

/**
 * A segment of [ChannelConstants.SEGMENT_SIZE] cells. Each cell keeps its element
 * at `index * 2` and its state at `index * 2 + 1` of [cells].
 */
class ChannelSegment<E>(
  id: Long,
  prev: ChannelSegment<E>?,
  @JvmField val channel: SegmentedChannel<E>?,
  pointers: Int
) : LinkedSegment<ChannelSegment<E>>(id, prev, pointers) {
  @JvmField
  val cells = AtomicReferenceArray<Any?>(ChannelConstants.SEGMENT_SIZE * 2)

  override fun numberOfSlots(): Int = ChannelConstants.SEGMENT_SIZE

  @Suppress("UNCHECKED_CAST")
  override fun onCancellation(index: Int, context: CoroutineContext) {
    // Indices from SEGMENT_SIZE upwards stand for a cancelled sender.
    val isSender = index >= ChannelConstants.SEGMENT_SIZE
    // If SEGMENT_SIZE were 32, a sender index of 35 would address cell 3.
    val i = if (isSender) index - ChannelConstants.SEGMENT_SIZE else index
    // The element is read before the loop so it can still be handed to onUndeliveredElement after
    // setElementLazy clears the slot.
    val element = cells.get(i * 2)
    while (true) {
      val cellState = getState(i)
      when {
        cellState is Waiter || cellState is WrappedWaiter -> {
          val interrupted = if (isSender) ChannelConstants.INTERRUPTED_SEND else ChannelConstants.INTERRUPTED_RCV
          // If another thread changed the state first, the CAS fails and the loop re-reads the
          // state and handles the new value.
          if (compareAndSetState(i, cellState, interrupted)) {
            setElementLazy(i, null)
            onSlotCleaned(i, !isSender)
            // A cancelled sender's element is handed to the undelivered-element callback.
            if (isSender) {
              val onUndeliveredElement = channel!!.onUndeliveredElement
              if (onUndeliveredElement != null) {
                SerializationHelpers.callUndeliveredElement(onUndeliveredElement, element as E, null)?.let {
                  SerializationHelpers.handleException(context, it)
                }
              }
            }
            return
          }
        }
        cellState === ChannelConstants.INTERRUPTED_SEND || cellState === ChannelConstants.INTERRUPTED_RCV -> {
          setElementLazy(i, null)
          if (isSender) {
            val onUndeliveredElement = channel!!.onUndeliveredElement
            if (onUndeliveredElement != null) {
              SerializationHelpers.callUndeliveredElement(onUndeliveredElement, element as E, null)?.let {
                SerializationHelpers.handleException(context, it)
              }
            }
          }
          return
        }
        // A resumption is in progress, so the loop spins until it settles.
        cellState === ChannelConstants.RESUMING_BY_EB || cellState === ChannelConstants.RESUMING_BY_RCV -> continue
        cellState === ChannelConstants.DONE_RCV || cellState === ChannelConstants.BUFFERED -> return
        cellState === ChannelConstants.CHANNEL_CLOSED -> return
        else -> error("unexpected state: $cellState")
      }
    }
  }

  fun compareAndSetState(index: Int, expected: Any?, update: Any?): Boolean {
    val stateIndex = index * 2 + 1
    // Retries only while the stored state is still identical to expected; once it differs, the
    // update is refused.
    while (!cells.compareAndSet(stateIndex, expected, update)) {
      if (cells.get(stateIndex) !== expected) return false
    }
    return true
  }

  fun getState(index: Int): Any? = cells[index * 2 + 1]

  fun onSlotCleaned(index: Int, interruptedReceiver: Boolean) {
    if (interruptedReceiver) {
      // The cell's channel-wide position is id * SEGMENT_SIZE + index; with SEGMENT_SIZE 32,
      // segment 2 cell 5 gives 69.
      channel!!.awaitBufferExpansion(id * ChannelConstants.SEGMENT_SIZE + index)
    }
    registerCleanedSlot()
  }

  fun setElementLazy(index: Int, element: Any?) {
    // Uses lazySet, an ordered store without the immediate visibility of set, unlike setWaiter,
    // which writes with set.
    cells.lazySet(index * 2, element)
  }

  fun setWaiter(index: Int, marker: Marker) {
    cells.set(index * 2 + 1, marker)
  }
}
