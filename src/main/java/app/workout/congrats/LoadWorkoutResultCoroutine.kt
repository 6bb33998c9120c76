/*
 * Loads workout and plan quality points, derives the remaining points for each quality and
 * publishes one result to both view model states.
 */
package app.workout.congrats

import workout2.WorkoutResult
import app.workout.congrats.CongratsViewModel.Companion.getRemainingPoints
import app.settings3.SettingsHolder

suspend fun LoadWorkoutResultCoroutine(
    viewModel: CongratsViewModel,
    workoutId: String,
) {
    // Both use-case results are force-unwrapped, so a null result throws before either state
    // changes.
    val diagramPoints = viewModel.getWorkoutQualityPointsUseCase(workoutId)!!.points
    val cardsPoints = viewModel.getCurrentPlanQualityPointsUseCase.loadPlanQualityPoints()!!
    val ranges = cardsPoints.endurance.getRemainingPoints(diagramPoints.endurance)
    val required = cardsPoints.coordination.getRemainingPoints(diagramPoints.coordination)
    val effort = cardsPoints.flexibility.getRemainingPoints(diagramPoints.flexibility)
    val resistance = cardsPoints.strength.getRemainingPoints(diagramPoints.strength)
    // The constructor order is endurance, strength, coordination, flexibility, which differs from
    // the order computed above.
    val workoutResult: WorkoutResult = WorkoutResult(ranges, resistance, required, effort)
    // The flag is the inverse of the stored setting, so a missing key gives true.
    viewModel.pointsState.value = LoadedState(workoutResult, !(viewModel.isFirstWorkoutQ4ShownUseCase.repository as SettingsHolder).q4Settings.getBoolean("first_workout_q4_is_shown", false))
    viewModel.animationState.value = Q4ScreenState(workoutResult, !(viewModel.isFirstWorkoutQ4ShownUseCase.repository as SettingsHolder).q4Settings.getBoolean("first_workout_q4_is_shown", false))
}
