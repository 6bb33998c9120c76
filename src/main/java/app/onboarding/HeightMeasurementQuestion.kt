/*
 * Turns the "height" answer into an Amount of kind LENGTH, preferring the user's selection, then
 * the first default option, then 0.
 */
package app.onboarding

import answers.AnswerValue
import answers.ListValue
import answers.SingleValue
import app.quiz.model.Amount
import app.quiz.model.MeasureKind
import options.AnswerOption
import resolvers.parseAnswer

data object HeightMeasurementQuestion : KeyedQuestion<Amount>(NumberAnswerType, key = "height") {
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
        // Example: no selection and no default under "height" gives value null and an amount of
        // 0f.
        return Amount(
            measurement = MeasureKind.LENGTH,
            amount = value?.let { parseAnswer(it) } ?: 0f,
        )
    }

    override fun toString(): String = "HEIGHT"
}
