package stateextras

/**
 * Fills a tracked event's parameters with a state: kind 9 puts the focus workouts' state ("active"
 * or "inactive") under "state".
 */
class StateExtras(private val state: String, private val kind: Int) : (MutableMap<String, Any?>, Any?) -> Unit {
    override fun invoke(params: MutableMap<String, Any?>, event: Any?) {
        when (kind) {
            9 -> params["state"] = state
            else -> throw IllegalArgumentException("no extras of kind $kind")
        }
    }
}
