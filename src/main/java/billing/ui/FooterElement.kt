package billing.ui

import app.model.element.ButtonType
import app.layout3.Paddings

/**
 * Data holding the information required to display components
 * within the footer of the billing screen.
 *
 * @property textField text to set for the footer button.
 * @property trialTextField optionally a trial text for the footer.
 * @property buttonType the button type to apply to the button.
 * @property startIcon if set, the icon on the leading side of the button's text.
 * @property endIcon if set, the icon on the trailing side of the button's text.
 * @property paddings any paddings to inset the footer's content.
 * @property backgroundColor If set, then this is the color string to apply to
 * the background of the footer layout.
 * @property blurColor If set, then this is the blur color string of the footer layout.
 */
data class FooterElement(
    val textField: TextFieldElement,
    val trialTextField: TextFieldElement?,
    val buttonType: ButtonType,
    val startIcon: String?,
    val endIcon: String?,
    val paddings: Paddings,
    val backgroundColor: String?,
    val blurColor: String?
)
