package promo.config

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composer
import app.quiz.screen.QuizScreen
import branding.ProjectType
import home.composeIn

/**
 * The quiz [quizId] (the stored quiz, or the default one when null) in the look of [projectType]
 * (light for SylalioLight, else dark), in the compiled form its caller uses
 * (app.navigation.ComposableRoute's route 5): [navigateBack] leaves it from its first screen,
 * [onFinished] gets the answers of a finished quiz.
 */
fun ThemedContentScreen(
    projectType: ProjectType,
    quizId: String?,
    navigateBack: () -> Unit,
    onFinished: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    composeIn(composer) {
        MaterialTheme(colorScheme = if (projectType == ProjectType.SylalioLight) lightColorScheme() else darkColorScheme()) {
            QuizScreen(projectType, navigateBack = navigateBack, onQuizFinished = onFinished, quizName = quizId)
        }
    }
}
