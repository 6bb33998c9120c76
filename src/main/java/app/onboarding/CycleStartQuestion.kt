/*
 * Defines the singleton text question keyed "cycleStart" that returns the answer as a String.
 */
package app.onboarding

import answers.AnswerValue
import options.AnswerOption
import resolvers.resolveAnswer
import app.onboarding.KeyedQuestion as AbstractField

data object CycleStartQuestion : AbstractField<String>(TextAnswerType, key = "cycleStart") {
    /**
     * Applies no parsing or default, so a null from resolveAnswer is returned as null.
     */
    override fun resolve(
        userSelectedMap: LinkedHashMap<String, AnswerValue?>,
        defaultValues: Map<String, List<AnswerOption>>,
    ): String? = resolveAnswer(userSelectedMap, defaultValues)

    override fun toString(): String = "CYCLE_START"
}
