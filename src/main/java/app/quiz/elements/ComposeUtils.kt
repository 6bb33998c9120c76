package app.quiz.elements

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.element.ImageElement
import questions.QuestionScreens

/**
 * A quiz screen's elements under the names app.quiz.screen.QuizContentLambda calls them by: the
 * question list and question content (questions.QuestionScreens, whose restart
 * app.onboarding.ui.ScreenContentAdapter calls them with the same arguments in the same order).
 * [state] holds the answers picked under their system names; the flag is the one QuestionScreens
 * takes as its loading flag. And an image element's picture (AnimatedQuizContentLambda's).
 */
object ComposeUtils {
    /** An image element's picture, filling [modifier]: the selectors' image (selector.ComposeUtils.SelectorImage). */
    fun ImageElementContent(modifier: Modifier, image: ImageElement, composer: Composer, changed: Int, default: Int) =
        selector.ComposeUtils.SelectorImage(modifier, image, composer, changed, default)

    fun ComponentContent(
        modifier: Modifier,
        elements: List<*>,
        state: Map<*, *>?,
        onAnswer: ((Any?) -> Unit)?,
        onNext: ((Any?) -> Unit)?,
        onUnitSystemSelected: ((Any?, Any?) -> Unit)?,
        enabled: Boolean,
        onNavigate: ((Any?) -> Unit)?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = QuestionScreens.questionList(
        modifier, elements, state!!, onAnswer!!, onNext!!, onUnitSystemSelected!!, enabled, onNavigate!!,
        composer, changed, default,
    )

    fun AnswerItem(
        modifier: Modifier,
        state: Map<*, *>?,
        onAnswer: ((Any?) -> Unit)?,
        onNext: ((Any?) -> Unit)?,
        onUnitSystemSelected: ((Any?, Any?) -> Unit)?,
        onNavigate: ((Any?) -> Unit)?,
        item: app.model.element.QuizElement,
        enabled: Boolean,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = QuestionScreens.questionContent(
        modifier, state!!, onAnswer!!, onNext!!, onUnitSystemSelected!!, onNavigate!!, item, enabled,
        composer, changed, default,
    )
}
