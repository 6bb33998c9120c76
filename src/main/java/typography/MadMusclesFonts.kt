/*
 * Holds one Compose FontFamily, named inter, for a theme's typography.
 */
package typography

import androidx.compose.ui.text.font.FontFamily as w_2

data class MadMusclesFonts(
    val inter: w_2
)
