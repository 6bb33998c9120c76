package app.workout2

import app.workout.diagram.PointType

/**
 * One row of an animated points slot (WorkoutAnimatedContent's kind 0): [count] markers of the quality point type
 * [kind], each drawn by app.workout.renderRowMarker.
 */
internal data class RowItem(val count: Int, val kind: PointType)
