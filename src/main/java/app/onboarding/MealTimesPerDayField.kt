/*
 * Decodes the meals-per-day answer into a MealTimesPerDayOption. decode gets one string through
 * getValue, compares it with each entry's value in declaration order, and hides UNKNOWN. The
 * shared MEAL_TIMES_PER_DAY instance uses the mealTimesPerDay key.
 */
package app.onboarding

import answers.AnswerValue
import options.AnswerOption
import app.quiz.model.MealTimesPerDayOption
import resolvers.getValue

class MealTimesPerDayField(
    type: AnswerType,
    key: String
) : AbstractField(
    type = type,
    key = key
) {
    override fun decode(
        userSelectedMap: LinkedHashMap<String, AnswerValue>,
        defaultValues: Map<String, List<AnswerOption>>
    ): app.quiz.model.MealTimesPerDayOption? {
        // The lookup compares string values exactly, so a null or unmatched value gives null. A
        // match on UNKNOWN is also turned into null by takeIf.
        val value = getValue(userSelectedMap, defaultValues) as String?

        return MealTimesPerDayOption.entries
            .firstOrNull { option -> option.value == value }
            ?.takeIf { option ->
                option != MealTimesPerDayOption.UNKNOWN
            }
    }

    /**
     * Equality and hashCode ignore type and key: every instance of this class counts as the same
     * field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MealTimesPerDayField) return false
        return true
    }

    override fun hashCode(): Int = -630919278

    override fun toString(): String = "MEAL_TIMES_PER_DAY"

    companion object {
        private val optionValues = MealTimesPerDayOption.entries.map { option -> option.value }

        val MEAL_TIMES_PER_DAY = MealTimesPerDayField(
            type = ListAnswerType,
            key = "mealTimesPerDay"
        )
    }
}
