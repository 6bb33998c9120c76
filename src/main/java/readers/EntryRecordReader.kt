package readers

import archive.zip.ZipFileChannel
import archive.zip.ZipTrailer
import archive.zip.Zip64EntryRecord

/**
 * Reads one central directory entry (the minified build merged it into app.codec.MultiTypeHelper,
 * whose readRecord this is). ZipNameContinuation is readRecord's compiled frame.
 */
object EntryRecordReader {

    /**
     * The entry at [channel]'s position: its fixed 46 bytes, then its name, extra field and comment,
     * read in that order; the channel's position moves past them.
     */
    suspend fun readRecord(channel: ZipFileChannel?): Zip64EntryRecord {
        val header = ZipTrailer.ZIP_CONSTANTS.read(FIXED_SIZE, channel)
        ZipTrailer.ZIP_CONSTANTS.verifySignature(SIGNATURE, FIXED_SIZE, header)
        // Version made by, version needed and flags.
        header.position(header.position + 6)
        val method = header.readUnsignedShort().toInt()
        // Time, date and CRC-32.
        header.position(header.position + 8)
        val compressedSize = header.readInt()
        val uncompressedSize = header.readInt()
        val nameLength = header.readUnsignedShort().toInt()
        val extraLength = header.readUnsignedShort().toInt()
        val commentLength = header.readUnsignedShort().toInt()
        val diskNumberStart = header.readShort()
        // Internal and external attributes.
        header.position(header.position + 6)
        val headerOffset = header.readInt()
        val name = ZipTrailer.ZIP_CONSTANTS.read(nameLength, channel).array.decodeToString()
        val extra = ZipTrailer.ZIP_CONSTANTS.read(extraLength, channel).array
        ZipTrailer.ZIP_CONSTANTS.read(commentLength, channel)
        return Zip64EntryRecord(name, method, uncompressedSize, compressedSize, headerOffset, diskNumberStart, extra)
    }

    private const val SIGNATURE = 0x02014b50
    private const val FIXED_SIZE = 46
}
