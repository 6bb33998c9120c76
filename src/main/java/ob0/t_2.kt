package ob0

import io.ktor.utils.io.u_2
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.IOException

// a selects the variant: 0 streams from a channel, 1 wraps another body with its own media type
internal class t_2 : RequestBody {
    @JvmField val a: Int
    @JvmField val b: Any?
    @JvmField val c: Any?

    constructor(b: Long?, block: Function0<u_2>) : super() {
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
            // A null length becomes -1, meaning the length is unknown.
            0 -> return (b as Long?) ?: -1L
            else -> return (b as RequestBody).contentLength()
        }
    }

    override fun contentType(): MediaType? {
        when (a) {
            // The streaming variant never declares a media type.
            0 -> return null
            else -> return c as MediaType?
        }
    }

    override fun isOneShot(): Boolean {
        when (a) {
            0 -> return true
            else -> return super.isOneShot()
        }
    }

    /**
     * Errors other than IOException are wrapped in s_2 and rethrown, so callers only catch
     * IOException and s_2.
     */
    override fun writeTo(sink: ze0.k_2) {
        when (a) {
            0 -> try {
                // The channel is created anew on every write from the stored block, which is why
                // variant 0 reports itself as one-shot.
                val channel = (c as Function0<*>).invoke() as u_2
                // The stream is closed when the copy finishes, even if the sink throws.
                xd0.c_2.B(io.ktor.utils.io.jvm.javaio.i_2(channel, null)).use { sink.r0(it) }
            } catch (cause: IOException) {
                throw cause
            } catch (cause: Throwable) {
                throw s_2(cause)
            }
            else -> (b as RequestBody).writeTo(sink)
        }
    }
}
