package app.quiz.summary

import androidx.compose.ui.layout.MeasurePolicy
import app.model.element.ConditionalImage
import app.model.element.TextValueModel
import app.onboarding.SystemValueWithTitle
import app.quiz.condition.ConditionModel
import app.screen2.MMFinalScreenParams

/** The final screen's first personalised header picture: its front image, chosen by an answer. */
internal val MMFinalScreenParams.question1: ConditionalImage? get() = frontImage

/** The final screen's second personalised header picture: its back image, chosen by an answer. */
internal val MMFinalScreenParams.question2: ConditionalImage? get() = backImage

/** The final screen's text over its summary: its title. */
internal val MMFinalScreenParams.summaryText: TextValueModel? get() = title

/** Whether the final screen shows its step indicator filled: its one flag. */
internal val MMFinalScreenParams.showStepIndicator: Boolean get() = isLoseWeightGraph

/** The question a condition's answers are kept under: the condition's id, as the quiz keys its chosen answers. */
internal val ConditionModel.questionId: String get() = id

/** The stored value as it was given. */
internal val SystemValueWithTitle.rawValue: String get() = value

/** A title's text, the resource key it names. */
internal val TextValueModel.value: String get() = text

/**
 * The personalised header's pictures: the title picture at the top end and the subtitle picture
 * under it, each as wide as it needs within the header; the header is as wide as the wider and as
 * tall as both.
 */
internal val HeaderMeasurePolicy = MeasurePolicy { measurables, constraints ->
    val loose = constraints.copy(minWidth = 0, minHeight = 0)
    val placeables = measurables.map { it.measure(loose) }
    val width = (placeables.maxOfOrNull { it.width } ?: 0).coerceIn(constraints.minWidth, constraints.maxWidth)
    val height = placeables.sumOf { it.height }.coerceIn(constraints.minHeight, constraints.maxHeight)
    layout(width, height) {
        var y = 0
        placeables.forEach {
            it.placeRelative(width - it.width, y)
            y += it.height
        }
    }
}
