package app.workout.congrats

import results.WorkoutResult
import app.settings3.SettingsHolder

/**
 * Builds the workout result by pairing plan points with this workout's diagram points, then
 * publishes it.
 */
suspend fun LoadWorkoutResultCoroutine(
    viewModel: CongratsViewModel,
    workoutId: String,
) {
    // Both loaders are force-unwrapped, so a null from either throws and no state is published.
    val diagramPoints = viewModel.qualityPointsLoader.loadQualityPoints(workoutId)!!.points
    val cardsPoints = viewModel.planQualityPointsLoader.loadPlanQualityPoints()!!
    val ranges = viewModel.toPointSet(cardsPoints.ranges, diagramPoints.ranges)
    val required = viewModel.toPointSet(cardsPoints.required, diagramPoints.required)
    val effort = viewModel.toPointSet(cardsPoints.effort, diagramPoints.effort)
    val resistance = viewModel.toPointSet(cardsPoints.resistance, diagramPoints.resistance)
    val workoutResult: WorkoutResult = WorkoutResult(ranges, resistance, required, effort)
    // needToShow is true until the preference first_workout_q4_is_shown is set; an absent key
    // counts as not shown.
    viewModel.stateFlow.value = LoadedState(workoutResult, !(viewModel.settingsRepository.settings as SettingsHolder).preferences.getBoolean("first_workout_q4_is_shown", false))
    // q4StateFlow is set after stateFlow, so observers can see LoadedState briefly before the
    // matching Q4ScreenState.
    viewModel.q4StateFlow.value = Q4ScreenState(workoutResult, !(viewModel.settingsRepository.settings as SettingsHolder).preferences.getBoolean("first_workout_q4_is_shown", false))
}
