package c00

/**
 * The analytics a quiz screen collects until it is left: events by name, each with its
 * (property, value) pair or null, and user properties by name.
 */
class AnalyticsChanges {
    val events: MutableMap<String, Pair<String?, Any?>?> = LinkedHashMap()
    val userProperties: MutableMap<String, Any> = LinkedHashMap()
}
