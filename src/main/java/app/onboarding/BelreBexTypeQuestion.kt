/*
 * Defines the singleton list question keyed "belreBexType" that maps the chosen answer to a
 * BelreBexOption entry and prints as FITNESS_PLAN_TYPE.
 */
package app.onboarding

import answers.AnswerValue
import app.quiz.model.BelreBexOption
import options.AnswerOption
import resolvers.resolveAnswer
import app.onboarding.KeyedQuestion as AbstractField

data object BelreBexTypeQuestion :
    AbstractField<BelreBexOption>(ListAnswerType, key = "belreBexType") {
    private val values = BelreBexOption.entries.map(BelreBexOption::value)

    override fun resolve(
        userSelectedMap: LinkedHashMap<String, AnswerValue?>,
        defaultValues: Map<String, List<AnswerOption>>,
    ): BelreBexOption {
        // orEmpty turns a null answer into a String, so the lookup below always compares strings.
        val value = resolveAnswer(userSelectedMap, defaultValues).orEmpty()

        // first throws NoSuchElementException when no entry's value equals the answer, so resolve
        // either returns an option or throws.
        return BelreBexOption.entries.first { source -> source.value == value }
    }

    override fun toString(): String = "FITNESS_PLAN_TYPE"
}
