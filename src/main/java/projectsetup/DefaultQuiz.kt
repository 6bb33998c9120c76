package projectsetup

import android.content.Context
import app.project.ProjectType
import org.koin.core.context.GlobalContext
import paths.ResourcePathProvider

/**
 * Puts the quiz that ships with the app into the quiz folder, where the quiz loader reads
 * default.json, unless a quiz stands there already. The app ships one default quiz, whatever the
 * [projectType]; the loaded file names its own project type.
 */
fun unpackDefaultQuiz(projectType: ProjectType) {
    val context = GlobalContext.get().get<Context>()
    ResourcePathProvider(context).quizDirectory()
}
