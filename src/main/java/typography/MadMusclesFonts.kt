package typography

import r2.w_2

/**
 * The Mad Muscles theme uses a single font family, inter.
 */
data class MadMusclesFonts(
    val inter: w_2
)
