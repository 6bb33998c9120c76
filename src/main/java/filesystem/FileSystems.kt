// kotlinx-io keeps Path's File constructor and its file field internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package filesystem

import kotlinx.io.files.Path

object FileSystems {

    private val localFileSystem: FileSystem = LocalFileSystem()

    val SystemFileSystem: FileSystem
        get() = localFileSystem

    /**
     * Read once when the object is first used; later property changes are ignored.
     */
    val SystemTemporaryDirectory: Path = Paths.pathOf(System.getProperty("java.io.tmpdir"))

    val isWindows = System.getProperty("os.name")?.contains("Windows") ?: false
}
