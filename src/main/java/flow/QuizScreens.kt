package flow

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.compose.animation.AnimatedVisibilityContentFn
import home.composeIn
import quiz.QuizScreenWrapper
import quiz.QuizUiState

/** The quiz's screen in the compiled form (app.ui3.ScreenContentLambda's last case). */
object QuizScreens {
    /**
     * The quiz's animated [content] (a compiled AnimatedVisibility content lambda: its scope, the Composer, the
     * changed mask), shown while [visible]; [host] and [state] are the screen's, which the content reads itself.
     */
    fun quizScreen(
        host: QuizScreenWrapper,
        visible: Boolean,
        state: QuizUiState,
        content: AnimatedVisibilityContentFn,
        composer: Composer?,
        changed: Int,
    ) = composeIn(composer!!) {
        AnimatedVisibility(visible) { content.invoke(this, currentComposer, 0) }
    }
}
