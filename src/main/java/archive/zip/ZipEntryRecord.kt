package archive.zip

/**
 * A zip entry's record, whose [extra] bytes hold its extra fields: the central directory's
 * (Zip64EntryRecord) or a local file header's (StandardEntryRecord).
 */
sealed class ZipEntryRecord {
    abstract val extra: ByteArray
}

/**
 * A central directory entry: its [name] and compression [method], then its sizes. The sizes and the local header's offset are stored in 32 bits, the
 * start disk in 16; an all-ones value, negative here, says that the ZIP64 extra field holds it.
 */
class Zip64EntryRecord(
    val name: String,
    val method: Int,
    val uncompressedSize: Int,
    val compressedSize: Int,
    val headerOffset: Int,
    val diskNumberStart: Short,
    override val extra: ByteArray,
) : ZipEntryRecord()

/** A local file header, whose sizes follow the same rule; it holds no offset or disk. */
class StandardEntryRecord(
    val uncompressedSize: Int,
    val compressedSize: Int,
    override val extra: ByteArray,
) : ZipEntryRecord()
