package app.ui.selection

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.element.Button
import app.ui.buttons.ButtonState
import app.ui.layouts.ButtonLayouts

/**
 * The quiz's button in the compiled form its restart lambda (app.ui.buttons.ButtonContent's case 0) calls:
 * [ButtonLayouts.drawButton].
 */
fun SelectionButton(
    modifier: Modifier,
    buttonModel: Button,
    buttonState: ButtonState,
    onClick: (Button) -> Unit,
    selectedValues: Map<*, *>,
    composer: Composer,
    changed: Int,
) = ButtonLayouts.drawButton(modifier, buttonModel, buttonState, onClick, selectedValues, composer, changed)
