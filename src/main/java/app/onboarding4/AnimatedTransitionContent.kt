/*
 * Renders ButtonCards for each CyclePhase state that an AnimatedContent transition composes.
 */
package app.onboarding4

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import app.billing.ButtonCards
import app.cycle.CyclePhase

val AnimatedTransitionContent: @Composable AnimatedContentScope.(CyclePhase) -> Unit = {
    ButtonCards(it)
}
