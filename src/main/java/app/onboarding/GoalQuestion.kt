/*
 * Defines the singleton list question keyed "goal" that maps the chosen answer to a GoalOption
 * entry.
 */
package app.onboarding

import answers.AnswerValue
import app.quiz.model.GoalOption
import options.AnswerOption
import resolvers.resolveAnswer
import app.onboarding.KeyedQuestion as AbstractField

data object GoalQuestion : AbstractField<GoalOption>(ListAnswerType, key = "goal") {
    private val values = GoalOption.entries.map(GoalOption::value)

    override fun resolve(
        userSelectedMap: LinkedHashMap<String, AnswerValue?>,
        defaultValues: Map<String, List<AnswerOption>>,
    ): GoalOption {
        // orEmpty turns a null answer into a String before the lookup.
        val value = resolveAnswer(userSelectedMap, defaultValues).orEmpty()

        // first throws NoSuchElementException if no GoalOption has a value equal to the answer.
        return GoalOption.entries.first { goal -> goal.value == value }
    }

    override fun toString(): String = "GOAL"
}
