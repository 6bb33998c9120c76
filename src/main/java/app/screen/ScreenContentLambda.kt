/*
 * Acts as a composable body of type (Composer, Int) -> Unit that draws ProfileScreen.content when
 * mode is 0 and WorkoutPlanScreen.content otherwise, passing the captured view model and both
 * callbacks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screen

import cycle.CycleDetails
import profile.ProfileScreen
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import workout.WorkoutPlanScreen

// Content of the profile screen (mode 0) or the workout plan screen (other modes)
class ScreenContentLambda(
    val viewModel: CycleDetails,
    val onPrimary: (String) -> Unit,
    val onSecondary: () -> Unit,
    val flags: Int,
    val mode: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        when (mode) {
            // Forwards the captured flags with the low bit set through updateChangedFlags; the
            // incoming changed value is not used.
            0 -> ProfileScreen.content(viewModel, onPrimary, onSecondary, composer, updateChangedFlags(flags or 1))
            else -> WorkoutPlanScreen.content(viewModel, onPrimary, onSecondary, composer, updateChangedFlags(flags or 1))
        }
    }
}
