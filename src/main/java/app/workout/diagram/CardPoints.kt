package app.workout.diagram

/** The plan's quality points per quality, earned of possible (the widget's planPoints). */
typealias CardPoints = QualityPoints

/** One workout's quality points per quality, as its diagram bars show them. */
typealias DiagramData = BodyQualityPoints

/** A workout's diagram bars: [data] are the points that [workoutId] gives. */
data class DiagramPoints(val workoutId: String, val data: DiagramData)
