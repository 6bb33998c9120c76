package archive.zip

/**
 * One entry of a zip file's central directory: its [name] (a path inside the archive, ending in
 * '/' for a directory) and where and how its data is stored, as ChunkedReader reads it.
 */
class ZipEntry internal constructor(
    val name: String,
    internal val method: Int,
    internal val compressedSize: Long,
    internal val uncompressedSize: Long,
    internal val headerOffset: Long,
)
