/*
 * A row of text fields with an icon reference, a spacing value and separate alignments for the
 * icon and the row.
 */
package billing.ui

import app.layout3.HorizontalAlignment
import app.layout3.VerticalAlignment

data class TextRowElement(
    val spacer: Int,
    val iconRes: String?,
    val iconVerticalAlignment: VerticalAlignment,
    val horizontalAlignment: HorizontalAlignment,
    val verticalAlignment: VerticalAlignment,
    val elements: List<TextFieldElement>,
)
