// kotlinx-io keeps Path's File constructor and its file field internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package filesystem

import kotlinx.io.files.Path

import java.io.FileOutputStream
import java.io.IOException
import kotlinx.io.RawSink
import kotlinx.io.asSink

abstract class FileSystem {
    fun createDirectories(path: Path) {
        val file = path.file
        // mkdirs also returns false when the directory already exists, so that case does not
        // fail.
        if (!file.mkdirs()) {
            if (file.isFile) {
                throw IOException("Path already exists and it's a file: $path")
            }
            if (!file.isDirectory) {
                throw IOException("Failed to create directory: $path")
            }
        }
    }

    fun sink(path: Path): RawSink {
        // false means an existing file is truncated, not appended to.
        return FileOutputStream(path.file, false).asSink()
    }

    abstract fun delete(path: Path, mustExist: Boolean)

}
