package analytics

/**
 * Tracked event whose parameters are a property; providers read them through getParams of
 * analytics.events.TrackedEvent.
 */
abstract class TrackedEvent(
    eventName: String,
) : analytics.events.TrackedEvent(eventName) {

    abstract val parameters: Map<String, Any?>

    override fun getParams(): Map<String?, Any?> = HashMap<String?, Any?>(parameters)

    companion object {
        /**
         * Null values are dropped; a repeated key keeps its last value.
         */
        fun paramsOf(vararg pairs: Pair<String, Any?>): Map<String, Any?> =
            buildMap {
                for ((key, value) in pairs) {
                    if (value != null) put(key, value)
                }
            }
    }
}
