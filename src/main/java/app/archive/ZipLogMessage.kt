/*
 * Lazily builds log text for a path; kind 0 reports a result file.
 */
package app.archive

import kotlinx.io.files.Path

internal class ZipLogMessage(val zipFile: Path, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> "Result file path: $zipFile"
        else -> "Loaded file: $zipFile"
    }
}
