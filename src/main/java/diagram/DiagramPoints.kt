package diagram

/** A workout's diagram bars, under the name screensui.PointsDiagram's restart lambda imports. */
typealias DiagramPoints = app.workout.diagram.DiagramPoints
