/*
 * Replays a call to one of three button composables with arguments captured at construction, so it
 * can be invoked later with only a composer. Kind 0 draws a SelectionButton, kind 1 calls
 * FileUtils.drawButton, and any other kind calls ButtonLayouts.drawButton. Each gets the same
 * modifier, model, state, click handler and selected values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.buttons

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.model.element.Button
import app.ui.layouts.ButtonLayouts
import app.ui.selection.SelectionButton
import app.ui8.FileUtils

class ButtonContent(
    val modifier: Modifier,
    val buttonModel: Button,
    val buttonState: ButtonState,
    val onClick: (Button) -> Unit,
    val selectedValues: Map<*, *>,
    val changedFlags: Int,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        p2 as Int
        when (kind) {
            // Every branch sets bit 0 of the captured flags before updateChangedFlags, e.g. 6
            // becomes 7.
            0 -> SelectionButton(
                modifier,
                buttonModel,
                buttonState,
                onClick,
                selectedValues,
                composer,
                updateChangedFlags(changedFlags or 1)
            )

            1 -> FileUtils.drawButton(
                modifier,
                buttonModel,
                buttonState,
                onClick,
                selectedValues,
                composer,
                updateChangedFlags(changedFlags or 1)
            )

            else -> ButtonLayouts.drawButton(
                modifier,
                buttonModel,
                buttonState,
                onClick,
                selectedValues,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
        return Unit
    }
}
