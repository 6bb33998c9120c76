package archive.zip

/** The byte order a buffer reads its multi-byte values in. */
enum class Endianness { LITTLE, BIG }
