package feedback

/** The feedback screen's reviews as their list names them: app.bodymap.ReviewData (names to reviews). */
typealias FeedbackReviewData = app.bodymap.ReviewData
