package archive.zip

import errors.ArchiveException
import java.io.Closeable
import java.io.File
import java.io.RandomAccessFile
import readers.EntryRecordReader
import readers.FieldRecordReader

/**
 * The open zip [file] that ChunkedReader reads through. computeSize finds the central directory
 * from the end records (ZIP64 too), readCentralDirectory reads its entries into [entries], seek
 * moves to the [selected] entry's data past its local header (readLocalHeader), and readStep, copy
 * and flush hand on its stored bytes in chunks, as they are or through a decoder; handleError ends
 * a read that failed. Every read starts at [position] and moves it on (ZipEocdReader's read). The
 * compiled frames of these functions are ZipCentralContinuation, ZipSizeContinuation,
 * ZipSeekContinuation, ZipLocalContinuation, ZipReadStepContinuation, ZipCopyContinuation,
 * ZipFlushContinuation and ZipErrorContinuation.
 */
class ZipFileChannel(private val file: File) : Closeable {

    private val input = RandomAccessFile(file, "r")

    /** Where the next read starts. */
    var position = 0L

    /** The entries of the central directory, in its order. */
    val entries = ArrayList<ZipEntry>()

    /** The entry that seek moves to and whose data readStep reads. */
    var selected: ZipEntry? = null

    /** The failure that handleError ends the read with. */
    var error: Throwable? = null

    /** The stored bytes of the selected entry not read yet. */
    private var remaining = 0L
    private var directoryOffset = 0L
    private var directoryCount = 0L

    /** The file's bytes from [position] on, [size] of them, read into [into]. */
    internal fun readFully(into: ByteArray, size: Int) {
        input.seek(position)
        input.readFully(into, 0, size)
        position += size
    }

    /**
     * Finds the central directory from the end record (22 bytes and a comment of up to 65535, looked
     * for from the end backwards) or, where its fields are all ones, the ZIP64 end record that the
     * locator before it points at; keeps its offset and entry count, and returns its size.
     */
    suspend fun computeSize(): Long {
        val file = input.length()
        val tailSize = minOf(file, END_SIZE + 0xFFFFL).toInt()
        position = file - tailSize
        val cd = ZipTrailer.ZIP_CONSTANTS.read(tailSize, this)
        var at = tailSize - END_SIZE.toInt()
        while (at >= 0 && !cd.hasSignature(at, END)) at--
        if (at < 0) throw ArchiveException("No end of central directory in ${this.file}", 1)
        cd.position(at + 10)
        var count = cd.readUnsignedShort().toLong()
        var compressedSize = cd.readInt().toUInt().toLong()
        var offset = cd.readInt().toUInt().toLong()
        if (count == 0xFFFFL || compressedSize == 0xFFFFFFFFL || offset == 0xFFFFFFFFL) {
            position = file - tailSize + at - ZIP64_LOCATOR_SIZE
            val locator = ZipTrailer.ZIP_CONSTANTS.read(ZIP64_LOCATOR_SIZE, this)
            ZipTrailer.ZIP_CONSTANTS.verifySignature(ZIP64_LOCATOR, ZIP64_LOCATOR_SIZE, locator)
            val zip64Locator = ZipEOCD64Locator(locator.readInt(), locator.readLong(), locator.readInt())
            val end64 = ZipEocd64.ZIP_CONSTANTS.readRecord(this, zip64Locator.eocdOffset)
            count = end64.entryCount.toLong()
            compressedSize = end64.directoryLength.toLong()
            offset = end64.directoryOffset.toLong()
        }
        directoryOffset = offset
        directoryCount = count
        return compressedSize
    }

    /**
     * Reads the central directory into [entries]: each entry's name, method, sizes and local
     * header's offset, those stored as all ones taken from its ZIP64 extra field.
     */
    suspend fun readCentralDirectory(): List<ZipEntry> {
        computeSize()
        position = directoryOffset
        var index = 0L
        while (index < directoryCount) {
            val record = EntryRecordReader.readRecord(this)
            val zip64 = ExtraFieldParser(record).parse().filterIsInstance<Zip64ExtraField>().firstOrNull()
            entries += ZipEntry(
                name = record.name,
                method = record.method,
                compressedSize = zip64?.compressedSize ?: record.compressedSize.toUInt().toLong(),
                uncompressedSize = zip64?.uncompressedSize ?: record.uncompressedSize.toUInt().toLong(),
                headerOffset = zip64?.headerOffset ?: record.headerOffset.toUInt().toLong(),
            )
            index++
        }
        return entries
    }

    /**
     * Moves to the [selected] entry's data, which must be one of this file's entries, and returns
     * its offset; readStep then reads its stored bytes.
     */
    suspend fun seek(): Long {
        val count = entries.size
        var index = 0
        while (index < count) {
            val entry = entries[index]
            if (entry === selected) {
                val offset = readLocalHeader()
                position = offset
                remaining = entry.compressedSize
                return offset
            }
            index++
        }
        throw ArchiveException("${selected?.name} is no entry of $file", 3)
    }

    /** Reads the selected entry's local header and returns where its data starts, past its name and extra field. */
    suspend fun readLocalHeader(): Long {
        FieldRecordReader.readField(this, checkNotNull(selected) { "No entry selected" }.headerOffset)
        return position
    }

    /**
     * The next chunk of the selected entry's stored bytes, empty once all are read. The buffer has a
     * whole chunk's capacity, its limit at the bytes read: InflatingDecoder inflates into an array
     * of the input's capacity, which the inflated bytes of a short entry would overflow.
     */
    suspend fun readStep(): ByteArrayBuffer {
        val count = minOf(remaining, CHUNK_SIZE.toLong()).toInt()
        val chunk = ByteArrayBuffer(CHUNK_SIZE)
        ZipTrailer.ZIP_CONSTANTS.read(count, this).array.copyInto(chunk.array)
        chunk.limit(count)
        remaining -= count
        return chunk
    }

    /** Hands the selected entry's stored bytes to [action] a chunk at a time; an empty entry gives none. */
    suspend fun copy(action: suspend (ByteArrayBuffer) -> Unit) {
        while (remaining > 0) action(readStep())
    }

    /**
     * Runs [source] over the selected entry's stored bytes, which it pulls a chunk at a time, and
     * hands each decoded chunk to [stream]; returns the decoded size.
     */
    suspend fun flush(source: ZipSource, stream: suspend (ByteArrayBuffer) -> Unit): ULong =
        source.parse({ readStep() }, stream)

    /** Ends a read that failed: closes the file and throws the [error] kept. */
    suspend fun handleError(): Nothing {
        val error = checkNotNull(error) { "No failure to handle" }
        close()
        throw error
    }

    override fun close() = input.close()

    private fun ByteArrayBuffer.hasSignature(at: Int, signature: Int): Boolean =
        (0 until 4).all { array[at + it] == (signature shr (8 * it)).toByte() }

    private companion object {
        const val END = 0x06054b50
        const val ZIP64_LOCATOR = 0x07064b50
        const val END_SIZE = 22L
        const val ZIP64_LOCATOR_SIZE = 20
        const val CHUNK_SIZE = 0x10000
    }
}
