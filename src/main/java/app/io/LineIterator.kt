/*
 * Lazily yields the lines of a ReadonlyReader's reader, reading one line ahead in hasNext and
 * caching it until next hands it out.
 */
package app.io

import app.readonly.ReadonlyReader

public class LineIterator (private val source: ReadonlyReader): Iterator<String> {
  private var nextLine: String? = null
  private var done: Boolean = false
  override operator fun hasNext(): Boolean {
    if (nextLine == null && !done) {
      nextLine = source.reader.readLine()
      // Once readLine returns null, done stops any further reads from the reader.
      if (nextLine == null) {
        done = true;
      }
    }
    return nextLine != null
  }
  
  override operator fun next(): String {
    if (!hasNext()) {
        throw NoSuchElementException()
    }
    val answer = nextLine
    nextLine = null
    return answer!!
  }
  
  public fun remove() {
    throw UnsupportedOperationException("Operation is not supported for read-only collection")
  }
}
