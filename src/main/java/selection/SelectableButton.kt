package selection

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.element.Button
import questions.QuestionScreens

/**
 * A configurable screen's button (app.ui3.ContentLambda2's kind 13): questions.QuestionScreens' button, its text
 * filled from [selectedValues], a tap handing the button to [onClick].
 */
fun selectableButton(
    modifier: Modifier?,
    button: Button,
    selectedValues: Map<Any?, Any?>,
    onClick: (Any?) -> Unit,
    composer: Composer?,
    changed: Int,
    default: Int,
) = QuestionScreens.questionContent(modifier ?: Modifier, selectedValues, {}, {}, { _, _ -> }, onClick, button, false, composer!!, 0, 0)
