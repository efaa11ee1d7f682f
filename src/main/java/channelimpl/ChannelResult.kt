package channelimpl

/**
 * Wraps the outcome of a channel operation: a value or a failure state such as [Closed].
 */
class ChannelResult<out T>(
  @JvmField
  val holder: Any?
) {

  companion object {
    @JvmField
    val Failure = FailedResult()
  }

  override fun equals(other: Any?): Boolean = other is ChannelResult<*> && holder == other.holder
  /**
   * A null holder hashes to 0 through Kotlin's nullable hashCode, which stays consistent with
   * equals.
   */
  override fun hashCode(): Int = holder.hashCode()
  /**
   * Only Closed prints as itself. Every other holder, Failure included, prints as Value(...).
   */
  override fun toString(): String =
    when (holder) {
      is Closed -> holder.toString()
      else -> "Value($holder)"
    }
}
