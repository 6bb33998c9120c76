/*
 * Walks the entries of the zip's central directory and recreates them under destination. Names
 * that are absolute, drive-qualified or contain a '..' segment are skipped. Names ending in '/'
 * become directories. Other names not starting with '.' or '__' get any old file deleted and
 * parent directories created, then have their bytes streamed through readEntry into an
 * AppendBytesToFile, followed by a lazy debug log line.
 */
package app.archive

import app.log.Logger
import archive.zip.ChunkedReader
import kotlinx.io.files.FileSystem
import kotlinx.io.files.Path

internal class ZipEntryExtractor(private val root: ClockProvider, private val destination: String, private val targetFileSystem: FileSystem,) {
    suspend fun extract(zip: ChunkedReader) {
        val entries = zip.centralDirectory.values.toList()

        entries.forEach { entry ->
            if (!staysInsideDestination(entry.name)) return@forEach
            when {
                entry.name.endsWith("/") -> {
                    // Paths are joined by plain concatenation, so destination needs its own
                    // trailing separator: "out/" plus "a/" gives "out/a/".
                    targetFileSystem.createDirectories(Path("$destination${entry.name}"))
                }
                else -> {
                    if (entry.name.startsWith(".") || entry.name.startsWith("__")) return@forEach
                    // Chunks are appended, so any earlier file is removed first.
                    val target = Path("$destination${entry.name}").also {
                        targetFileSystem.delete(it, mustExist = false)
                    }
                    target.parent?.let{
                        targetFileSystem.createDirectories(it)
                    }

                    zip.readEntry(entry, AppendBytesToFile(
                        targetFileSystem,
                        target
                    )::invoke)

                    Logger.debugLazy(null, ZipLogMessage(target, 0), 0)
                }
            }
        }
    }

    private fun staysInsideDestination(name: String): Boolean {
        // Rejects names such as "/x", "\x" and "C:x", whose second character is ':'.
        if (name.startsWith("/") || name.startsWith("\\") || name.getOrNull(1) == ':') return false
        // Splits on both separators, so "a\..\b" is rejected while "a..b" passes.
        return name.split('/', '\\').none { it == ".." }
    }
}
