package app.ui.fonts

import r2.z_2

/**
 * Holds the single font family this app's theme draws on, Inter.
 */
data class MadMusclesFonts(
    val inter: z_2
)
