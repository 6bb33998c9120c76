/*
 * Defines a singleton number question that reads the same "height" key as
 * HeightMeasurementQuestion but returns a plain Float?.
 */
package app.onboarding

import answers.AnswerValue
import options.AnswerOption
import resolvers.resolveAnswer
import app.onboarding.KeyedQuestion as AbstractField

data object HeightValueQuestion : AbstractField<Float?>(NumberAnswerType, key = "height") {
    /**
     * Attaches no unit; a null from resolveAnswer is returned unchanged.
     */
    override fun resolve(
        userSelectedMap: LinkedHashMap<String, AnswerValue?>,
        defaultValues: Map<String, List<AnswerOption>>,
    ): Float? = resolveAnswer(userSelectedMap, defaultValues)

    override fun toString(): String = "HEIGHT"
}
