package app.quiz.screen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.quiz.summary.BmiSummaryContent
import app.screen2.ConfigurableScreenModel
import app.screen2.MMBmiScreenParams
import app.screen2.ScreenParams
import app.screen2.SpecificScreenModel
import quizui.QuizScreenUtils

/** A configurable screen's items: its content, then its bottom content. */
val ConfigurableScreenModel.items: List<Any>
    get() = content + bottomContent

/** A specific screen's params. */
val SpecificScreenModel.params: ScreenParams?
    get() = screenParams

/** The BMI summary: the values entered ([listState]), and Continue calls [onClick]. */
fun BmiSummaryContent.Content(
    modifier: Modifier,
    listState: Map<*, *>,
    answers: Map<*, *>,
    params: MMBmiScreenParams?,
    onAction: Function1<*, *>,
    onClick: Function1<*, *>,
    composer: Composer,
    changed: Int,
    default: Int,
) = QuizScreenUtils.SimpleScreen(composer, modifier, "Your BMI", QuizScreenUtils.answerLines(listState), onClick)
