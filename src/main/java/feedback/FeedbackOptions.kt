package feedback

/** The leaving-workout feedback's choices, as the feedback clicks read them: [app.player.LeavingWorkoutFeedback]. */
typealias FeedbackOptions = app.player.LeavingWorkoutFeedback
