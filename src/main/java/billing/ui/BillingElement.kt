package billing.ui

import app.layout3.CornerRadii

/**
 * Parent layout containing the elements describing the plans to display to the user.
 *
 * @property backgroundColor the color string to set the background of this layout.
 * @property strokeColor the color string to set the stroke line color of this layout.
 * @property corners the corner radius to set the rounded corner shape of this layout.
 * @property caption optionally a caption displayed on this layout.
 * @property firstPart the first part of the elements describing the plan to the user.
 * @property secondPart the second optional part describing the plan to the user.
 * @property billingProductId the product id for this plan, if any.
 */
data class BillingElement(
    val backgroundColor: String?,
    val strokeColor: String?,
    val corners: CornerRadii?,
    val caption: BadgeElement?,
    val firstPart: BillingPartElement,
    val secondPart: BillingPartElement?,
    val billingProductId: String?
)
    : LayoutElement()
