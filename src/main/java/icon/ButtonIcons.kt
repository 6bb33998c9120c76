package icon

import org.jetbrains.compose.resources.DrawableResource

/** The quiz's selection icons for a button style: checkbox unchecked and checked, radio unchecked and checked. */
data class ButtonIcons(
    val checkboxUnchecked: DrawableResource,
    val checkboxChecked: DrawableResource,
    val radioUnchecked: DrawableResource,
    val radioChecked: DrawableResource,
)
