/*
 * Wraps Ktor write-channel content as a writer coroutine body, streaming the content into the
 * channel that the writer scope supplies.
 */
package app.logging

import io.ktor.http.content.OutgoingContent.WriteChannelContent as ChannelCopier
import io.ktor.utils.io.WriterScope

class ChannelCopyCoroutine(@JvmField val channelCopier: ChannelCopier) : suspend (WriterScope) -> Unit {
    override suspend fun invoke(scope: WriterScope) {
        val channel = scope.channel
        channelCopier.writeTo(channel)
    }
}
