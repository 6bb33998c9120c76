package feedback

/** One answer to why a workout was left, as the feedback's option click hands it on. */
typealias FeedbackReason = app.feedback.FeedbackOption
