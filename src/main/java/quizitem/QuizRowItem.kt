package quizitem

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.element.Component
import questions.QuestionScreens
import selection.SelectionResult

/**
 * One element of a quiz row, drawn as the question list draws any element (questions.QuestionScreens'
 * questionContent), with the row's answers and callbacks (app.player.ScreenEffectLambda's mode 1).
 */
class QuizRowItem(
    val selectedValues: Map<*, *>,
    val onQuestionAnswer: Function1<*, *>,
    val onValueSelected: Function1<*, *>,
    val onUnitSystemSelected: Function2<*, *, *>,
    val onButtonClick: Function1<*, *>,
    val item: Component,
    val isLoading: Boolean,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = QuestionScreens.questionContent(
        Modifier, selectedValues, onQuestionAnswer as (Any?) -> Unit, onValueSelected as (SelectionResult) -> Unit,
        onUnitSystemSelected as (String, String) -> Unit, onButtonClick as (Any?) -> Unit, item, isLoading, composer, changed, 0,
    )
}
