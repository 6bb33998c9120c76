package archive.zip

import java.io.File

/** The zip file at [path], as ChunkedReader opens it. */
fun ZipSource(path: String): File = File(path)
