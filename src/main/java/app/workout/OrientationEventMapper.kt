/*
 * Writes the orientation change source value under "action" into the analytics parameter map that
 * comes with each event.
 */
package app.workout

import app.analytics.events.OrientationChangeSource

class OrientationEventMapper(
    private val orientationChangeSource: OrientationChangeSource,
    private val type: Int,
) : Function2<MutableMap<String, Any>, Any, Unit> {
    override fun invoke(map: MutableMap<String, Any>, event: Any) {
        // Both event kinds record the same action value
        when (type) {
            0 -> map["action"] = orientationChangeSource.value
            else -> map["action"] = orientationChangeSource.value
        }
    }
}
