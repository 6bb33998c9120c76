package quizsteps

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import home.composeIn
import quizui.QuizScreenUtils

/** The users' reviews: Continue calls [onContinue]. */
object ReviewsScreen {
    fun Content(onContinue: Function0<*>, composer: Composer, changed: Int) = composeIn(composer) {
        QuizScreenUtils.TitledScreen(Modifier, "What our users say", emptyList(), "Continue") { onContinue() }
    }
}

/** A choice among areas: those chosen so far ([answers]) are listed, and Continue calls [onClick]. */
object SelectionScreen {
    fun Content(
        modifier: Modifier,
        answers: Map<*, *>,
        onItemClick: Function1<*, *>,
        onClick: Function1<*, *>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = QuizScreenUtils.SimpleScreen(composer, modifier, "Your choice", QuizScreenUtils.answerLines(answers), onClick)
}
