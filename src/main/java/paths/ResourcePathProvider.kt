package paths

import android.content.Context
import java.io.File

/** The folder under the app's files that the quiz resources are unpacked into. */
class ResourcePathProvider(private val context: Context) {
    fun path(): String = File(context.filesDir, "quiz_resources").path

    /**
     * The folder the quiz files are read from: the unpacked resources. When no quiz was unpacked
     * there, the quiz that ships with the app (the quiz composeResources' files/quiz/default.json)
     * is put there first.
     */
    fun quizDirectory(): String {
        val folder = File(path())
        val quiz = File(folder, "default.json")
        if (!quiz.exists()) {
            folder.mkdirs()
            javaClass.classLoader?.getResourceAsStream(BUNDLED_QUIZ)?.use { input -> quiz.outputStream().use { input.copyTo(it) } }
        }
        return folder.path
    }

    private companion object {
        const val BUNDLED_QUIZ = "composeResources/amoquizbuilder.sharedquiz.generated.resources/files/quiz/default.json"
    }
}
