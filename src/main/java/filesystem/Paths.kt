package filesystem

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
