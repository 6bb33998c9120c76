package quizcontent

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import questions.QuestionScreens
import quizui.QuizScreenUtils
import selection.SelectionResult

/** The configurable quiz screens' pieces, in the compiled form app.quiz.screen.ScaffoldContent calls. */
object QuizContent {
    /**
     * A configurable screen's [items], drawn by the question list (questions.QuestionScreens):
     * [onBack] takes a question's answer, [onAction] an entered value, [onSelect] a unit system.
     */
    @Suppress("UNCHECKED_CAST")
    fun QuestionList(
        modifier: Modifier,
        items: List<*>,
        answers: Map<*, *>,
        onBack: Function1<*, *>,
        onAction: Function1<*, *>,
        onSelect: Function2<*, *, *>,
        isLoading: Boolean,
        onClick: Function1<*, *>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = QuestionScreens.questionList(
        modifier, items, answers, onBack as (Any?) -> Unit, onAction as (SelectionResult) -> Unit,
        onSelect as (String, String) -> Unit, isLoading, onClick as (Any?) -> Unit, composer, changed, default,
    )

    /** An information screen: a press on its button calls [onClick]. */
    fun InfoScreen(changed: Int, default: Int, composer: Composer, modifier: Modifier, onClick: Function1<*, *>, onNext: Function1<*, *>) =
        QuizScreenUtils.SimpleScreen(composer, modifier, "Good to know", emptyList(), onNext)

    /** The values entered so far ([listState]), and a button that goes on ([onClick]). */
    fun ValuesScreen(
        modifier: Modifier,
        listState: Map<*, *>,
        onAction: Function1<*, *>,
        onClick: Function1<*, *>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = QuizScreenUtils.SimpleScreen(composer, modifier, "Your values", QuizScreenUtils.answerLines(listState), onClick)
}
