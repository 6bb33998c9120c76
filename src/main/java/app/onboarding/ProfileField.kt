/*
 * Contract that every onboarding field meets: an answer type, a lookup key, raw-string parsing,
 * and decoding from user answers plus default options.
 */
package app.onboarding

import answers.AnswerValue
import options.AnswerOption

interface ProfileField {
    val type: AnswerType
    val key: String

    fun parseValue(value: String): Any?

    fun decode(
        userSelectedMap: LinkedHashMap<String, AnswerValue>,
        defaultValues: Map<String, List<AnswerOption>>
    ): Any?
}
