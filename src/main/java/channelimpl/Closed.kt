package channelimpl

/**
 * Channel result state that holds the cause the channel was closed with.
 */
class Closed(
  @JvmField
  val cause: Throwable?
) : FailedResult() {
  /**
   * Two Closed states are equal when their causes are equal, including when both are null.
   */
  override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause
  override fun hashCode(): Int = cause?.hashCode() ?: 0
  override fun toString(): String = "Closed($cause)"
}
