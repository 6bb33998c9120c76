package archive.zip

import errors.ArchiveException
import java.io.File
import java.io.RandomAccessFile

/**
 * Reads a zip [file] an entry at a time, handing each entry's bytes on in chunks so that no entry
 * is held whole: readAll opens the file, reads its central directory (ZIP64 too, through the
 * entries' extra fields) into [centralDirectory] and runs its block; readEntry, called from that
 * block, reads an entry's stored or deflated data.
 */
class ChunkedReader(private val file: File) {

    /** The entries by name, in the central directory's order. */
    val centralDirectory = LinkedHashMap<String, ZipEntry>()

    private var open: RandomAccessFile? = null

    suspend fun readAll(block: suspend (ChunkedReader) -> Unit) {
        RandomAccessFile(file, "r").use { input ->
            open = input
            try {
                readCentralDirectory(input)
                block(this)
            } finally {
                open = null
            }
        }
    }

    /**
     * Hands [entry]'s data to [block] in chunks: the bytes, their count and whether it is the last
     * chunk. An empty entry gives one empty last chunk.
     */
    suspend fun readEntry(entry: ZipEntry, block: suspend (ZipEntry, ByteArray, UInt, Boolean) -> Unit) {
        val input = checkNotNull(open) { "readEntry runs inside readAll" }
        val header = read(input, entry.headerOffset, LOCAL_HEADER_SIZE)
        ZipTrailer.ZIP_CONSTANTS.verifySignature(LOCAL_HEADER, LOCAL_HEADER_SIZE, header)
        header.position(26)
        val nameLength = header.readUnsignedShort().toInt()
        val extraLength = header.readUnsignedShort().toInt()
        input.seek(entry.headerOffset + LOCAL_HEADER_SIZE + nameLength + extraLength)
        var remaining = entry.compressedSize
        val chunk = ByteArray(CHUNK_SIZE)
        when (entry.method) {
            STORED -> {
                if (remaining == 0L) block(entry, ByteArray(0), 0u, true)
                while (remaining > 0) {
                    val count = minOf(remaining, CHUNK_SIZE.toLong()).toInt()
                    input.readFully(chunk, 0, count)
                    remaining -= count
                    block(entry, chunk.copyOf(count), count.toUInt(), remaining == 0L)
                }
            }
            DEFLATED -> {
                // InflatingDecoder pulls the stored chunks and hands on the inflated ones; each is
                // passed on once the next one is there, so that the last is marked as such.
                var held: ByteArray? = null
                InflatingDecoder().parse(
                    {
                        val count = minOf(remaining, CHUNK_SIZE.toLong()).toInt()
                        val bytes = ByteArray(count)
                        input.readFully(bytes)
                        remaining -= count
                        ByteArrayBuffer(bytes)
                    },
                    { inflated ->
                        held?.let { block(entry, it, it.size.toUInt(), false) }
                        held = inflated.takeBytes()
                    },
                )
                val last = held ?: ByteArray(0)
                block(entry, last, last.size.toUInt(), true)
            }
            else -> throw ArchiveException("Compression method ${entry.method} of ${entry.name} is not supported", 4)
        }
    }

    private fun readCentralDirectory(input: RandomAccessFile) {
        // The end record (22 bytes and a comment of up to 65535) is found from the end backwards.
        val length = input.length()
        val tailSize = minOf(length, END_SIZE + 0xFFFFL).toInt()
        val tail = read(input, length - tailSize, tailSize)
        var at = tailSize - END_SIZE.toInt()
        while (at >= 0 && !tail.hasSignature(at, END)) at--
        if (at < 0) throw ArchiveException("No end of central directory in $file", 1)
        tail.position(at + 10)
        var count = tail.readUnsignedShort().toLong()
        var size = tail.readInt().toUInt().toLong()
        var offset = tail.readInt().toUInt().toLong()
        if (count == 0xFFFFL || size == 0xFFFFFFFFL || offset == 0xFFFFFFFFL) {
            // ZIP64: the locator stands just before the end record and points at the ZIP64 end record.
            val locator = read(input, length - tailSize + at - ZIP64_LOCATOR_SIZE, ZIP64_LOCATOR_SIZE)
            ZipTrailer.ZIP_CONSTANTS.verifySignature(ZIP64_LOCATOR, ZIP64_LOCATOR_SIZE, locator)
            val zip64Locator = ZipEOCD64Locator(locator.readInt(), locator.readLong(), locator.readInt())
            val end64 = read(input, zip64Locator.eocdOffset, ZIP64_END_SIZE)
            ZipTrailer.ZIP_CONSTANTS.verifySignature(ZIP64_END, ZIP64_END_SIZE, end64)
            end64.position(32)
            count = end64.readLong()
            size = end64.readLong()
            offset = end64.readLong()
        }
        val directory = read(input, offset, size.toInt())
        repeat(count.toInt()) {
            ZipTrailer.ZIP_CONSTANTS.verifySignature(DIRECTORY_ENTRY, DIRECTORY_ENTRY_SIZE, directory)
            directory.position(directory.position + 6)
            val method = directory.readUnsignedShort().toInt()
            directory.position(directory.position + 8)
            val compressedSize = directory.readInt()
            val uncompressedSize = directory.readInt()
            val nameLength = directory.readUnsignedShort().toInt()
            val extraLength = directory.readUnsignedShort().toInt()
            val commentLength = directory.readUnsignedShort().toInt()
            val diskNumberStart = directory.readShort()
            directory.position(directory.position + 6)
            val headerOffset = directory.readInt()
            val name = directory.readBytes(nameLength).decodeToString()
            val record = Zip64EntryRecord(uncompressedSize, compressedSize, headerOffset, diskNumberStart, directory.readBytes(extraLength))
            directory.position(directory.position + commentLength)
            // Values stored as all ones stand in the ZIP64 extra field.
            val zip64 = ExtraFieldParser(record).parse().filterIsInstance<Zip64ExtraField>().firstOrNull()
            centralDirectory[name] = ZipEntry(
                name = name,
                method = method,
                compressedSize = zip64?.compressedSize ?: compressedSize.toUInt().toLong(),
                uncompressedSize = zip64?.uncompressedSize ?: uncompressedSize.toUInt().toLong(),
                headerOffset = zip64?.headerOffset ?: headerOffset.toUInt().toLong(),
            )
        }
    }

    private fun read(input: RandomAccessFile, offset: Long, size: Int): ByteArrayBuffer {
        val bytes = ByteArray(size)
        input.seek(offset)
        input.readFully(bytes)
        return ByteArrayBuffer(bytes)
    }

    private fun ByteArrayBuffer.hasSignature(at: Int, signature: Int): Boolean =
        (0 until 4).all { array[at + it] == (signature shr (8 * it)).toByte() }

    private companion object {
        const val LOCAL_HEADER = 0x04034b50
        const val DIRECTORY_ENTRY = 0x02014b50
        const val END = 0x06054b50
        const val ZIP64_LOCATOR = 0x07064b50
        const val ZIP64_END = 0x06064b50
        const val LOCAL_HEADER_SIZE = 30
        const val DIRECTORY_ENTRY_SIZE = 46
        const val END_SIZE = 22L
        const val ZIP64_LOCATOR_SIZE = 20
        const val ZIP64_END_SIZE = 56
        const val STORED = 0
        const val DEFLATED = 8
        const val CHUNK_SIZE = 0x10000
    }
}
