package archive.zip

/**
 * A decoder of an entry's stored bytes (InflatingDecoder inflates them): parse pulls the stored
 * chunks from its first block, hands each decoded chunk to its second and returns how many bytes
 * it decoded; size is its window. ZipSource.java is this interface's compiled Java form.
 */
interface ZipSource {
    fun size(): Int

    suspend fun parse(
        function: suspend () -> ByteArrayBuffer,
        test: suspend (ByteArrayBuffer) -> Unit,
    ): ULong
}
