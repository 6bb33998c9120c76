package i

import io.ktor.client.plugins.SocketTimeoutException
import io.ktor.client.request.HttpRequestData
import kotlin.jvm.internal.Ref
import okio.BufferedSource

/**
 * The read block a body reader hands to its channel's write, by [kind]: 29 reads the next bytes of
 * an OkHttp response body into the channel's buffer, keeping their count (-1 at the end) in the
 * reader's counter. A read that times out fails as the request's socket timeout.
 */
class f_2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : (ByteArray, Int, Int) -> Int {
    override fun invoke(buffer: ByteArray, start: Int, end: Int): Int {
        when (kind) {
            29 -> {
                val lastRead = first as Ref.IntRef
                val source = second as BufferedSource
                val request = third as HttpRequestData
                lastRead.element = try {
                    source.read(buffer, start, end - start)
                } catch (cause: java.net.SocketTimeoutException) {
                    throw SocketTimeoutException(request, cause)
                }
                return if (lastRead.element < 0) 0 else lastRead.element
            }
            else -> throw IllegalStateException("Unknown read block $kind")
        }
    }
}
