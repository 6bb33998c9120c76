// observable is internal to Ktor; this copy of its observable content calls it as Ktor does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.http3

import io.ktor.client.utils.observable
import io.ktor.client.content.ProgressListener
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.writer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job

/**
 * Wraps outgoing content so it is sent as a read channel whose reads are reported to the progress
 * listener. Length, type, status and headers come straight from the delegate.
 */
internal class DelegatingContent(
    private val delegate: OutgoingContent,
    callContext: Job,
    private val listener: ProgressListener,
) : OutgoingContent.ReadChannelContent() {
    /**
     * A Job is itself a CoroutineContext, so it serves both as the writer's context and as the
     * context for observable.
     */
    private val callContext: CoroutineContext = callContext

    override val contentLength: Long?
        get() = delegate.contentLength

    override val contentType: ContentType?
        get() = delegate.contentType

    override val status: HttpStatusCode?
        get() = delegate.status

    override val headers: Headers
        get() = delegate.headers

    /**
     * Each content kind is turned into one channel when the object is built. WriteChannelContent
     * starts writing at once in a writer coroutine tied to callContext.
     */
    private val channel = when (delegate) {
        is OutgoingContent.ByteArrayContent -> ByteReadChannel(delegate.bytes())
        is OutgoingContent.NoContent -> ByteReadChannel.Empty
        is OutgoingContent.ReadChannelContent -> delegate.readFrom()
        is OutgoingContent.WriteChannelContent -> GlobalScope.writer(callContext, autoFlush = true) {
            // Here channel is the writer's ByteWriteChannel, not the class field.
            delegate.writeTo(channel)
        }.channel
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Reports bytes read from the channel to listener, measured against contentLength.
     */
    override fun readFrom(): ByteReadChannel {
        return channel.observable(callContext, contentLength, listener)
    }
}
