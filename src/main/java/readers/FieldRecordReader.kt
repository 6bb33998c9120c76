package readers

import archive.zip.StandardEntryRecord
import archive.zip.ZipFileChannel
import archive.zip.ZipTrailer

/**
 * Reads a local file header (the minified build merged it into app.codec.RetryLimit, whose
 * readBlock this is). ZipOffsetContinuation is readField's compiled frame.
 */
object FieldRecordReader {

    /**
     * The local header at [offset] of [channel]'s file: its fixed 30 bytes, then its name and extra
     * field, in that order; the channel's position is left where the entry's data starts.
     */
    suspend fun readField(channel: ZipFileChannel?, offset: Long): StandardEntryRecord {
        checkNotNull(channel).position = offset
        val header = ZipTrailer.ZIP_CONSTANTS.read(FIXED_SIZE, channel)
        ZipTrailer.ZIP_CONSTANTS.verifySignature(SIGNATURE, FIXED_SIZE, header)
        // Version needed, flags, method, time, date and CRC-32.
        header.position(header.position + 14)
        val compressedSize = header.readInt()
        val uncompressedSize = header.readInt()
        val nameLength = header.readUnsignedShort().toInt()
        val extraLength = header.readUnsignedShort().toInt()
        channel.position += nameLength
        val extra = ZipTrailer.ZIP_CONSTANTS.read(extraLength, channel).array
        return StandardEntryRecord(uncompressedSize, compressedSize, extra)
    }

    private const val SIGNATURE = 0x04034b50
    private const val FIXED_SIZE = 30
}
