package app.ui.layouts

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.element.Button
import app.ui.buttons.ButtonState
import app.ui.components.QuizButton
import home.composeIn

/** The quiz's button in the compiled form its restart lambda (app.ui.buttons.ButtonContent) calls. */
object ButtonLayouts {
    /**
     * [buttonModel]'s text (placeholders filled from [selectedValues]) on the built quiz button, dimmed while
     * [buttonState] is Disabled, a spinner while Loading; a tap hands the button to [onClick].
     */
    @JvmStatic
    fun drawButton(
        modifier: Modifier,
        buttonModel: Button,
        buttonState: ButtonState,
        onClick: (Button) -> Unit,
        selectedValues: Map<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val values = selectedValues as Map<String, Any?>
        composeIn(composer) { QuizButton(modifier, buttonModel, buttonState, onClick, values) }
    }
}
