package billing.ui

import app.layout3.HorizontalAlignment
import app.layout3.Paddings

/**
 * Container holding the part of the billing element.
 *
 * @property weight If set, then apply that weight to this part.
 * @property paddings any padding to apply to this part.
 * @property items the items that describe this entire layout part.
 * @property horizontalAlignment how to horizontally align the items.
 */
data class BillingPartElement(
    val weight: Float?,
    val paddings: Paddings,
    val horizontalAlignment: HorizontalAlignment,
    val items: List<LayoutElement>,
)
