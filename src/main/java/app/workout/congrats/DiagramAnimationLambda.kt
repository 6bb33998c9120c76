/*
 * Stores every argument of DiagramAnimation so that calling this object with a composer draws the
 * diagram again with the same points, flags and callbacks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.workout.congrats

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.workout.PlanCategory
import results.WorkoutResult
import promo.config.DiagramAnimation

class DiagramAnimationLambda(
    val isFirstStep: Boolean,
    val isLoaded: Boolean,
    val diagramPoints: WorkoutResult,
    val cardsPoints: WorkoutResult,
    val isSummaryReady: Boolean,
    val animateEnd: Boolean,
    val planCategory: PlanCategory,
    val onAnimationEnd: Function2<Composer, Int, Unit>,
    val onClaimClick: Function0<Unit>,
    val onDoneClick: Function0<Unit>,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    @Override
    override operator fun invoke(composer: Composer, flags: Int) {
        // The flags argument is ignored; the stored changed mask, with its lowest bit set, is run
        // through updateChangedFlags and passed on.
        DiagramAnimation(isFirstStep, isLoaded, diagramPoints, cardsPoints, isSummaryReady, animateEnd, planCategory, onAnimationEnd, onClaimClick, onDoneClick, composer, updateChangedFlags(changed or 1))
    }
}
