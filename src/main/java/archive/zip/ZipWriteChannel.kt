package archive.zip

/**
 * Hands an entry's chunks on to [block] (the bytes, their count and whether it is the last chunk):
 * each chunk is passed on once the next one is there, so that the last is marked as such; an entry
 * with no bytes gives one empty last chunk. ZipWriteContinuation is write's compiled frame.
 */
class ZipWriteChannel(
    private val entry: ZipEntry,
    private val block: suspend (ZipEntry, ByteArray, UInt, Boolean) -> Unit,
) {

    /**
     * Runs [action], which writes the entry's chunks to the function it is given; [callback] gets
     * the count of bytes passed on so far after each chunk.
     */
    suspend fun write(callback: (Long) -> Unit, action: suspend (suspend (ByteArrayBuffer) -> Unit) -> Unit) {
        var offset = 0L
        var held: ByteArray? = null
        action { chunk ->
            held?.let {
                block(entry, it, it.size.toUInt(), false)
                offset += it.size
                callback(offset)
            }
            held = chunk.takeBytes()
        }
        val last = held ?: ByteArray(0)
        block(entry, last, last.size.toUInt(), true)
        offset += last.size
        callback(offset)
    }
}
