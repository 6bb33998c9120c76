/*
 * OutputStream over either a FileOutputStream or an okio Buffer, chosen by constructor and
 * recorded in kind (0 for file, 1 for buffer); every write, flush and toString dispatches on that
 * value.
 */
package app.flow2

import okio.Buffer as ByteSink
import java.io.FileOutputStream
import java.io.OutputStream

class StreamAdapter : OutputStream {

    private val kind: Int
    private val target: Any

    constructor(fileOutputStream: FileOutputStream) {
        kind = 0
        target = fileOutputStream
    }

    constructor(sink: ByteSink) {
        kind = 1
        target = sink
    }

    override fun write(b: Int) {
        when (kind) {
            // For the buffer, writeByte keeps only the low 8 bits of b, matching the OutputStream
            // contract.
            0 -> (target as FileOutputStream).write(b)
            else -> (target as ByteSink).writeByte(b)
        }
    }

    override fun write(b: ByteArray) {
        when (kind) {
            // For the buffer, the base class splits this into write(b, 0, b.size), which reaches
            // the buffer's bulk write.
            0 -> (target as FileOutputStream).write(b)
            else -> super.write(b)
        }
    }

    override fun write(b: ByteArray, off: Int, len: Int) {
        when (kind) {
            0 -> (target as FileOutputStream).write(b, off, len)
            else -> (target as ByteSink).write(b, off, len)
        }
    }

    /**
     * A buffer holds bytes in memory, so only the file needs flushing.
     */
    override fun flush() {
        when (kind) {
            0 -> (target as FileOutputStream).flush()
            else -> Unit
        }
    }

    // Does not close the underlying target.
    override fun close() {
    }

    /**
     * A buffer prints as its own description followed by .outputStream().
     */
    override fun toString(): String {
        return when (kind) {
            1 -> target.toString() + ".outputStream()"
            else -> super.toString()
        }
    }
}
