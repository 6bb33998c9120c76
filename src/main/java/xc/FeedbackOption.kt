package xc

/** A leaving-workout feedback choice as its restart lambda names it: app.feedback.FeedbackOption. */
typealias FeedbackOption = app.feedback.FeedbackOption
