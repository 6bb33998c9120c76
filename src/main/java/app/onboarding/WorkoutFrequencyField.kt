/*
 * Decodes the workout-frequency answer into a WorkoutFrequencyOption. decode reads one string
 * through getValue and returns the first entry whose value equals it. WORKOUT_FREQUENCY is the
 * shared instance under the workoutFrequency key.
 */
package app.onboarding

import answers.AnswerValue
import options.AnswerOption
import app.quiz.model.WorkoutFrequencyOption
import resolvers.getValue

class WorkoutFrequencyField(
    type: AnswerType,
    key: String
) : AbstractField(
    type = type,
    key = key
) {
    override fun decode(
        userSelectedMap: LinkedHashMap<String, AnswerValue>,
        defaultValues: Map<String, List<AnswerOption>>
    ): WorkoutFrequencyOption? {
        // Null becomes an empty string. firstOrNull then returns null unless some
        // entry's value is empty.
        val value = getValue(userSelectedMap, defaultValues) as String? ?: ""

        // Unlike the meal fields, no entry is filtered out here, so whatever entry matches first
        // is returned as it is.
        return WorkoutFrequencyOption.entries.firstOrNull { option ->
            option.value == value
        }
    }

    /**
     * Every WorkoutFrequencyField equals every other; type and key are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkoutFrequencyField) return false
        return true
    }

    override fun hashCode(): Int = -1238522259

    override fun toString(): String = "WORKOUT_FREQUENCY"

    companion object {
        private val optionValues = WorkoutFrequencyOption.entries.map { option -> option.value }

        val WORKOUT_FREQUENCY = WorkoutFrequencyField(
            type = ListAnswerType,
            key = "workoutFrequency"
        )
    }
}
