package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model.element.Button
import app.quiz.condition.ConditionModel
import app.ui.buttons.ButtonState
import app.ui.components.QuizButton

/** A quiz screen's button that reports its condition when tapped: [QuizButton] for [config]. */
@Composable
fun ElevatedOptionButton(
    modifier: Modifier,
    config: Button,
    buttonSize: ButtonState,
    onClick: (ConditionModel?) -> Unit,
    selectedValues: Map<String, Any?>,
) = QuizButton(modifier, config, buttonSize, { onClick(it.condition) }, selectedValues)
