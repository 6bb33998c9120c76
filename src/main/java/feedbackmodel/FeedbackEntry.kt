package feedbackmodel

/** One choice of the leaving-workout feedback: [app.feedback.FeedbackOption]. */
typealias FeedbackEntry = app.feedback.FeedbackOption
