package archive.zip

import errors.ArchiveException

/**
 * Field ID 10 with the record size taken from the header.
 */
internal class NtfsExtraField(size: Short) : ZipRecord(10, size) {
    override fun writeTo(buffer: ByteArrayBuffer) {
        // Reads exactly 4 + 2 + 2 + 24 = 32 bytes: reserved, tag, size and three 8-byte times.
        buffer.readInt() // Reserved
        val tag1 = buffer.readShort()
        if (tag1 != 1.toShort()) {
            throw ArchiveException("Zip extra NTFS tag1 is $tag1, expected 1", 7)
        }
        val size1 = buffer.readShort()
        // Attribute 1 must hold exactly 24 bytes; any other size throws ArchiveException with code
        // 7.
        if (size1 != 0x18.toShort()) {
            throw ArchiveException("Zip extra NTFS tag1 is $size1, expected 24", 7)
        }
        buffer.readLong() // mtime
        buffer.readLong() // atime
        buffer.readLong() // ctime
    }
}
