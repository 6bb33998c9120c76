/*
 * Writes a formatted form of the selection list into an analytics property map under a key picked
 * by kind, always adding "source". Kind 1 treats elements as DayOfWeek; every other kind treats
 * them as RegistrationWorkoutType.
 */
package app.onboarding5

import formatting.ListFormatter
import java.time.DayOfWeek
import kotlin.jvm.functions.Function2
import hq.RegistrationWorkoutType
import schedule.toWorkoutDay

// kind selects which selection is added to the tracked event's properties
class SelectionEventMapper(
    @JvmField val kind: Int,
    @JvmField val source: String,
    @JvmField val selected: List<*>
) : Function2<MutableMap<String, Any>, Any, Unit> {

    override fun invoke(props: MutableMap<String, Any>, event: Any) {
        when (kind) {
            0 -> {
                // Each element is cast, so a list holding any other type throws
                // ClassCastException.
                props["restorativeWorkout"] = selected.map { ListFormatter.formatWorkoutType(it as RegistrationWorkoutType) }
                props["source"] = source
            }
            1 -> {
                props["trainingDays"] = selected.map { (it as DayOfWeek).toWorkoutDay() }.map { ListFormatter.formatTrainingDay(it) }
                // The count is the raw list size, so three picked days give trainingDaysCount 3.
                props["trainingDaysCount"] = selected.size
                props["source"] = source
            }
            else -> {
                props["mainWorkout"] = selected.map { ListFormatter.formatWorkoutType(it as RegistrationWorkoutType) }
                props["source"] = source
            }
        }
    }
}
