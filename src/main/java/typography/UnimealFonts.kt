/*
 * Holds one Compose FontFamily, named ibmPlexSans, for a theme's typography.
 */
package typography

import androidx.compose.ui.text.font.FontFamily as w_2

data class UnimealFonts(
    val ibmPlexSans: w_2
)
