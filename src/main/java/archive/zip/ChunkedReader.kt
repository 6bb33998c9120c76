package archive.zip

import errors.ArchiveException
import java.io.File

/**
 * Reads a zip [file] an entry at a time, handing each entry's bytes on in chunks so that no entry
 * is held whole: readAll opens the file as a ZipFileChannel, reads its central directory (ZIP64
 * too, through the entries' extra fields) into [centralDirectory] and runs its block; readEntry,
 * called from that block, reads an entry's stored or deflated data.
 */
class ChunkedReader(private val file: File) {

    /** The entries by name, in the central directory's order. */
    val centralDirectory = LinkedHashMap<String, ZipEntry>()

    private var open: ZipFileChannel? = null

    suspend fun readAll(block: suspend (ChunkedReader) -> Unit) {
        val channel = ZipFileChannel(file)
        open = channel
        try {
            channel.readCentralDirectory().forEach { centralDirectory[it.name] = it }
            block(this)
        } catch (e: Throwable) {
            channel.error = e
            channel.handleError()
        } finally {
            open = null
        }
        channel.close()
    }

    /**
     * Hands [entry]'s data to [block] in chunks: the bytes, their count and whether it is the last
     * chunk. An empty entry gives one empty last chunk. Returns the count of bytes handed on.
     */
    suspend fun readEntry(entry: ZipEntry, block: suspend (ZipEntry, ByteArray, UInt, Boolean) -> Unit): Long {
        val channel = checkNotNull(open) { "readEntry runs inside readAll" }
        channel.selected = entry
        channel.seek()
        var written = 0L
        val writer = ZipWriteChannel(entry, block)
        when (entry.method) {
            STORED -> writer.write({ written = it }) { channel.copy(it) }
            // InflatingDecoder pulls the stored chunks and hands on the inflated ones.
            DEFLATED -> writer.write({ written = it }) { channel.flush(InflatingDecoder(), it) }
            else -> throw ArchiveException("Compression method ${entry.method} of ${entry.name} is not supported", 4)
        }
        return written
    }

    private companion object {
        const val STORED = 0
        const val DEFLATED = 8
    }
}
