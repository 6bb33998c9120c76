/*
 * Binds a click handler to one button model; every kind calls onClick with that same model.
 */
package app.ui.buttons

import app.model.element.Button

class ButtonClickAction(
    val onClick: (Button) -> Unit,
    val buttonModel: Button,
    val kind: Int
) : () -> Unit {
    override fun invoke(): Unit = when (kind) {
        0 -> onClick(buttonModel)
        1 -> onClick(buttonModel)
        else -> onClick(buttonModel)
    }
}
