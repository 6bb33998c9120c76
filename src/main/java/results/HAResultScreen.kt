/*
 * Draws the health assessment's result with QuizScreenUtils.SimpleScreen, titled "Your result",
 * listing the lines that QuizScreenUtils.answerLines builds from listState.
 */
package results

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.screen2.HAResultScreenParams
import quizui.QuizScreenUtils

/** The health assessment's result: the values entered ([listState]), and Continue calls [onClick]. */
object HAResultScreen {
    /**
     * Draws straight into the caller's composer, which SimpleScreen takes as its first argument.
     */
    fun Content(
        modifier: Modifier,
        listState: Map<*, *>,
        answers: Map<*, *>,
        params: HAResultScreenParams?,
        onAction: Function1<*, *>,
        onClick: Function1<*, *>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = QuizScreenUtils.SimpleScreen(composer, modifier, "Your result", QuizScreenUtils.answerLines(listState), onClick)
}
