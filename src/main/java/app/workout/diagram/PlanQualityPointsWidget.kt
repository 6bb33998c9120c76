/*
 * Pairs plan-wide quality points with optional points for today's workout.
 */
package app.workout.diagram

data class PlanQualityPointsWidget(
    val planPoints: QualityPoints,
    val todayQualityPoints: BodyQualityPoints?
)
