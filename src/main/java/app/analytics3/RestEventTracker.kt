/*
 * Adds the active rest id and the event source's name to the analytics map for an active-rest card
 * press.
 */
package app.analytics3

import app.analytics.events.ActiveRestCardPressed
import app.analytics.events.EventSource

class RestEventTracker(
    @JvmField val activeRestId: String,
    @JvmField val source: EventSource,
    @JvmField val kind: Int,
) : Function2<MutableMap<String, Any?>, ActiveRestCardPressed, Unit> {
    override fun invoke(dst: MutableMap<String, Any?>, event: ActiveRestCardPressed) {
        // Both branches write the same two keys, so kind does not change the output.
        when (kind) {
            0 -> {
                dst["activeRestId"] = activeRestId
                dst["source"] = source.name
            }
            else -> {
                dst["activeRestId"] = activeRestId
                dst["source"] = source.name
            }
        }
    }
}
