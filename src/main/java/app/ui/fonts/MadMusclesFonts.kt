/*
 * Holds one Compose FontFamily, inter, as an immutable data class value.
 */
package app.ui.fonts

import androidx.compose.ui.text.font.FontFamily as z_2

data class MadMusclesFonts(
    val inter: z_2
)
