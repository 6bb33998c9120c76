/*
 * Splits an entry's extra-field bytes into records over one shared buffer. Each pass reads a
 * two-byte id and size, picks a ZipRecord type by id, and lets that record's writeTo consume its
 * payload.
 */
package archive.zip

internal class ExtraFieldParser(val directory: ZipEntryRecord) {

    private val data = directory.extra

    fun parse(): ArrayList<ZipRecord> {
        val buffer = ByteArrayBuffer(data)

        val result = ArrayList<ZipRecord>()
        // The loop moves forward only as far as each record's writeTo advances the position.
        while (buffer.position < buffer.limit) {
            val id = buffer.readShort()
            val size = buffer.readShort()

            // Id 1 is the ZIP64 field and 10 the NTFS field; any other id becomes an
            // UnknownExtraField.
            val record = when (id) {
                1.toShort() -> Zip64ExtraField(directory, size)
                10.toShort() -> NtfsExtraField(size)
                else -> UnknownExtraField(id, size).also {
                    ByteArray(size.toInt())
                }
            }
            record.writeTo(buffer)
            result += record
        }
        return result
    }
}
