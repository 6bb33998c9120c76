package app.workout.completed

/** The congrats' points animation state, under the name the completed workout's continue uses (app.navigation.CallbackAction's case 28). */
typealias ShowCompletedResponse = app.workout.congrats.CongratsState

/** The congrats' continue: runs [nextAction], a suspending function, as app.workout.congrats.NextActionJob runs it. */
@Suppress("UNCHECKED_CAST")
suspend fun showCompletedAndContinue(nextAction: Function1<*, *>) {
    (nextAction as suspend () -> Any?).invoke()
}
