package insightdetails

/** A quiz screen's preloaded quiz (ComposableContent2's case 4). */
typealias InsightDetails = app.quiz.data.ProjectDetails
