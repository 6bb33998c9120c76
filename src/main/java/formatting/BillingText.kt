package formatting

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.style.TextDecoration
import app.paywall.ui.parseColor
import billing.ui.TextFieldData

/** A colour as the paywall's config writes it (#AARRGGBB). */
fun Color.toTextColor(): String = String.format("#%08X", toArgb())

/**
 * A text field of the config: the billing item that its field type names (a product's price or duration), or else
 * its own text, upper-cased or struck through where it says so, in its colour.
 */
@Composable
fun BillingText(textField: TextFieldData, billingItems: Map<String, String>) {
    val text = textField.billingFieldType?.let { billingItems[it.name] } ?: textField.text
    Text(
        text = if (textField.uppercase) text.uppercase() else text,
        color = parseColor(textField.textColor) ?: Color.Unspecified,
        textDecoration = if (textField.textCrossed) TextDecoration.LineThrough else null,
    )
}
