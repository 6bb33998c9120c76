package mmscreens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.screen2.MMFinalScreenParams
import app.screen2.MMHalfwayScreenParams
import quizui.QuizScreenUtils

/**
 * The body areas to work on, over the screen's picture at [imageUrl]: the areas chosen so far
 * ([answers]) are listed, and Continue calls [onClick].
 */
object BodyAreaScreen {
    fun Content(
        modifier: Modifier,
        imageUrl: String?,
        answers: Map<*, *>,
        onItemClick: Function1<*, *>,
        onClick: Function1<*, *>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = QuizScreenUtils.SimpleScreen(composer, modifier, "Your target areas", QuizScreenUtils.answerLines(answers), onClick)
}

/** The halfway screen: the answers so far ([answers]), and Continue calls [onClick]. */
object HalfwayScreenContent {
    fun Content(
        modifier: Modifier,
        listState: Map<*, *>,
        answers: Map<*, *>,
        params: MMHalfwayScreenParams?,
        onClick: Function1<*, *>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = QuizScreenUtils.SimpleScreen(composer, modifier, "You're halfway there", QuizScreenUtils.answerLines(answers), onClick)
}

/** The final screen: its title ([params]), the values entered ([listState]), and Continue calls [onClick]. */
internal object FinalScreenContent {
    fun Content(
        modifier: Modifier,
        listState: Map<*, *>,
        answers: Map<*, *>,
        params: MMFinalScreenParams?,
        onClick: Function1<*, *>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = QuizScreenUtils.SimpleScreen(composer, modifier, params?.title?.text ?: "Your plan is ready", QuizScreenUtils.answerLines(listState), onClick)
}
