package points

/** The quality points diagram's model as its card names it: app.workout.diagram.CardPoints. */
typealias QualityPointsWidget = app.workout.diagram.CardPoints
