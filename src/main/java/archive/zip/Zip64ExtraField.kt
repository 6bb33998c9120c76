package archive.zip

/**
 * Contains the ZIP64 extra field data.
 *
 * This will be either coming from the directory record, or it will
 * be coming from the standard header record.
 */
internal class Zip64ExtraField(val directory: ZipEntryRecord, private val size: Short) : ZipRecord(1, 4) {

    /**
     * -1 marks a value that was not set.
     */
    var uncompressedSize = -1L
    var compressedSize = -1L
    var headerOffset = -1L

    override fun writeTo(buffer: ByteArrayBuffer) {
        // A value is read from the field only when the directory value is negative, and in this
        // fixed order: uncompressed size, compressed size, header offset, disk number.
        val end = buffer.position + (size.toInt() and 0xffff)
        when (directory) {
            is Zip64EntryRecord -> {
                uncompressedSize =
                    if (directory.uncompressedSize < 0) buffer.readLong() else directory.uncompressedSize.toLong()
                compressedSize =
                    if (directory.compressedSize < 0) buffer.readLong() else directory.compressedSize.toLong()

                headerOffset =
                    if (directory.headerOffset < 0) buffer.readLong() else directory.headerOffset.toLong()
                // startDiskNumber not used
                if (directory.diskNumberStart < 0) buffer.readInt()
            }
            is StandardEntryRecord -> {
                uncompressedSize =
                    if (directory.uncompressedSize < 0) buffer.readLong() else directory.uncompressedSize.toLong()
                compressedSize =
                    if (directory.compressedSize < 0) buffer.readLong() else directory.compressedSize.toLong()
                // headerOffset not present
                // startDiskNumber not present
            }
        }
        // Ignore the rest of the field
        buffer.position(end)
    }
}
