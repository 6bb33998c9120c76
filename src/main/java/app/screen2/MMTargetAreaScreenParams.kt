/*
 * Implements ScreenParams with one optional image URL string for its screen.
 */
package app.screen2

data class MMTargetAreaScreenParams(
    val imageUrl: String?
) : ScreenParams
