package id

import app.analytics.events.ContentState

/** A pressed workout card's "state": completed when [isCompleted], else not completed. */
class WorkoutCardParams(private val isCompleted: Boolean) : (MutableMap<String, Any?>, Any?) -> Any? {
    override fun invoke(params: MutableMap<String, Any?>, event: Any?): Any? =
        params.put("state", (if (isCompleted) ContentState.Completed else ContentState.NotCompleted).currentState)
}
