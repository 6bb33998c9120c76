package app.onboarding.ui

/** The quiz a quiz screen runs: the built one. */
typealias ProjectType = app.project.ProjectType

/** The quiz's details as a quiz screen takes them: the built ones. */
typealias ProjectDetails = app.quiz.data.ProjectDetails
