// kotlinx-io keeps Path's File constructor and its file field internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package filesystem

import kotlinx.io.files.Path

import java.io.File

object Paths {

    val Separator: Char = File.separatorChar

    /**
     * The string is neither checked nor normalised; relative paths stay relative.
     */
    fun pathOf(path: String): Path {
        return Path(File(path))
    }
}
