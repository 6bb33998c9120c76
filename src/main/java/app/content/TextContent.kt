/*
 * Holds text as a byte body, encoded once at construction with the charset named in the content
 * type, or UTF-8 if none is named.
 */
package app.content

import io.ktor.utils.io.charsets.encodeToByteArray
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.charset
import kotlin.text.Charsets

class TextContent(
    private val text: String,
    private val contentType: ContentType
) : ByteSource() {

    private val headers: Headers? = null

    /**
     * UTF-8 uses the direct String encoding, and any other charset goes through a new encoder over
     * the whole string.
     */
    private val bytes: ByteArray = run {
        val charset = contentType.charset() ?: Charsets.UTF_8

        with(charset) {
            if (this == Charsets.UTF_8) {
                return@run text.encodeToByteArray()
            }

            return@run newEncoder().encodeToByteArray(text, 0, text.length)
        }
    }

    override fun length(): Long = bytes.size.toLong()
    override fun getBody(): ContentType = contentType
    override fun getTrailers(): Headers? = headers
    override fun bytes(): ByteArray = bytes

    override fun toString(): String = "TextContent[$contentType] \"${text.take(30)}\""
}
