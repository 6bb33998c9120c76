/*
 * Decodes the chosen workout types into a list of WorkoutTypeOption values. decode reuses
 * readStringList, so the user's answer is used when present and the default options otherwise.
 * Each converted value is then matched against an option's value. WORKOUT_TYPES is the shared
 * list-type instance under the workoutTypes key.
 */
package app.onboarding

import answers.AnswerValue
import options.AnswerOption
import app.quiz.model.WorkoutTypeOption

class WorkoutTypesField(
    type: AnswerType,
    key: String
) : AbstractField(
    type = type,
    key = key
) {
    /**
     * Items with no matching option are dropped, while order and duplicates are kept. No entry is
     * filtered out afterwards. The result is null only when neither the answers nor the defaults
     * contain the key, and an empty user list gives an empty result.
     */
    override fun decode(
        userSelectedMap: LinkedHashMap<String, AnswerValue>,
        defaultValues: Map<String, List<AnswerOption>>
    ): List<WorkoutTypeOption>? {
        // Workout types values are already in supported format,
        // so does not requires additional transformation.
        return readStringList(
            userSelectedMap, defaultValues
        )?.mapNotNull { workoutType ->
            WorkoutTypeOption.entries.find { option -> option.value == workoutType }
        }
    }

    /**
     * Equality and hashCode depend on the class alone, so any two instances are interchangeable as
     * map keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkoutTypesField) return false
        return true
    }

    override fun hashCode(): Int = 1138602506

    override fun toString(): String = "WORKOUT_TYPES"

    companion object {
        private val planTypesKeys = listOf(
            WorkoutTypeOption.STRENGTH.name,
            WorkoutTypeOption.CIRCUITS.name,
            WorkoutTypeOption.HIIT.name,
            WorkoutTypeOption.CARDIO.name,
            WorkoutTypeOption.YOGA.name,
            WorkoutTypeOption.BARRE.name,
            WorkoutTypeOption.PILATES.name,
            WorkoutTypeOption.CHAIR_YOGA.name,
            WorkoutTypeOption.WALL_PILATES.name,
            WorkoutTypeOption.SOMATIC.name
        )

        val WORKOUT_TYPES = WorkoutTypesField(
            type = ListAnswerType,
            key = "workoutTypes"
        )
    }

}
