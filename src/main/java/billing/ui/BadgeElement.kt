package billing.ui

import app.layout3.Properties as ElementProperties
import app.layout3.VerticalAlignment

/**
 * Layout element used for displaying the caption on a billing element layout.
 *
 * @property properties the properties of this element.
 * @property textField the text to set to this caption.
 * @property verticalAlignment the vertical alignment of this caption.
 */
data class BadgeElement(
    val properties: ElementProperties?,
    val textField: TextFieldElement,
    val verticalAlignment: VerticalAlignment
) : LayoutElement()
