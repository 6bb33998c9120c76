/*
 * Defines the singleton number question that reads the "age" answer and returns it as an Int.
 */
package app.onboarding

import answers.AnswerValue
import options.AnswerOption
import resolvers.resolveAnswer
import app.onboarding.KeyedQuestion as AbstractField

data object AgeQuestion : AbstractField<Int>(NumberAnswerType, key = "age") {
    /**
     * toInt runs only when resolveAnswer yields a value; otherwise resolve returns null.
     */
    override fun resolve(
        userSelectedMap: LinkedHashMap<String, AnswerValue?>,
        defaultValues: Map<String, List<AnswerOption>>,
    ): Int? = (resolveAnswer(userSelectedMap, defaultValues))?.toInt()

    override fun toString(): String = "AGE"
}
