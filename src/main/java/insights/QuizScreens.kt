package insights

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.project.ProjectType
import app.quiz.data.ProjectDetails
import app.quiz.screen.GetCompletedWorkoutsCountForReviewUseCase
import app.quiz.screen.QuizScreen
import app.quiz.screen.secondaryStyle
import cafe.adriel.voyager.core.screen.Screen
import home.composeIn
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * The quiz as a voyager screen (ComposableContent2's case 4 opens it in a Navigator): app.quiz.screen.QuizScreen
 * for [projectType] with the preloaded [projectDetails], [paddingValues] and [quizName], its callbacks the ones
 * provided in [secondaryStyle] around it.
 */
class InsightCardModel(
    val projectType: ProjectType,
    val projectDetails: ProjectDetails?,
    val paddingValues: PaddingValues?,
    val quizName: String?,
) : Screen {
    @Composable
    override fun Content() {
        val callbacks = secondaryStyle.current as GetCompletedWorkoutsCountForReviewUseCase
        QuizScreen(
            projectType,
            projectDetails,
            paddingValues,
            { callbacks.navigateBack() },
            { callbacks.onQuizFinished(it) },
            { callbacks.onSelect(it) },
            quizName,
        )
    }
}

/**
 * app.quiz.screen.QuizScreen in the compiled form ComposableContent2's case 5 calls; bits 1, 2 and 5 of [defaults]
 * leave out the preloaded quiz, the paddings and the pick callback.
 */
fun InsightScreen(
    projectType: ProjectType,
    projectDetails: ProjectDetails?,
    paddingValues: PaddingValues?,
    navigateBack: Function0<Unit>,
    onQuizFinished: Function1<Any?, Unit>,
    onSelect: Function1<Int, Unit>?,
    quizName: String?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    composeIn(composer) {
        QuizScreen(
            projectType,
            projectDetails,
            paddingValues,
            { navigateBack.invoke() },
            { onQuizFinished.invoke(it) },
            { onSelect?.invoke(it) },
            quizName,
        )
    }
}
