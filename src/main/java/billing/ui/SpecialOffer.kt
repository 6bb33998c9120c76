package billing.ui

import app.billing.ui.ScreenComposables
import app.layout3.Properties as ElementProperties
import app.layout3.Paddings

/**
 * Data describing how the special offer text label should be displayed
 * using data in container form.
 *
 * @property textField text to set for this special offer.
 * @property innerPaddings any paddings to apply to set inset on the inner contents of this layout.
 * @property properties the properties to apply to this element.
 * @property width the width to set to this offer.
 */
data class SpecialOffer(
    val textField: TextFieldElement,
    val innerPaddings: Paddings,
    val properties: ElementProperties?,
    val width: ScreenComposables
) : LayoutContainer()
