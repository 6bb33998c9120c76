/*
 * Holds every argument of a workout card composable so the composer can call it again on
 * recomposition; invoking it forwards the stored values to WorkoutScreens.workoutSection or
 * workoutCard. The two constructors take the same types in a different order, and the order a
 * caller uses selects the variant. The changed argument passed to invoke is not used; the stored
 * $changed is forwarded instead.
 */
package app.core.descriptors

import app.analytics.events.ContentModel
import app.subscription.ClickSource
import app.workout.screens.WorkoutScreens
import app.workout5.Workout
import androidx.compose.ui.Modifier as p_2
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.State as n3_2
import x0.t_2

// Recomposition entry point: variant 0 restarts workoutSection, any other value restarts workoutCard.
class WorkoutCardLambda
    : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    // Set only by the constructors, to 0 by the first and 1 by the second; invoke checks for 0 and
    // treats any other value as the card.
    val variant: Int
    val modifier: p_2
    val isUnlocked: Boolean
    val navigateToPaywall: () -> Unit
    val cycleInfo: n3_2<*>
    val workout: Workout
    val workoutCardPressed: (Workout, ContentModel?) -> Unit
    val startWorkoutPressed: (Workout, ContentModel?) -> Unit
    val navigateToWorkout: (ClickSource) -> Unit
    val enabled: Boolean
    // Change flags from the first call, forwarded on every restart with bit 0 set.
    val `$changed`: Int
    // Default-argument mask, forwarded unchanged.
    val `$default`: Int

    // Variant 0 takes navigateToWorkout before the two press callbacks. Because (ClickSource) ->
    // Unit and (Workout, ContentModel?) -> Unit are different types, argument order alone decides
    // which constructor is chosen.
    constructor(
        modifier: p_2,
        isUnlocked: Boolean,
        navigateToPaywall: () -> Unit,
        cycleInfo: n3_2<*>,
        workout: Workout,
        navigateToWorkout: (ClickSource) -> Unit,
        workoutCardPressed: (Workout, ContentModel?) -> Unit,
        startWorkoutPressed: (Workout, ContentModel?) -> Unit,
        enabled: Boolean,
        `$changed`: Int,
        `$default`: Int
    ) : super() {
        this.variant = 0
        this.modifier = modifier
        this.isUnlocked = isUnlocked
        this.navigateToPaywall = navigateToPaywall
        this.cycleInfo = cycleInfo
        this.workout = workout
        this.navigateToWorkout = navigateToWorkout
        this.workoutCardPressed = workoutCardPressed
        this.startWorkoutPressed = startWorkoutPressed
        this.enabled = enabled
        this.`$changed` = `$changed`
        this.`$default` = `$default`
    }

    // Variant 1 takes the press callbacks before navigateToWorkout; it fills the same fields, and
    // only variant differs.
    constructor(
        modifier: p_2,
        isUnlocked: Boolean,
        navigateToPaywall: () -> Unit,
        cycleInfo: n3_2<*>,
        workout: Workout,
        workoutCardPressed: (Workout, ContentModel?) -> Unit,
        startWorkoutPressed: (Workout, ContentModel?) -> Unit,
        navigateToWorkout: (ClickSource) -> Unit,
        enabled: Boolean,
        `$changed`: Int,
        `$default`: Int
    ) : super() {
        this.variant = 1
        this.modifier = modifier
        this.isUnlocked = isUnlocked
        this.navigateToPaywall = navigateToPaywall
        this.cycleInfo = cycleInfo
        this.workout = workout
        this.workoutCardPressed = workoutCardPressed
        this.startWorkoutPressed = startWorkoutPressed
        this.navigateToWorkout = navigateToWorkout
        this.enabled = enabled
        this.`$changed` = `$changed`
        this.`$default` = `$default`
    }

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        if (this.variant == 0) {
            // $changed or 1 sets the lowest bit before t_2.I0 is applied, so 6 becomes 7 and 7
            // stays 7.
            WorkoutScreens.workoutSection(
                t_2.I0(this.`$changed` or 1),
                this.`$default`,
                composer,
                this.cycleInfo,
                this.modifier,
                this.workout,
                this.navigateToPaywall,
                this.navigateToWorkout,
                this.workoutCardPressed,
                this.startWorkoutPressed,
                this.isUnlocked,
                this.enabled
            )
            // Returning here keeps the section call from being followed by the card call.
            return
        }

        WorkoutScreens.workoutCard(
            t_2.I0(this.`$changed` or 1),
            this.`$default`,
            composer,
            this.cycleInfo,
            this.modifier,
            this.workout,
            this.navigateToPaywall,
            this.navigateToWorkout,
            this.workoutCardPressed,
            this.startWorkoutPressed,
            this.isUnlocked,
            this.enabled
        )
    }
}
