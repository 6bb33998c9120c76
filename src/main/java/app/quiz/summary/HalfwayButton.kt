package app.quiz.summary

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model.element.Button
import app.ui.buttons.ButtonState
import app.ui.components.QuizButton

/** The halfway screen's button: [QuizButton]. */
@Composable
fun ComposableDispatcher(modifier: Modifier, button: Button, variant: ButtonState, onClick: (Button) -> Unit, selectedValues: Map<String, Any?>) =
    QuizButton(modifier, button, variant, onClick, selectedValues)

/**
 * The halfway screen's header pictures: the title picture at the top end and the subtitle picture
 * under it, as the final screen's header lays them out ([HeaderMeasurePolicy]).
 */
internal val HeaderImagesMeasurePolicy = HeaderMeasurePolicy
