package app.ui8

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.element.Button
import app.ui.buttons.ButtonState
import app.ui.layouts.ButtonLayouts

/**
 * The one member of the minifier's merged object (FileUtils.kt and its pieces, left out) that
 * a built file calls: the quiz button in the compiled form its restart lambda (app.ui.buttons.ButtonContent's
 * case 1) calls. It goes when FileUtils.kt comes in.
 */
object FileUtils {
    /** [ButtonLayouts.drawButton]. */
    @JvmStatic
    fun drawButton(
        modifier: Modifier,
        buttonModel: Button,
        buttonState: ButtonState,
        onClick: (Button) -> Unit,
        selectedValues: Map<*, *>,
        composer: Composer,
        changed: Int,
    ) = ButtonLayouts.drawButton(modifier, buttonModel, buttonState, onClick, selectedValues, composer, changed)
}
