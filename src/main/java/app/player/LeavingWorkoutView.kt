package app.player

/** The leaving-workout modal's step, under the name its feedback button's handler uses (app.navigation.CallbackAction's case 16). */
typealias LeavingWorkoutView = LeavingWorkoutStep
