package app.diagramtracking

import app.diagramevents.PointCountSelectedEvent
import app.pointquality.qualityOf
import app.workout.diagram.PointType

/**
 * Fills PointCountSelectedEvent's parameters: the [count] picked and the quality of [pointType];
 * [kind] is the case the callers name it by.
 */
class PointTrackingLambda(
    private val count: Int,
    private val kind: Int,
    private val pointType: PointType,
) : (MutableMap<String, Any?>, PointCountSelectedEvent) -> Unit {
    override fun invoke(params: MutableMap<String, Any?>, event: PointCountSelectedEvent) {
        params["count"] = count
        params["quality"] = qualityOf(pointType)
    }
}
