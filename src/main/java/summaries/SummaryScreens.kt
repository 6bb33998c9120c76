package summaries

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import quizui.QuizScreenUtils

/** The quiz's summaries, in the compiled form app.quiz.screen.ScaffoldContent calls. */
object SummaryScreens {
    /** The values entered ([listState]); Continue calls [onClick]. */
    fun ValuesSummary(modifier: Modifier, listState: Map<*, *>, onClick: Function1<*, *>, composer: Composer, changed: Int, default: Int) =
        QuizScreenUtils.SimpleScreen(composer, modifier, "Your summary", QuizScreenUtils.answerLines(listState), onClick)

    /** A notice: Continue calls [onNext]. */
    fun Notice(changed: Int, default: Int, composer: Composer, modifier: Modifier, onClick: Function1<*, *>, onNext: Function1<*, *>) =
        QuizScreenUtils.SimpleScreen(composer, modifier, "Stay on track", emptyList(), onNext)
}
