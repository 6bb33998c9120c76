/*
 * Base class for the onboarding answer fields. It stores each field's answer type and lookup key,
 * and parses raw strings through convertValue. Its readStringList helper collects a field's answer
 * as a list, taking the user's answer first and the default options second, and converts every
 * item.
 */
package app.onboarding

import answers.AnswerValue
import answers.ListValue
import answers.SingleValue
import options.AnswerOption
import resolvers.convertValue

abstract class AbstractField(
    override val type: AnswerType,
    override val key: String,
) : ProfileField {

    override fun parseValue(value: String): Any? {
        return convertValue(value)
    }

    // Falls back to the default options when the user has not answered this field.
    fun readStringList(
        userSelectedMap: Map<String, AnswerValue>,
        defaultValues: Map<String, List<AnswerOption>>,
    ): List<Any?>? {
        // A ListValue gives its values and a SingleValue gives a one-item list. An empty ListValue
        // gives an empty list, not null, so the defaults are used only when the key is missing.
        // The result is null only when neither map has the key.
        return (userSelectedMap[key]?.let { userAnswer ->
            when (userAnswer) {
                is ListValue -> userAnswer.values
                is SingleValue -> listOf(userAnswer.value)
            }
        } ?: defaultValues[key]?.map { option ->
            option.value
        })?.map { rawValue ->
            convertValue(rawValue)
        }
    }

    companion object {
        const val DEFAULT_VERSION = 0

        private val descriptor by lazy {
            FieldDescriptor(
                kClass = AbstractField::class,
            )
        }
    }
}
