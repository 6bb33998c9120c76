package paths

import android.content.Context
import java.io.File

/** The folder under the app's files that the quiz resources are unpacked into. */
class ResourcePathProvider(private val context: Context) {
    fun path(): String = File(context.filesDir, "quiz_resources").path
}
