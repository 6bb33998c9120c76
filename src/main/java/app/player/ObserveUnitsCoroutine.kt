package app.player

/** The leaving-workout modal's holder under the name the player screen calls it by (PlayerScreenContent). */
typealias ObserveUnitsCoroutine = LeavingWorkoutFeedback
