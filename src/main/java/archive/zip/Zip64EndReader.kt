package archive.zip

import errors.ArchiveException
import kotlin.math.min

/**
 * Reads the ZIP64 end of central directory record (ZipEocd64.ZIP_CONSTANTS; the minified build
 * merged it into app.codec.ZipFieldSize as that class's case 24, whose readRecord this is).
 */
class Zip64EndReader {

    /** The record at [recordOffset] of [channel]'s file, with its extensible data as the comment. */
    suspend fun readRecord(channel: ZipFileChannel, recordOffset: Long): ZipEocd64 {
        channel.position = recordOffset
        var buffer = ZipTrailer.ZIP_CONSTANTS.read(FIXED_SIZE, channel)
        ZipTrailer.ZIP_CONSTANTS.verifySignature(SIGNATURE, FIXED_SIZE, buffer)
        // The stored size counts neither the signature nor the size field.
        val totalRecordSize = buffer.readLong() + 12
        val reservedSegmentSize = min(totalRecordSize - FIXED_SIZE, 2097152L).toInt()
        if (reservedSegmentSize > 0) {
            channel.position = recordOffset
            buffer = ZipTrailer.ZIP_CONSTANTS.read(FIXED_SIZE + reservedSegmentSize, channel)
            ZipTrailer.ZIP_CONSTANTS.verifySignature(SIGNATURE, FIXED_SIZE, buffer)
            buffer.readLong()
        }
        val versionMadeBy = ZipVersion(buffer.readShort())
        val versionNeeded = ZipVersion(buffer.readShort())
        val diskNumber = buffer.readInt()
        val directoryDisk = buffer.readInt()
        val diskEntryCount = buffer.readUnsignedLong()
        val entryCount = buffer.readUnsignedLong()
        val directoryLength = buffer.readUnsignedLong()
        val directoryOffset = buffer.readUnsignedLong()
        val reservedData = if (reservedSegmentSize > 0) buffer.readBytes(reservedSegmentSize).decodeToString() else ""
        val record = ZipEocd64(
            versionMadeBy,
            versionNeeded,
            diskNumber,
            directoryDisk,
            diskEntryCount,
            entryCount,
            directoryLength,
            directoryOffset,
            reservedData,
        )
        if (!versionNeeded.requires64) {
            throw ArchiveException(versionNeeded.text, 7)
        }
        return record
    }

    private companion object {
        const val SIGNATURE = 0x06064b50
        const val FIXED_SIZE = 56
    }
}
