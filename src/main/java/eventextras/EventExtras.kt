package eventextras

/**
 * Fills a tracked event's parameters (the map first, the event second, as common.trackEvent hands
 * them) with the screen it was sent from: kind 23 the help screen, 26 and 27 the recipe screen.
 */
class EventExtras(private val kind: Int) : (MutableMap<String, Any?>, Any?) -> Unit {
    override fun invoke(params: MutableMap<String, Any?>, event: Any?) {
        params["screen"] = when (kind) {
            23 -> "help"
            26, 27 -> "recipe"
            else -> throw IllegalArgumentException("no extras of kind $kind")
        }
    }
}
