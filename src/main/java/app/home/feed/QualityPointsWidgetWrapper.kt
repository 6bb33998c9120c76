/*
 * Feed item holding the plan quality points widget under one fixed id.
 */
package app.home.feed

import app.workout.diagram.PlanQualityPointsWidget

internal data class QualityPointsWidgetWrapper(
    val planQualityPointsWidget: PlanQualityPointsWidget,
) : FeedItem("plan_quality_points_widget")
