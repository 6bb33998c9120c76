package billing.ui

import app.billing.ui.ScreenComposables
import billing.style.ElementProperties
import billing.style.HorizontalAlignment

/**
 * Container defining how to display the "show all plans" element.
 *
 * @property properties the properties to apply to this element.
 * @property width the width of this text container line.
 * @property horizontalAlignment how to align the text.
 * @property textField the text field data for styling the text
 * displayed
 */
data class ShowAllPlans(
    override val properties: ElementProperties?,
    val width: ScreenComposables,
    val horizontalAlignment: HorizontalAlignment,
    val textField: TextFieldData,
) : LayoutContainer()
