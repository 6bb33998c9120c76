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

    companion object {
        @JvmField
        val ZIP_CONSTANTS = ZipEocdReader()
    }
}
