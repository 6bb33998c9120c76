/*
 * Defines the singleton list question keyed "fitnessInvolved" that maps the chosen answer to a
 * FitnessInvolvement entry and prints as FITNESS_INVOLVED.
 */
package app.onboarding

import answers.AnswerValue
import app.quiz.model.FitnessInvolvement
import options.AnswerOption
import resolvers.resolveAnswer
import app.onboarding.KeyedQuestion as AbstractField

data object FitnessInvolvedQuestion :
    AbstractField<FitnessInvolvement>(ListAnswerType, key = "fitnessInvolved") {
    private val values = FitnessInvolvement.entries.map(FitnessInvolvement::value)

    override fun resolve(
        userSelectedMap: LinkedHashMap<String, AnswerValue?>,
        defaultValues: Map<String, List<AnswerOption>>,
    ): FitnessInvolvement {
        // orEmpty turns a null answer into a String, so the lookup compares strings only.
        val value = resolveAnswer(userSelectedMap, defaultValues).orEmpty()

        // first throws NoSuchElementException when no entry's value equals the answer, so callers
        // get a FitnessInvolvement or an exception, never null.
        return FitnessInvolvement.entries.first { involvement -> involvement.value == value }
    }

    override fun toString(): String = "FITNESS_INVOLVED"
}
