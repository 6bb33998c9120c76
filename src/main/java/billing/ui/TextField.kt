package billing.ui

import app.layout3.Properties as ElementProperties

/**
 * Parent text field container holding the properties of this text
 * field and the text to display.
 *
 * @property properties properties to apply to this element.
 * @property textField text container - mostly styles.
 */
data class TextField(
    val properties: ElementProperties?,
    val textField: TextFieldElement
) : LayoutContainer()
