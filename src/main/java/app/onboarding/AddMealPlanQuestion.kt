/*
 * Defines the singleton question that reads the "addMealPlan" answer as a Boolean and prints as
 * ADD_MEAL_PLAN.
 */
package app.onboarding

import answers.AnswerValue
import options.AnswerOption
import resolvers.resolveAnswer
import app.onboarding.KeyedQuestion as AbstractField

data object AddMealPlanQuestion :
    AbstractField<Boolean>(BooleanAnswerType, key = "addMealPlan") {
    private val values = listOf("true", "false")

    /**
     * A null result from resolveAnswer becomes false, so resolve never returns null.
     */
    override fun resolve(
        userSelectedMap: LinkedHashMap<String, AnswerValue?>,
        defaultValues: Map<String, List<AnswerOption>>,
    ): Boolean = resolveAnswer(userSelectedMap, defaultValues) ?: false

    override fun toString(): String = "ADD_MEAL_PLAN"
}
