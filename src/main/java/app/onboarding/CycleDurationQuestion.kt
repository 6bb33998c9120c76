/*
 * Defines the singleton number question keyed "cycleDurationDays" that returns the answer as an
 * Int and prints as CYCLE_DURATION.
 */
package app.onboarding

import answers.AnswerValue
import options.AnswerOption
import resolvers.resolveAnswer
import app.onboarding.KeyedQuestion as AbstractField

data object CycleDurationQuestion :
    AbstractField<Int>(NumberAnswerType, key = "cycleDurationDays") {
    /**
     * A null answer skips toInt and yields null; no default is applied here.
     */
    override fun resolve(
        userSelectedMap: LinkedHashMap<String, AnswerValue?>,
        defaultValues: Map<String, List<AnswerOption>>,
    ): Int? = resolveAnswer(userSelectedMap, defaultValues)?.toInt()

    override fun toString(): String = "CYCLE_DURATION"
}
