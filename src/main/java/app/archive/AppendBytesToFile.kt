/*
 * Writes each received byte chunk onto the end of one target file.
 */
package app.archive

import archive.zip.ZipEntry
import kotlinx.io.buffered
import kotlinx.io.files.FileSystem
import kotlinx.io.files.Path

internal class AppendBytesToFile(
    private val fileSystem: FileSystem,
    private val target: Path,
) {
    suspend operator fun invoke(entry: ZipEntry, bytes: ByteArray, size: UInt, last: Boolean) {
        // Opened in append mode on each call, so earlier chunks stay; use closes the sink after
        // writing.
        val sink = fileSystem.sink(target, append = true)
        sink.buffered().use { it.write(bytes) }
    }
}
