package billing.ui

import app.billing.ui.ScreenComposables
import billing.style.ElementProperties
import billing.style.Paddings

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
    val textField: TextFieldData,
    val innerPaddings: Paddings,
    override val properties: ElementProperties?,
    val width: ScreenComposables
) : LayoutContainer()
