/*
 * Stores every argument of CongratsScreenContent so that calling this object with a composer
 * repeats the call with the same inputs. It has the composer-and-int shape that Compose uses for
 * restartable content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.workout.congrats

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import plan.PlanCategory
import workout2.WorkoutResult
import promo.config.CongratsScreenContent

class CongratsScreenLambda(
    val canOpen: Boolean,
    val workoutResult: WorkoutResult,
    val planCategory: PlanCategory,
    val nextAction: (PlanCategory) -> Unit,
    val onCongratsScreenShown: Function0<Unit>,
    val onRingCompletedShown: Function2<Composer, Int, Unit>,
    val onSummaryScreenShown: Function0<Unit>,
    val onClaimClick: Function0<Unit>,
    val onDoneClick: Function0<Unit>,
    val state: Q4ScreenState?,
    val changed: Int,
    val id: Int,
) : Function2<Composer, Int, Unit> {
    @Override
    override operator fun invoke(composer: Composer, flags: Int) {
        // The flags argument is not read; instead, the stored changed mask with its lowest bit set
        // goes through updateChangedFlags.
        CongratsScreenContent(canOpen, workoutResult, planCategory, nextAction, onCongratsScreenShown, onRingCompletedShown, onSummaryScreenShown, onClaimClick, onDoneClick, state, composer, updateChangedFlags(changed or 1))
    }
}
