/*
 * Records through the settings writer that the first workout's Q4 was shown.
 */
package app.workout.congrats

private suspend fun CongratsViewModel.markFirstWorkoutQ4Shown() {
    setFirstWorkoutQ4ShownUseCase.setFirstWorkoutQ4IsShown(shown = true)
}
