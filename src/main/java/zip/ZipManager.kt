package zip

import app.archive.ClockProvider
import app.archive.ZipExtractionTask

/** Unpacks zip archives. */
class ZipManager {
    /**
     * Unpacks the archive at [zipFilePath] into [outputDirectory] through the app's extraction task
     * (app.archive): entries keep their paths; hidden ones and ones that would leave the folder are
     * skipped.
     */
    suspend fun unzip(zipFilePath: String, outputDirectory: String) {
        ZipExtractionTask(zipFilePath, ClockProvider(), outputDirectory.trimEnd('/') + "/").run()
    }
}
