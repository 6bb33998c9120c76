package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model.element.Button
import app.ui.buttons.ButtonState

/** A quiz screen's button, as the body area picker calls it: [app.ui.components.QuizButton]. */
@Composable
fun QuizButton(modifier: Modifier, button: Button, size: ButtonState, onClick: (Button) -> Unit, extras: Map<String, Any?>) =
    app.ui.components.QuizButton(modifier, button, size, onClick, extras)
