package reasons

/** The leaving-workout feedback's step (ComposableContent2's case 1): the reasons list, then the thanks. */
typealias ReasonsStep = app.player.LeavingWorkoutStep
