/*
 * Streams raw deflate data through java.util.zip.Inflater, pulling compressed chunks from function
 * on demand. Each inflated chunk goes to test as a fresh ByteArrayBuffer, and parse returns the
 * total count of uncompressed bytes produced; an empty first chunk returns 0 without inflating.
 */
package archive.zip

import java.util.zip.Inflater

/**
 * Inflates entries on the fly
 */
internal class InflatingDecoder : ZipSource {

    private val windowSize = 0x1000
    override fun size() = windowSize

    override suspend fun parse(
        function: suspend () -> ByteArrayBuffer,
        test: suspend (ByteArrayBuffer) -> Unit,
    ): ULong {

        var uncompressedSize = 0UL

        var input = function()
        if (input.position >= input.limit) {
            return uncompressedSize
        }

        // The output scratch array is sized from the first input buffer's capacity and reused for
        // every inflate call.
        val bytes = ByteArray(input.capacity)
        // Passing true selects raw deflate with no zlib header or checksum, as ZIP entries store.
        val inflater = Inflater(true)
        try {
            inflater.apply {
                reset()
                setInput(input.takeBytes())
            }
            while (!inflater.finished()) {
                val got = inflater.inflate(bytes)
                if (got > 0) {
                    val buffer =
                        ByteArrayBuffer(bytes.sliceArray(0 until got))

                    test(buffer)
                    uncompressedSize += got.toULong()
                }
                // Input is refilled only while the stream is unfinished and the inflater has
                // drained its input; an empty chunk at that point throws IllegalStateException
                // through error.
                if (!inflater.finished() && inflater.needsInput()) {
                    input = function()
                    if (input.position < input.limit) {
                        inflater.setInput(input.takeBytes())
                    } else {
                        error("More compressed bytes expected, input buffer empty")
                    }
                }
            }
        } finally {
            // Releases the inflater's native memory even when function or test throws.
            inflater.end()
        }
        return uncompressedSize
    }

}
