package typography

import r2.w_2

/**
 * The Unimeal theme uses one font family, ibmPlexSans.
 */
data class UnimealFonts(
    val ibmPlexSans: w_2
)
