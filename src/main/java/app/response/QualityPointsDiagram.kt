/*
 * Groups a diagram's quality points, today's optional workout, completed workouts and cycle dates.
 */
package app.response

import app.workout5.Workout
import app.workout.diagram.CardPoints

data class QualityPointsDiagram(
    val qualityPoints: CardPoints, val todayWorkout: Workout?,
    val completedWorkouts: List<Workout>,
    val cycleInfo: QualityPointsDiagramCycleInfo
)
