/*
 * Data holder for one text piece in the billing layout; the selected color and style, weight,
 * field type and product id may be null, while every other field is required.
 */
package billing.ui

import app.billing.ui.ScreenComposables
import app.layout3.BillingTextStyle
import app.layout3.HorizontalAlignment

data class TextFieldElement(
    val text: String,
    val textColor: String,
    val selectedTextColor: String?,
    val selectedTextStyle: BillingTextStyle?,
    val textStyle: BillingTextStyle,
    val textWidth: ScreenComposables,
    val textCrossed: Boolean,
    val uppercase: Boolean,
    val horizontalAlignment: HorizontalAlignment,
    val weight: Float?,
    val billingFieldType: BillingFieldType?,
    val billingProductId: String?
)
