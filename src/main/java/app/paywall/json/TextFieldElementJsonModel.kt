package app.paywall.json

import app.layout.HorizontalAlignment
import app.layout.Size
import app.layout.TextStyle
import app.layout.WrapContentSize
import kotlinx.serialization.Serializable

/**
 * Parsed with kotlinx.serialization. textColor and textStyle have no default, so JSON missing
 * either fails to decode. The selected variants stay null when absent.
 */
@Serializable
internal data class TextFieldElementJsonModel(
    val text: String = "",
    val textColor: String,
    val selectedTextColor: String? = null,
    val selectedTextStyle: TextStyle? = null,
    val textStyle: TextStyle,
    val textWidth: Size = WrapContentSize,
    val textCrossed: Boolean = false,
    val uppercase: Boolean = false,
    val horizontalAlignment: HorizontalAlignment = HorizontalAlignment.Center,
    val billingFieldType: BillingFieldType? = null,
    val weight: Float? = null,
)
