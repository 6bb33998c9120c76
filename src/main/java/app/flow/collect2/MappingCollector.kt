/*
 * Wraps a downstream flow collector and transforms each received value before emitting it on, with
 * kind choosing the transformation. Kind 0 joins a received workout list against the history
 * entries in items; any other kind reads the value as an index into items.
 */
package app.flow.collect2

import app.workout5.Workout
import app.workout7.WorkoutHistoryEntity
import conversions.DateConversions
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector(
    private val delegate: FlowCollector<Any?>,
    private val items: List<Any?>,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Emits, for each history entry, the matching workout dated from that entry
            0 -> {
                val t = value as List<Workout>
                val dates = items as List<WorkoutHistoryEntity>
                val result = mutableListOf<Workout>()
                for (date in dates) {
                    // Entries with no matching workout are dropped, and one workout can appear
                    // several times, so three entries for one id yield three dated copies.
                    val workout = t.find { it.id == date.workoutId }
                    if (workout != null) {
                        result.add(workout.copy(date = DateConversions.fromStoredDate(date.date)))
                    }
                }
                delegate.emit(result)
            }
            // Emits the item at the received index
            else -> {
                delegate.emit(items[(value as Number).toInt()])
            }
        }
    }
}
