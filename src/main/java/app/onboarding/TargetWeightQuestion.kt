/*
 * Turns the "targetWeight" answer into an Amount of kind MASS, taking the user's selection first,
 * then the first default option, then 0.
 */
package app.onboarding

import answers.AnswerValue
import answers.ListValue
import answers.SingleValue
import app.quiz.model.Amount
import app.quiz.model.MeasureKind
import options.AnswerOption
import resolvers.parseAnswer

data object TargetWeightQuestion : KeyedQuestion<Amount>(NumberAnswerType, key = "targetWeight") {
    override fun resolve(
        userSelectedMap: LinkedHashMap<String, AnswerValue?>,
        defaultValues: Map<String, List<AnswerOption>>,
    ): Amount {
        val selected = userSelectedMap[key]
        // Falls back to the first default option when nothing usable was selected.
        val value =
            when (selected) {
                is ListValue -> selected.value.firstOrNull()
                is SingleValue -> selected.value
                null -> null
            } ?: defaultValues[key]?.firstOrNull()?.value
        // A missing value skips parseAnswer and gives 0f, so an Amount is always returned.
        val amount = value?.let { parseAnswer(it) } ?: 0f

        return Amount(MeasureKind.MASS, amount)
    }

    override fun toString(): String = "TARGET_WEIGHT"
}
