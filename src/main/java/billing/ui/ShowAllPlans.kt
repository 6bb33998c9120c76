package billing.ui

import app.billing.ui.ScreenComposables
import app.layout3.Properties as ElementProperties
import app.layout3.HorizontalAlignment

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
    val properties: ElementProperties?,
    val width: ScreenComposables,
    val horizontalAlignment: HorizontalAlignment,
    val textField: TextFieldElement,
) : LayoutContainer()
