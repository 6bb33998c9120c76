package workoutextras

/**
 * Fills a tracked event's parameters with the workout screen it was sent from: kind 5 the workout
 * description.
 */
class WorkoutExtras(private val kind: Int) : (MutableMap<String, Any?>, Any?) -> Unit {
    override fun invoke(params: MutableMap<String, Any?>, event: Any?) {
        when (kind) {
            5 -> params["screen"] = "workoutDescription"
            else -> throw IllegalArgumentException("no extras of kind $kind")
        }
    }
}
