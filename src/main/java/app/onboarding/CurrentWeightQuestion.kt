/*
 * Defines the singleton number question keyed "currentWeight", typed as Float.
 */
package app.onboarding

import answers.AnswerValue
import options.AnswerOption
import resolvers.resolveAnswer
import app.onboarding.KeyedQuestion as AbstractField

data object CurrentWeightQuestion : AbstractField<Float>(NumberAnswerType, key = "currentWeight") {
    /**
     * Returns whatever resolveAnswer yields with no conversion and, unlike the Amount-based
     * questions, attaches no MeasureKind.
     */
    override fun resolve(
        userSelectedMap: LinkedHashMap<String, AnswerValue?>,
        defaultValues: Map<String, List<AnswerOption>>,
    ) = resolveAnswer(userSelectedMap, defaultValues)

    override fun toString(): String = "CURRENT_WEIGHT"
}
