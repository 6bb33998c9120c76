/*
 * Adapts Ktor request content to OkHttp's RequestBody in two shapes, set by which constructor is
 * used. a holds the tag, and b and c hold that shape's two arguments, so every override switches
 * on a and casts b or c back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ob0

import io.ktor.client.engine.okhttp.StreamAdapterIOException
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import java.io.IOException

// a selects the variant: 0 streams from a channel, 1 wraps another body with its own media type
internal class t_2 : RequestBody {
    @JvmField val a: Int
    @JvmField val b: Any?
    @JvmField val c: Any?

    constructor(b: Long?, block: Function0<ByteReadChannel>) : super() {
        a = 0
        this.b = b
        this.c = block
    }

    constructor(body: RequestBody, mediaType: MediaType?) : super() {
        a = 1
        this.b = body
        this.c = mediaType
    }

    override fun contentLength(): Long {
        when (a) {
            // A null length becomes -1, which OkHttp reads as an unknown length; variant 1 reports
            // the wrapped body's length.
            0 -> return (b as Long?) ?: -1L
            else -> return (b as RequestBody).contentLength()
        }
    }

    override fun contentType(): MediaType? {
        when (a) {
            // Streamed bodies report no media type. Variant 1 returns the type given to its
            // constructor, which may be null, instead of the wrapped body's own type.
            0 -> return null
            else -> return c as MediaType?
        }
    }

    override fun isOneShot(): Boolean {
        when (a) {
            // Streamed bodies are one-shot, so OkHttp will not write them a second time. Variant 1
            // keeps RequestBody's default of false rather than asking the wrapped body.
            0 -> return true
            else -> return super.isOneShot()
        }
    }

    /**
     * Errors other than IOException are wrapped in StreamAdapterIOException and rethrown, so callers
     * only catch IOException and StreamAdapterIOException.
     */
    override fun writeTo(sink: BufferedSink) {
        when (a) {
            0 -> try {
                // The block runs again on each writeTo call, and use closes the source even when
                // writeAll fails.
                val channel = (c as Function0<*>).invoke() as ByteReadChannel
                channel.toInputStream(null).source().use { sink.writeAll(it) }
            } catch (cause: IOException) {
                throw cause
            } catch (cause: Throwable) {
                throw StreamAdapterIOException(cause)
            }
            else -> (b as RequestBody).writeTo(sink)
        }
    }
}
