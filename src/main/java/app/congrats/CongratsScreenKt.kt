package app.congrats

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.model.payload.WorkoutPurposeType
import app.tracking.OpenWorkoutSource
import app.ui.workout.WorkoutCard
import app.workout5.Workout
import home.composeIn

/**
 * The plan page's workout cards in the compiled form their lazy list items call (app.onboarding2.LazyItemContent,
 * LazyIndexedContent), each app.ui.workout.WorkoutCard over the workout. [State] holds whether the plan is unlocked:
 * while it is not, a press opens the paywall (onClick); otherwise, unless the plan page is loading, a press reports
 * the card (its completion) or the start (the workout) and opens the workout through the navigate callback (the
 * view model's openWorkout: the loading flag, the workout and the card or its Play button as the source).
 */
object CongratsScreenKt {
    /** Today's workout ([item]) on the plan page; [enabled] is the plan page's today-workout loading flag. */
    fun WorkoutItem(
        selectedIndex: State<*>,
        onClick: () -> Unit,
        item: Workout,
        enabled: Boolean,
        onSelect: (Boolean) -> Any?,
        onChange: (Workout) -> Any?,
        content: (Any?, Any?, Any?) -> Any?,
        composer: Composer,
        changed: Int,
    ) {
        composeIn(composer) {
            planWorkoutCard(Modifier.testTag("today_workout"), selectedIndex, onClick, item, enabled, onSelect, onChange, content, true)
        }
    }

    /**
     * A finished workout's row ([item]) on [modifier], under a shadow when [hasShadow] and over a rule when
     * [showDivider]; its presses are never held back by loading.
     */
    @Suppress("UNUSED_PARAMETER")
    fun WorkoutRow(
        selectedIndex: State<*>,
        modifier: Modifier?,
        item: Workout,
        showDivider: Boolean,
        onClick: () -> Unit,
        hasShadow: Boolean,
        onSelect: (Boolean) -> Any?,
        onChange: (Workout) -> Any?,
        content: (Any?, Any?, Any?) -> Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composeIn(composer) {
            Column((modifier ?: Modifier).fillMaxWidth().testTag("workout_row")) {
                val cardModifier = if (hasShadow) Modifier.shadow(4.dp, RoundedCornerShape(16.dp)) else Modifier
                planWorkoutCard(cardModifier, selectedIndex, onClick, item, false, onSelect, onChange, content, false)
                if (showDivider) HorizontalDivider()
            }
        }
    }

    @Composable
    private fun planWorkoutCard(
        modifier: Modifier,
        unlocked: State<*>,
        navigateToPaywall: () -> Unit,
        workout: Workout,
        loading: Boolean,
        workoutCardPressed: (Boolean) -> Any?,
        startWorkoutPressed: (Workout) -> Any?,
        navigateToWorkout: (Any?, Any?, Any?) -> Any?,
        showLoading: Boolean,
    ) {
        val press = { source: OpenWorkoutSource, report: () -> Unit ->
            {
                if (!loading) {
                    report()
                    navigateToWorkout(showLoading, workout, source)
                }
            }
        }
        WorkoutCard(
            modifier, workout.image, workout.date.toString(), workout.name,
            WorkoutPurposeType.valueOf(workout.purpose.name), workout.type,
            press(OpenWorkoutSource.Card) { workoutCardPressed(workout.isCompleted) },
            press(OpenWorkoutSource.Button) { startWorkoutPressed(workout) },
            !workout.isCompleted, unlocked.value != true, false, navigateToPaywall,
            currentComposer, 0, 0, 0,
        )
    }
}
