/*
 * Implements the hasNext step of iterating a segmented channel. Each attempt claims a receive cell
 * by incrementing the channel's receiver counter, finds the segment holding that cell, and asks
 * updateReceiveCell for an element without registering a waiter. When an element is found, it is
 * stored in state and true is returned. When the cell is empty, the iterator registers itself as
 * the cell's Waiter and suspends a reusable continuation, which a sender or a close later resumes.
 */
package channelimpl

import app.structs.LinkedSegment
import concurrent.ResumableContinuation
import concurrent.SerializationHelpers
import concurrent.Waiter
import continuations.ContinuationFrame
import helpers.ContinuationHelpers
import intrinsics.Interception

class BufferedChannelIterator<E>(
  @JvmField val channel: SegmentedChannel<E>
) : Waiter {
  /**
   * Non-null only from the moment a suspension starts until it is resumed; every resume path
   * clears it first.
   */
  @JvmField
  var continuation: ResumableContinuation<Boolean>? = null

  /**
   * Holds the element last received for the caller to take, or CHANNEL_CLOSED once the channel is
   * seen closed.
   */
  @JvmField
  var state: Any? = ChannelConstants.NO_RECEIVE_RESULT

  /**
   * Forwards the cell's position to the pending continuation so its cancellation can clear that
   * cell; does nothing when no continuation is pending.
   */
  override fun invokeOnCancellation(segment: LinkedSegment<*>, index: Int) {
    continuation?.invokeOnCancellation(segment, index)
  }

  /**
   * Returns `true` or `false` directly, or suspends [frame] until a sender arrives
   * or the channel is closed.
   */
  @Suppress("UNCHECKED_CAST")
  fun hasNext(frame: ContinuationFrame): Any? {
    var segment = SegmentedChannel.receiveSegmentUpdater.get(channel) as ChannelSegment<E>
    var receiveSegment: ChannelSegment<E>
    var index: Int
    var r: Long
    var result: Any?
    while (true) {
      if (channel.isClosedFor(SegmentedChannel.sendersAndCloseStatusUpdater.get(channel), true)) {
        state = ChannelConstants.CHANNEL_CLOSED
        val cause = channel.closeCause()
        if (cause != null) throw cause
        return false
      }

      r = SegmentedChannel.receiversUpdater.getAndIncrement(channel)
      val id = r / ChannelConstants.SEGMENT_SIZE
      // The counter value maps to a segment id and a cell index; if SEGMENT_SIZE were 32, r = 70
      // would give segment 2, cell 6.
      index = (r % ChannelConstants.SEGMENT_SIZE).toInt()
      // If findReceiveSegment returns null, the loop starts over and claims a fresh counter value
      // instead of reusing this one.
      receiveSegment =
        if (segment.id != id) channel.findReceiveSegment(id, segment) ?: continue else segment
      // With a null waiter the cell cannot park this receiver, so SUSPEND is never expected here.
      result = channel.updateReceiveCell(receiveSegment, index, r, null)
      if (result === ChannelConstants.SUSPEND) {
        error("unreachable")
      }
      if (result !== ChannelConstants.FAILED) break
      // FAILED means this cell has nothing to take. Earlier segments are cleaned only when r is
      // below the senders count, and then the loop claims the next cell.
      if (r < channel.sendersCount()) receiveSegment.cleanPrev()
      segment = receiveSegment
    }

    if (result === ChannelConstants.SUSPEND_NO_WAITER) {
      // No element yet: retry the cell with this iterator as the waiter and suspend.
      val cont = ContinuationHelpers.reusableContinuationOf(Interception.intercepted(frame))
      try {
        continuation = cont
        // The same cell is tried again, now with this iterator as waiter, since a sender may have
        // filled it after the first attempt.
        val cellResult = channel.updateReceiveCell(receiveSegment, index, r, this)
        if (cellResult === ChannelConstants.SUSPEND) {
          invokeOnCancellation(receiveSegment, index)
        } else {
          val context = cont.context
          val onUndeliveredElement = channel.onUndeliveredElement
          if (cellResult === ChannelConstants.FAILED) {
            if (r < channel.sendersCount()) receiveSegment.cleanPrev()
            // The labelled run lets each outcome leave with return@retry and fall through to
            // cont.getResult below.
            run retry@{
              var retrySegment = SegmentedChannel.receiveSegmentUpdater.get(channel) as ChannelSegment<E>
              var nextSegment: ChannelSegment<E>
              var nextResult: Any?
              while (true) {
                if (channel.isClosedFor(SegmentedChannel.sendersAndCloseStatusUpdater.get(channel), true)) {
                  val waiting = continuation!!
                  continuation = null
                  state = ChannelConstants.CHANNEL_CLOSED
                  val cause = channel.closeCause()
                  if (cause == null) {
                    waiting.resumeWith(Result.success(false))
                  } else {
                    waiting.resumeWith(Result.failure(cause))
                  }
                  return@retry
                }
                val nextR = SegmentedChannel.receiversUpdater.getAndIncrement(channel)
                val nextId = nextR / ChannelConstants.SEGMENT_SIZE
                val nextIndex = (nextR % ChannelConstants.SEGMENT_SIZE).toInt()
                nextSegment =
                  if (retrySegment.id != nextId) channel.findReceiveSegment(nextId, retrySegment) ?: continue else retrySegment
                nextResult = channel.updateReceiveCell(nextSegment, nextIndex, nextR, this)
                if (nextResult === ChannelConstants.SUSPEND) {
                  invokeOnCancellation(nextSegment, nextIndex)
                  return@retry
                }
                if (nextResult !== ChannelConstants.FAILED) break
                if (nextR < channel.sendersCount()) nextSegment.cleanPrev()
                retrySegment = nextSegment
              }
              if (nextResult === ChannelConstants.SUSPEND_NO_WAITER) {
                error("unexpected")
              }
              nextSegment.cleanPrev()
              state = nextResult
              continuation = null
              // Resumes with true. When onUndeliveredElement is set, the element and the context
              // are bound into the cancellation argument of resume.
              cont.resume(
                true,
                if (onUndeliveredElement != null) {
                  SerializationHelpers.bindCancellationFun(onUndeliveredElement, nextResult as E, context)
                } else {
                  null
                }
              )
            }
          } else {
            receiveSegment.cleanPrev()
            state = cellResult
            continuation = null
            cont.resume(
              true,
              if (onUndeliveredElement != null) {
                SerializationHelpers.bindCancellationFun(onUndeliveredElement, cellResult as E, context)
              } else {
                null
              }
            )
          }
        }
      } catch (e: Throwable) {
        // The claimed reusable continuation is released before rethrowing so it is not left
        // claimed.
        cont.releaseClaimed()
        throw e
      }
      return cont.getResult()
    }

    receiveSegment.cleanPrev()
    state = result
    return true
  }
}
