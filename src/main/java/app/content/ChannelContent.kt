/*
 * Wraps a suspend lambda that streams a body into a ByteWriteChannel, and nothing is written until
 * writeTo runs it on a channel.
 */
package app.content

import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.utils.io.ByteWriteChannel

class ChannelContent(
    private val body: suspend ByteWriteChannel.() -> Unit,
    private val contentType: ContentType?,
) : BaseSource() {
    private val headers: Headers? = null
    private val contentLength: Long? = null

    /**
     * Returns null, as contentLength is fixed to null here.
     */
    override fun length(): Long? = contentLength
    override fun getBody(): ContentType? = contentType
    override fun getTrailers(): Headers? = headers

    suspend fun writeTo(channel: ByteWriteChannel) {
        body(channel)
    }

}
