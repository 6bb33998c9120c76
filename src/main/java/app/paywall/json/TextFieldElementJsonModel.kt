/*
 * Describes how one piece of text is styled, sized and aligned, optionally tied to a billing field
 * type. Both TextRowElementJsonModel and ShowAllPlansJsonModel embed it.
 */
package app.paywall.json

import app.layout3.HorizontalAlignment
import app.layout.Size
import billing.ui.BillingFieldType
import app.layout3.BillingTextStyle as TextStyle
import app.layout.WrapContentSize
import kotlinx.serialization.Serializable

/**
 * Only textColor and textStyle are required. TextStyle here is the imported alias for
 * app.layout3.BillingTextStyle. The selected colour, selected style, billingFieldType and weight
 * stay null when absent.
 */
@Serializable
data class TextFieldElementJsonModel(
    val text: String = "",
    val textColor: String,
    val selectedTextColor: String? = null,
    val selectedTextStyle: TextStyle? = null,
    val textStyle: TextStyle,
    val textWidth: Size = WrapContentSize.instance,
    val textCrossed: Boolean = false,
    val uppercase: Boolean = false,
    val horizontalAlignment: HorizontalAlignment = HorizontalAlignment.Center,
    val billingFieldType: BillingFieldType? = null,
    val weight: Float? = null,
)
