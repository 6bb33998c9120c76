package app.content.empty

import io.ktor.utils.io.p_2
import io.ktor.utils.io.z_2
import rc0.b_2

/**
 * Copies everything from [source] into this writer's channel until [source]
 * is closed for reading, using a pooled buffer. After each chunk, [onProgress]
 * is invoked with the running byte count and [maxBytes] as the total (-1 when
 * [maxBytes] is null). Once [source] is closed, its close cause is passed on
 * to the destination channel; if it closed normally without delivering any
 * bytes, [onProgress] is invoked once with a count of zero.
 */
suspend fun z_2.copyBytes(
    source: p_2,
    maxBytes: Long?,
    onProgress: suspend (bytesCopied: Long, bytesTotal: Long) -> Unit,
) {
    val bridge = d as p_2
    val buf = b_2.a.H()
    // A null limit is reported to callers as a total of -1.
    val cap = maxBytes ?: -1L
    var copied = 0L
    try {
        while (!source.q()) {
            val n = source.w(buf, 0, buf.size)
            bridge.T(buf, n)
            copied += n
            onProgress(copied, cap)
        }
        val err = source.p()
        bridge.b(err)
        // A source that closes normally without sending any bytes never enters the loop, so this
        // extra call still reports a zero count once.
        if (err == null && copied == 0L) onProgress(copied, cap)
    } finally {
        // The pooled buffer goes back to the pool even when a read, write or callback throws.
        b_2.a.Z0(buf)
    }
}
