/*
 * Renders CongratsSummary as animated-visibility content, ignoring the scope and incoming flags
 * and always passing null, 0 and 1.
 */
package app.workout.congrats

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import promo.config.CongratsSummary

object AnimatedVisibilityExitContent : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        CongratsSummary(null, composer, 0, 1)
    }
}
