/*
 * Wraps a diagram category index as a no-argument function. When called, it hands that category's
 * point type and points from the result to onAnimationEnd.
 */
package app.workout.congrats

import app.workout.diagram.PointType
import workout2.WorkoutResult

/**
 * Reports the end of a category's points animation together with that category's points.
 */
private class DiagramCategoryClickAction(
    private val index: Int,
    private val onAnimationEnd: (type: PointType, points: Any?) -> Unit,
    private val diagramPoints: WorkoutResult,
) : () -> Unit {
    @Suppress("ComplexMethod")
    override fun invoke() {
        // 0 is flexibility, 1 coordination, 2 endurance, and any other index, negative ones
        // included, is strength. This is the reverse of the order in which showNextPoints fills
        // the categories.
        when (index) {
            0 -> {
                onAnimationEnd(PointType.Flexibility, diagramPoints.flexibilityPoints)
            }

            1 -> {
                onAnimationEnd(PointType.Coordination, diagramPoints.coordinationPoints)
            }

            2 -> {
                onAnimationEnd(PointType.Endurance, diagramPoints.endurancePoints)
            }

            else -> {
                onAnimationEnd(PointType.Strength, diagramPoints.strengthPoints)
            }
        }
    }
}
