package workout

/** The leaving-workout feedback's picked reason, none before a pick (ComposableContent2's case 1). */
typealias WorkoutReasonsState = app.feedback.FeedbackOption?
