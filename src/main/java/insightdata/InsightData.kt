package insightdata

/** The project a quiz screen is drawn for (ComposableContent2's cases 4 and 5). */
typealias InsightData = app.project.ProjectType
