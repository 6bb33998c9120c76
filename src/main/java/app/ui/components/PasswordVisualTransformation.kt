/*
 * Replaces each input character with mask, optionally leaving the one at symbolPosition readable.
 */
package app.ui.components

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

data class PasswordVisualTransformation(
    val mask: Char = '\u25CF',
    val showEnteredSymbol: Boolean,
    val symbolPosition: Int = 0
) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val builder = AnnotatedString.Builder()
        for (i in text.text.indices) {
            // E.g. "abc" with showEnteredSymbol true and symbolPosition 1 becomes mask, b, mask; a
            // position outside the text masks every character.
            if (showEnteredSymbol && i == symbolPosition) {
                builder.append(text.text[i])
                continue
            }

            builder.append(mask)
        }
        // Output length equals input length, so OffsetMapping.Identity keeps cursor positions
        // valid.
        return TransformedText(builder.toAnnotatedString(), OffsetMapping.Identity)
    }

    override fun toString(): String =
        "SylalioPasswordVisualTransformation(mask=$mask, showEnteredSymbol=$showEnteredSymbol, symbolPosition=$symbolPosition)"
}
