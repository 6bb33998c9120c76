// kotlinx-io keeps Path's File constructor and its file field internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package filesystem

import kotlinx.io.files.Path

import java.io.FileNotFoundException
import java.io.IOException

internal class LocalFileSystem : FileSystem() {
    override fun delete(path: Path, mustExist: Boolean) {
        val file = path.file
        // For a missing file this throws FileNotFoundException only when mustExist is true;
        // otherwise it returns quietly, so a repeat delete succeeds.
        if (!file.exists()) {
            if (mustExist) throw FileNotFoundException("File does not exist: $file")
            return
        }

        // File.delete reports failure by returning false, for example on a non-empty directory,
        // rather than by throwing.
        if (!file.delete()) {
            throw IOException("Deletion failed")
        }
    }
}
