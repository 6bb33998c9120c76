/*
 * Defines the singleton list question keyed "targetZones" that returns the answer as a String.
 */
package app.onboarding

import answers.AnswerValue
import options.AnswerOption
import resolvers.resolveAnswer

data object TargetZonesQuestion :
    KeyedQuestion<String>(ListAnswerType, key = "targetZones") {
    /**
     * orEmpty keeps resolve non-null: a missing answer becomes an empty string.
     */
    override fun resolve(
        userSelectedMap: LinkedHashMap<String, AnswerValue?>,
        defaultValues: Map<String, List<AnswerOption>>,
    ): String = resolveAnswer(userSelectedMap, defaultValues).orEmpty()

    override fun toString(): String = "TARGET_ZONES"
}
