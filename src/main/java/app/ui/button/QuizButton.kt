package app.ui.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model.element.Button

/** A quiz screen's button, as the BMI summary calls it: [app.ui.components.QuizButton]. */
@Composable
fun QuizButton(modifier: Modifier, button: Button, state: ButtonState, onClick: (Button) -> Unit, selectedValues: Map<String, Any?>) =
    app.ui.components.QuizButton(modifier, button, state, onClick, selectedValues)
