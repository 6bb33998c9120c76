/*
 * Holds the nine fields of a ZIP64 end of central directory record as read-only values and gives
 * them value semantics. Two records are equal when all nine properties match, and the hash mixes
 * the same nine in the same order, so equal records always hash alike. The internal constructor
 * means instances are built only inside this module, and the companion keeps one shared
 * Zip64EndReader.
 */
package archive.zip

/**
 * ZIP64 end of central directory record.
 */
class ZipEocd64 internal constructor(
    val version: ZipVersion,
    val versionMinimum: ZipVersion,
    val diskNumber: Int,
    val directoryDisk: Int,
    val diskEntryCount: ULong,
    val entryCount: ULong,
    val directoryLength: ULong,
    val directoryOffset: ULong,
    val comment: String
) : ZipTrailer {
    /**
     * The record's reader (the minified build's merged ZipFieldSize(24, 0)).
     */
    companion object {
        /**
         * Created once when the companion is first accessed, then shared by every caller.
         */
        val ZIP_CONSTANTS = Zip64EndReader()
    }

    /**
     * Returns false at the first field that differs. The ULong counts and offsets compare by
     * value, and the comment compares by string content, so two separately read records with the
     * same bytes are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ZipEocd64) {
            return false
        }
        val zipEocd64: ZipEocd64 = other
        if (version != zipEocd64.version) {
            return false
        }
        if (versionMinimum != zipEocd64.versionMinimum) {
            return false
        }
        if (diskNumber != zipEocd64.diskNumber) {
            return false
        }
        if (directoryDisk != zipEocd64.directoryDisk) {
            return false
        }
        if (diskEntryCount != zipEocd64.diskEntryCount) {
            return false
        }
        if (entryCount != zipEocd64.entryCount) {
            return false
        }
        if (directoryLength != zipEocd64.directoryLength) {
            return false
        }
        if (directoryOffset != zipEocd64.directoryOffset) {
            return false
        }

        return comment == zipEocd64.comment
    }

    /**
     * Each step multiplies by 31 and adds the next field, in the same order that equals checks
     * them. Int fields enter as they are and the rest through hashCode. Overflow wraps silently,
     * which is harmless for a hash.
     */
    override fun hashCode(): Int {
        var i: Int
        i = version.hashCode() * 31 + versionMinimum.hashCode()
        i = i * 31 + diskNumber
        i = i * 31 + directoryDisk
        i = i * 31 + diskEntryCount.hashCode()
        i = i * 31 + entryCount.hashCode()
        i = i * 31 + directoryLength.hashCode()
        i = i * 31 + directoryOffset.hashCode()
        return i * 31 + comment.hashCode()
    }

    /**
     * The label text is fixed here, so renaming the class does not change this output.
     */
    override fun toString(): String {
        return "ZipEOCD64(version=$version, versionMinimum=$versionMinimum, " +
                "diskNumber=$diskNumber, directoryDisk=$directoryDisk, diskEntryCount=$diskEntryCount, " +
                "entryCount=$entryCount, directoryLength=$directoryLength, " +
                "directoryOffset=$directoryOffset, comment=$comment)"
    }


}
