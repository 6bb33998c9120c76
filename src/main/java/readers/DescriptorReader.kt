package readers

import archive.zip.ZipDataDescriptor
import archive.zip.ZipFileChannel
import archive.zip.ZipTrailer
import errors.ArchiveException

/**
 * Reads the data descriptor that follows an entry's data when its local header leaves the CRC-32
 * and sizes unset (ZipDataDescriptor.DEFAULT_DESCRIPTOR). The minified build merged it into the
 * class it calls `readers.DescriptorReader`; [kind] and [flags] are the arguments its shared
 * instance is made with. ZipDescriptorContinuation is readDescriptor's compiled frame.
 */
class DescriptorReader(val kind: Int, val flags: Int) {

    /**
     * The descriptor at [channel]'s position: CRC-32 and two sizes, 8 bytes each when [isZip64],
     * after an optional signature. Without the signature the four bytes after it must start the
     * next local or central header.
     */
    suspend fun readDescriptor(channel: ZipFileChannel?, isZip64: Boolean): ZipDataDescriptor {
        val count = if (isZip64) 24 else 16
        val header = ZipTrailer.ZIP_CONSTANTS.read(count, channel)
        val signed = header.readInt() == SIGNATURE
        if (!signed) header.rewind()
        val crc32 = header.readInt()
        val descriptor = if (isZip64) {
            ZipDataDescriptor(crc32, header.readLong(), header.readLong())
        } else {
            ZipDataDescriptor(crc32, header.readInt().toLong() and 0xffffffffL, header.readInt().toLong() and 0xffffffffL)
        }
        if (!signed) {
            val next = header.readInt()
            if (next != LOCAL_HEADER && next != CENTRAL_HEADER) {
                throw ArchiveException("A data descriptor without signature is followed by ${next.toUInt().toString(16)}", 2)
            }
            // The next header's signature is left for its own reader.
            channel?.let { it.position -= 4 }
        }
        return descriptor
    }

    private companion object {
        const val SIGNATURE = 0x08074b50
        const val LOCAL_HEADER = 0x04034b50
        const val CENTRAL_HEADER = 0x02014b50
    }
}
