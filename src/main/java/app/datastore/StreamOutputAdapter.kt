/*
 * OutputStream over either a FileOutputStream (mode 0) or an okio Buffer (mode 1), chosen by the
 * constructor. Every write goes to that target. close never closes the target, so the caller keeps
 * ownership of it.
 */
package app.datastore

import java.io.FileOutputStream
import java.io.OutputStream
import okio.Buffer

internal class StreamOutputAdapter : OutputStream {
    private val mode: Int
    private val target: Any?

    constructor(fos: FileOutputStream) {
        mode = 0
        target = fos
    }

    constructor(sink: Buffer) {
        mode = 1
        target = sink
    }

    override fun flush() {
        // A Buffer holds its bytes in memory, so only the file mode needs flushing.
        if (mode == 0) {
            (target as FileOutputStream).flush()
        }
    }

    override fun close() {
        // no-op; the wrapped stream is left open
    }

    override fun toString(): String = when (mode) {
        1 -> "$target.outputStream()"
        else -> super.toString()
    }

    /**
     * In mode 1, the inherited write(ByteArray) calls write(data, 0, size), which reaches the
     * Buffer branch.
     */
    override fun write(data: ByteArray) {
        when (mode) {
            0 -> (target as FileOutputStream).write(data)
            else -> super.write(data)
        }
    }

    override fun write(data: ByteArray, offset: Int, length: Int) {
        when (mode) {
            0 -> (target as FileOutputStream).write(data, offset, length)
            else -> (target as Buffer).write(data, offset, length)
        }
    }

    override fun write(value: Int) {
        when (mode) {
            0 -> (target as FileOutputStream).write(value)
            else -> (target as Buffer).writeByte(value)
        }
    }
}
