/*
 * Maps a numeric selector onto one view-model call per plan setting. Screen branches report a
 * SettingsType through trackSettingsAction and build a new SettingsScreenDisposer from the view
 * model and an index of its own. Setter branches cast the argument p to the setting's type, pass
 * it to the view model and return Unit. A selector outside 0..20 falls to the else branch.
 */
package app.sylalio.lambda

import app.analytics.events.SettingsType
import app.profile.tracking.DalbeLioViewModel
import app.profile.model.FitnessGoal
import app.sylalio.lambda.ProfileFieldReset as SettingsScreenDisposer
import meal.MealStyle
import meal.MealsPerDay
import selection.Category
import selection.Notice

/**
 * Shared one-argument callback for the plan setup screens; [i] selects which screen action runs.
 * Screen effects track the opened settings screen and return their dispose handle.
 */
class PlanActionHandler(
    val viewModel: DalbeLioViewModel,
    val i: Int,
) : Function1<Any?, Any?> {
    /**
     * Only the setter branches (1, 12, 14, 17, 18) read p. For them, a null or wrongly typed p
     * makes the cast throw, and the view model is not touched. The other branches ignore p.
     */
    override fun invoke(p: Any?): Any? {
        when (i) {
            // Disposer indices follow branch order, not the selector. Selector 0 gets 0, 2 gets 1,
            // 3 gets 2, 7 gets 5, 19 gets 13 and the else branch gets 15, skipping every setter
            // branch.
            0 -> {
                viewModel.trackSettingsAction(SettingsType.CurrentGoal)
                return SettingsScreenDisposer(viewModel, 0)
            }
            1 -> {
                viewModel.onGoalSelected(p as FitnessGoal)
                return Unit
            }
            2 -> {
                viewModel.trackSettingsAction(SettingsType.AverageCycleDuration)
                return SettingsScreenDisposer(viewModel, 1)
            }
            3 -> {
                val levels = dalbelio.levels
                viewModel.trackSettingsAction(SettingsType.FitnessLevel)
                return SettingsScreenDisposer(viewModel, 2)
            }
            4 -> {
                viewModel.trackSettingsAction(SettingsType.BelreBex)
                return SettingsScreenDisposer(viewModel, 3)
            }
            5 -> {
                viewModel.trackSettingsAction(SettingsType.FocusWorkouts)
                return SettingsScreenDisposer(viewModel, 4)
            }
            6 -> {
                // Ignores p and clears the chosen workout types by passing an empty list.
                viewModel.setWorkoutTypes(emptyList())
                return Unit
            }
            7 -> {
                viewModel.trackSettingsAction(SettingsType.AveragePeriodsDuration)
                return SettingsScreenDisposer(viewModel, 5)
            }
            8 -> {
                viewModel.trackSettingsAction(SettingsType.Age)
                return SettingsScreenDisposer(viewModel, 6)
            }
            9 -> {
                viewModel.trackSettingsAction(SettingsType.CurrentWeight)
                return SettingsScreenDisposer(viewModel, 7)
            }
            10 -> {
                viewModel.trackSettingsAction(SettingsType.Height)
                return SettingsScreenDisposer(viewModel, 8)
            }
            11 -> {
                viewModel.trackSettingsAction(SettingsType.MealStyle)
                return SettingsScreenDisposer(viewModel, 9)
            }
            12 -> {
                viewModel.setMealStyle(p as MealStyle)
                return Unit
            }
            13 -> {
                viewModel.trackSettingsAction(SettingsType.MealTimesADay)
                return SettingsScreenDisposer(viewModel, 10)
            }
            14 -> {
                viewModel.setMealsPerDay(p as MealsPerDay)
                return Unit
            }
            15 -> {
                viewModel.trackSettingsAction(SettingsType.MealRestrictions)
                return SettingsScreenDisposer(viewModel, 11)
            }
            16 -> {
                viewModel.trackSettingsAction(SettingsType.TargetWeight)
                return SettingsScreenDisposer(viewModel, 12)
            }
            17 -> {
                // Branches 17 and 18 assign p to the value of the view model's mutableCategory and
                // mutableNotice holders directly rather than through a view-model method.
                viewModel.mutableCategory.value = p as Category
                return Unit
            }
            18 -> {
                viewModel.mutableNotice.value = p as Notice
                return Unit
            }
            19 -> {
                viewModel.trackSettingsAction(SettingsType.TrainingDays)
                return SettingsScreenDisposer(viewModel, 13)
            }
            // Selector 20 and any selector outside 0..20, such as -1 or 21, both track
            // WorkoutPreferences. They build disposers with different indices, 14 and 15.
            20 -> {
                viewModel.trackSettingsAction(SettingsType.WorkoutPreferences)
                return SettingsScreenDisposer(viewModel, 14)
            }
            else -> {
                viewModel.trackSettingsAction(SettingsType.WorkoutPreferences)
                return SettingsScreenDisposer(viewModel, 15)
            }
        }
    }
}
