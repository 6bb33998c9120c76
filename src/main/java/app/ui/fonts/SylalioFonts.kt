/*
 * Holds two Compose FontFamily values, compared and copied by value.
 */
package app.ui.fonts

import androidx.compose.ui.text.font.FontFamily as z_2

data class SylalioFonts(
    val macPawFixel: z_2,
    val ppPangramSans: z_2
)
