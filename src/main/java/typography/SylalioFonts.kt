package typography

import androidx.compose.ui.text.font.FontFamily as w_2

/**
 * Font families for the Sylalio theme, one w_2 per family.
 */
data class SylalioFonts(
    val macPawFixel: w_2,
    val ppPangramSans: w_2
)
