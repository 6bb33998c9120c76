package prompts

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import home.composeIn
import quizui.QuizScreenUtils

/** The quiz's prompts, in the compiled form app.quiz.screen.ScaffoldContent calls. */
object PromptScreens {
    /** A prompt whose one button calls [onContinue]. */
    fun ContinueScreen(onContinue: Function0<*>, composer: Composer, changed: Int) = composeIn(composer) {
        QuizScreenUtils.TitledScreen(androidx.compose.ui.Modifier, null, emptyList(), "Continue") { onContinue() }
    }

    /** A prompt inside [modifier]'s padding: Continue calls [onNext]. */
    fun PaddedPromptScreen(changed: Int, default: Int, composer: Composer, modifier: Modifier, onClick: Function1<*, *>, onNext: Function1<*, *>) =
        QuizScreenUtils.SimpleScreen(composer, modifier, null, emptyList(), onNext)
}
