/*
 * Named event whose subclasses supply parameters through getParams; paramsOf builds such maps and
 * drops each pair whose value is null.
 */
package analytics.events

abstract class TrackedEvent(
    eventName: String,
) : AnalyticsEvent(eventName) {

    companion object {
        fun paramsOf(vararg pairs: Pair<String?, Any?>): Map<String?, Any?> {
            return buildMap {
                for ((key, value) in pairs) {
                    // A later duplicate key wins, so paramsOf("a" to 1, "a" to 2) gives {a=2}.
                    if (value != null) {
                        put(key, value)
                    }
                }
            }
        }
    }

    abstract fun getParams(): Map<String?, Any?>
}
