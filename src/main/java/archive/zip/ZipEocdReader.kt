package archive.zip

import errors.ArchiveException

/**
 * What the zip records share when they are read (ZipTrailer.ZIP_CONSTANTS): the check that a
 * record starts with its signature.
 */
class ZipEocdReader private constructor() {

    /**
     * Reads the Int at [buffer]'s position, which must hold a record of [size] bytes, and throws
     * unless it is [signature].
     */
    fun verifySignature(signature: Int, size: Int, buffer: ByteArrayBuffer) {
        if (buffer.remaining() < size) {
            throw ArchiveException("A record of $size bytes has only ${buffer.remaining()}", 2)
        }
        val found = buffer.readInt()
        if (found != signature) {
            throw ArchiveException("Signature ${found.toUInt().toString(16)} where ${signature.toUInt().toString(16)} belongs", 2)
        }
    }

    /**
     * The next [size] bytes of [channel] from its position on, as a buffer; the channel's position
     * moves past them. ZipReadContinuation is this function's compiled frame.
     */
    suspend fun read(size: Int, channel: ZipFileChannel?): ByteArrayBuffer {
        val bytes = ByteArray(size)
        checkNotNull(channel).readFully(bytes, size)
        return ByteArrayBuffer(bytes)
    }

    /**
     * The unsigned short [at] bytes past [channel]'s position, which stays where it is (a field
     * of the record that starts there). ZipReadShortContinuation is this function's compiled frame.
     */
    suspend fun readShort(at: Short, channel: ZipFileChannel?): Int {
        val start = checkNotNull(channel).position
        channel.position = start + at
        val field = read(2, channel)
        channel.position = start
        return field.readUnsignedShort().toInt()
    }

    companion object {
        @JvmField
        val ZIP_CONSTANTS = ZipEocdReader()
    }
}
