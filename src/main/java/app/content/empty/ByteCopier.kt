package app.content.empty

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.close
import io.ktor.utils.io.readAvailable
import io.ktor.utils.io.writeFully
import io.ktor.utils.io.pool.ByteArrayPool

/**
 * Copies everything from [source] into this writer's channel until [source]
 * is closed for reading, using a pooled buffer. After each chunk, [onProgress]
 * is invoked with the running byte count and [maxBytes] as the total (-1 when
 * [maxBytes] is null). Once [source] is closed, its close cause is passed on
 * to the destination channel; if it closed normally without delivering any
 * bytes, [onProgress] is invoked once with a count of zero.
 */
suspend fun WriterScope.copyBytes(
    source: ByteReadChannel,
    maxBytes: Long?,
    onProgress: suspend (bytesCopied: Long, bytesTotal: Long) -> Unit,
) {
    val bridge = channel
    val buf = ByteArrayPool.borrow()
    // A null limit is reported to callers as a total of -1.
    val cap = maxBytes ?: -1L
    var copied = 0L
    try {
        while (!source.isClosedForRead) {
            val n = source.readAvailable(buf, 0, buf.size)
            bridge.writeFully(buf, 0, n)
            copied += n
            onProgress(copied, cap)
        }
        val err = source.closedCause
        bridge.close(err)
        // A source that closes normally without sending any bytes never enters the loop, so this
        // extra call still reports a zero count once.
        if (err == null && copied == 0L) onProgress(copied, cap)
    } finally {
        // The pooled buffer goes back to the pool even when a read, write or callback throws.
        ByteArrayPool.recycle(buf)
    }
}
