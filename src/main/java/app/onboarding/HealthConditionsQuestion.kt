/*
 * Defines the singleton Boolean question keyed "healthConditions", which prints as
 * HEALTH_CONDITIONS.
 */
package app.onboarding

import answers.AnswerValue
import options.AnswerOption
import resolvers.resolveAnswer

data object HealthConditionsQuestion :
    KeyedQuestion<Boolean>(BooleanAnswerType, key = "healthConditions") {
    private val values = listOf("true", "false")

    /**
     * Unlike the meal-plan question, a null result here defaults to true rather than false.
     */
    override fun resolve(
        userSelectedMap: LinkedHashMap<String, AnswerValue?>,
        defaultValues: Map<String, List<AnswerOption>>,
    ): Boolean = resolveAnswer(userSelectedMap, defaultValues) ?: true

    override fun toString(): String = "HEALTH_CONDITIONS"
}
