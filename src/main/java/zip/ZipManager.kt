package zip

import java.io.File
import java.util.zip.ZipInputStream

/** Unpacks zip archives. */
class ZipManager {
    /** Unpacks every entry of the archive at [zipFilePath] into [outputDirectory], keeping its path. */
    fun unzip(zipFilePath: String, outputDirectory: String) {
        val root = File(outputDirectory)
        ZipInputStream(File(zipFilePath).inputStream().buffered()).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val target = File(root, entry.name)
                if (entry.isDirectory) {
                    target.mkdirs()
                } else {
                    target.parentFile?.mkdirs()
                    target.outputStream().use { zip.copyTo(it) }
                }
                entry = zip.nextEntry
            }
        }
    }
}
