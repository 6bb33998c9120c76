/*
 * Copies every byte from sink into channel, and any failure cancels sink with the error instead of
 * being rethrown.
 */
package app.net.errors

import io.ktor.utils.io.copyTo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel

suspend fun TimedChannelReader(sink: ByteReadChannel, channel: ByteWriteChannel) {
    try {
        sink.copyTo(channel, Long.MAX_VALUE)
    } catch (e: Throwable) {
        sink.cancel(e)
    }
}
