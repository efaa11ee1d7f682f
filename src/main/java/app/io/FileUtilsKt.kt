/*
 * Extension helpers for a single-pass sequence over an iterator, a size hint for iterables, and a
 * recursive file copy that replaces the target before copying.
 */
package app.io

import java.io.File

/**
 * constrainOnce makes a second iteration throw IllegalStateException, since the iterator can't be
 * rewound.
 */
public fun <T> Iterator<T>.asSequence(): Sequence<T> = Sequence { this }.constrainOnce()

public fun Iterable<Any?>.sizeOrDefault(defaultSize: Int): Int = if (this is Collection<*>) this.size else defaultSize

public fun File.copyRecursively(target: File) {
  if (!this.exists()) throw FileSystemException(file = this, reason = "The source file doesn't exist.")
  if (target.exists()) {
    // File.delete fails on a non-empty directory, so overwriting an existing directory with
    // contents throws here.
    if (!target.delete())
      throw FileSystemException(file = this, other = target, reason = "Tried to overwrite the destination, but failed to delete it.")
  }
  if (this.isDirectory) {
    if (!target.mkdirs())
      throw FileSystemException(file = this, other = target, reason = "Failed to create target directory.")
    this.listFiles()?.forEach { child -> child.copyRecursively(File(target, child.name)) }
  } else {
    target.parentFile?.mkdirs()
    this.inputStream().use { input -> target.outputStream().use { output -> input.copyTo(output) } }
  }
}
