/*
 * Writes the workout id into an analytics map and, when present, the workout value too, using key
 * names that the event itself supplies. Types 0 and 1 read the keys from a BaseEvent and any other
 * type from a KeyedEvent, so passing the other kind of event fails the cast.
 */
package app.workout

import tracking.BaseEvent
import tracking.KeyedEvent

class WorkoutIdEventMapper(
    private val workoutId: String,
    private val workoutValue: String?,
    private val type: Int,
): Function2<MutableMap<String, Any?>, Any, Unit> {
    override fun invoke(map: MutableMap<String, Any?>, event: Any) {
        when (type) {
            0 -> {
                val baseEvent = event as BaseEvent
                map[baseEvent.idKey] = workoutId
                // A null value leaves the value key out of the map entirely.
                if(workoutValue != null) {
                    map[baseEvent.valueKey] = workoutValue
                }
            }
            1 -> {
                val baseEvent = event as BaseEvent
                map[baseEvent.idKey] = workoutId
                if(workoutValue != null) {
                    map[baseEvent.valueKey] = workoutValue
                }
            }
            else -> {
                val keyedEvent = event as KeyedEvent
                map[keyedEvent.idKey] = workoutId
                if(workoutValue != null) {
                    map[keyedEvent.valueKey] = workoutValue
                }
            }
        }
    }
}
