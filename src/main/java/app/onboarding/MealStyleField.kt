/*
 * Decodes the meal-style answer into a MealStyleOption. decode reads one value through getValue,
 * finds the first option whose value equals it, and drops a match on UNKNOWN. MEAL_STYLE is the
 * shared instance, stored under the mealStyle key.
 */
package app.onboarding

import answers.AnswerValue
import options.AnswerOption
import app.quiz.model.MealStyleOption
import resolvers.getValue

class MealStyleField(
    type: AnswerType,
    key: String
) : AbstractField(
    type = type,
    key = key
) {
    override fun decode(
        userSelectedMap: LinkedHashMap<String, AnswerValue>,
        defaultValues: Map<String, List<AnswerOption>>
    ): MealStyleOption? {
        // The cast to String? throws ClassCastException for any other non-null type. A value that
        // matches no option, or matches UNKNOWN, gives null.
        val value = getValue(userSelectedMap, defaultValues) as String?

        return MealStyleOption.entries
            .firstOrNull { option -> option.value == value }
            ?.takeIf { option ->
                option != MealStyleOption.UNKNOWN
            }
    }

    /**
     * Equality depends only on the class, so any two MealStyleField objects are equal whatever
     * their type or key.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MealStyleField) return false
        return true
    }

    override fun hashCode(): Int = 232276226

    override fun toString(): String = "MEAL_STYLE"

    companion object {
        private val optionValues = MealStyleOption.entries.map { option -> option.value }

        val MEAL_STYLE = MealStyleField(
            type = ListAnswerType,
            key = "mealStyle"
        )
    }
}
