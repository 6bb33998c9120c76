package billing.ui

import billing.style.ElementProperties

/**
 * Parent text field container holding the properties of this text
 * field and the text to display.
 *
 * @property properties properties to apply to this element.
 * @property textField text container - mostly styles.
 */
data class TextField(
    override val properties: ElementProperties?,
    val textField: TextFieldData
) : LayoutContainer()
