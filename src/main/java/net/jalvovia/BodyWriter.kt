package net.jalvovia

import io.ktor.client.call.UnsupportedContentTypeException
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.jvm.javaio.copyTo
import io.ktor.utils.io.writer
import java.io.OutputStream
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

/**
 * Writes a request's body to its connection.
 */
object BodyWriter {
    /**
     * Writes [content] to the connection's [stream] and closes the stream; a body its content
     * writes through a channel is written in [callContext].
     */
    @JvmStatic
    @OptIn(DelicateCoroutinesApi::class)
    suspend fun write(content: OutgoingContent, stream: OutputStream, callContext: CoroutineContext) {
        stream.use { output ->
            when (content) {
                is OutgoingContent.ByteArrayContent -> output.write(content.bytes())
                is OutgoingContent.ReadChannelContent -> content.readFrom().copyTo(output)
                is OutgoingContent.WriteChannelContent ->
                    GlobalScope.writer(callContext) { content.writeTo(channel) }.channel.copyTo(output)
                is OutgoingContent.NoContent -> Unit
                else -> throw UnsupportedContentTypeException(content)
            }
        }
    }
}
