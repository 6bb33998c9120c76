/*
 * Opens the zip at zipPath for chunked reading and hands it to a ZipEntryExtractor that writes
 * through the system file system.
 */
package app.archive

import archive.zip.ChunkedReader
import archive.zip.ZipSource
import kotlinx.io.files.SystemFileSystem

internal class ZipExtractionTask(private val zipPath: String, private val root: ClockProvider, private val destination:String) {

    suspend fun run() {
        val zip = ChunkedReader(ZipSource(zipPath))
        val extractor = ZipEntryExtractor(root, destination, SystemFileSystem)
        zip.readAll(extractor::extract)
    }
}
