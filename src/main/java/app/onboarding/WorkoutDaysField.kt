/*
 * Decodes the workout-days answer into Weekday values. User answers hold zero-based day positions.
 * decode turns each position into an upper-case day name, then passes the rebuilt map to the
 * shared WORKOUT_DAYS instance's readStringList. That step falls back to the default options and
 * converts each item. The result is matched against Weekday values, and unmatched names are
 * dropped.
 */
package app.onboarding

import answers.AnswerValue
import answers.ListValue
import answers.SingleValue
import options.AnswerOption
import app.quiz.model.Weekday

class WorkoutDaysField(
    type: AnswerType,
    key: String
) : AbstractField(
    type = type,
    key = key
) {
    /**
     * Only the entry keyed by WORKOUT_DAYS.key is kept; all other answers are discarded. If no
     * such entry exists, the rebuilt map is empty and the default option values are used as they
     * are, without position translation. For example, a ListValue of "0" and "4" becomes MONDAY
     * and FRIDAY, then the Weekday entries whose value equals those names.
     */
    override fun decode(
        userSelectedMap: LinkedHashMap<String, AnswerValue>,
        defaultValues: Map<String, List<AnswerOption>>
    ): List<Weekday>? {
        // User answers hold day positions; they are turned into day names before the lookup.
        val weekDayStringResponses = userSelectedMap.mapNotNull { entry ->
            if (entry.key == WORKOUT_DAYS.key) {
                val weekDays: AnswerValue = when (val value = entry.value) {
                    is ListValue -> {
                        // Each position goes through toInt and then dayNameOf. A single position
                        // outside 0..6 throws and fails the whole decode.
                        ListValue(values = value.values.map { position -> position.toInt() }.toWeekDayStringVariants())
                    }
                    is SingleValue -> {
                        SingleValue(value = dayNameOf(dayPosition = value.value.toInt()))
                    }
                }
                // The original key is kept so that toMap produces a map that readStringList can
                // look up by key.
                Pair(first = entry.key, second = weekDays)
            } else {
                null
            }
        }
        // This is called on WORKOUT_DAYS, not on this, so lookup uses the companion's key whatever
        // key this instance was built with.
        return WORKOUT_DAYS.readStringList(
            userSelectedMap = weekDayStringResponses.toMap(),
            defaultValues = defaultValues
        )?.mapNotNull { value ->
            Weekday.entries.find { option ->
                option.value == value
            }
        }
    }

    private fun List<Int>.toWeekDayStringVariants(): List<String> {
        return map { dayOrder ->
            dayNameOf(dayPosition = dayOrder)
        }
    }

    /**
     * Positions are zero-based and start on Monday: 0 gives MONDAY and 6 gives SUNDAY. Any other
     * number throws IllegalStateException.
     */
    private fun dayNameOf(dayPosition: Int): String {
        return when (dayPosition) {
            0 -> MONDAY_NAME
            1 -> TUESDAY_NAME
            2 -> WEDNESDAY_NAME
            3 -> THURSDAY_NAME
            4 -> FRIDAY_NAME
            5 -> SATURDAY_NAME
            6 -> SUNDAY_NAME
            else -> throw IllegalStateException("Unsupported day order: $dayPosition")
        }
    }

    /**
     * Equality is class-based only; two WorkoutDaysField objects with different keys still compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkoutDaysField) return false
        return true
    }

    override fun hashCode(): Int = -1487790970

    override fun toString(): String = "WORKOUT_DAYS"

    companion object {
        private const val MONDAY_NAME = "MONDAY"
        private const val TUESDAY_NAME = "TUESDAY"
        private const val WEDNESDAY_NAME = "WEDNESDAY"
        private const val THURSDAY_NAME = "THURSDAY"
        private const val FRIDAY_NAME = "FRIDAY"
        private const val SATURDAY_NAME = "SATURDAY"
        private const val SUNDAY_NAME = "SUNDAY"

        private val WEEK_DAYS = listOf(
            MONDAY_NAME,
            TUESDAY_NAME,
            WEDNESDAY_NAME,
            THURSDAY_NAME,
            FRIDAY_NAME,
            SATURDAY_NAME,
            SUNDAY_NAME
        )

        /**
         * Shared instance that decode itself relies on, both for the key and for readStringList.
         */
        val WORKOUT_DAYS = WorkoutDaysField(
            type = ListAnswerType,
            key = "workoutDays"
        )
    }
}
