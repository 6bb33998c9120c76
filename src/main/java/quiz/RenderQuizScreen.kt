package quiz

import androidx.compose.runtime.Composer
import app.quiz.screen.QuizScreen
import home.composeIn
import projects.ProjectType

/**
 * The quiz of [projectType] (app.ui3.ContentLambda2's kind 11), [quizName] the file it loads: the
 * QuizScreen, back running [onBack], its end handed to [onFinished].
 */
@Suppress("UNUSED_PARAMETER")
fun renderQuizScreen(
    projectType: ProjectType,
    quizName: String?,
    onBack: () -> Unit,
    onFinished: (Any?) -> Unit,
    composer: Composer?,
    changed: Int,
    default: Int,
) = composeIn(composer!!) { QuizScreen(projectType, navigateBack = onBack, onQuizFinished = onFinished, quizName = quizName) }
