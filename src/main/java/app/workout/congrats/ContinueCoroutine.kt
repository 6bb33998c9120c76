package app.workout.congrats

/** The congrats' Continue (WorkoutActionLambda): the points move on a step, as the congrats' own timer moves them. */
suspend fun ContinueCoroutine(viewModel: CongratsViewModel) {
    viewModel.showNextPoints()
}
