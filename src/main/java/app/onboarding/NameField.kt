/*
 * Decodes the user's name as plain text. decode passes the answer maps to getValue and returns the
 * result as String?. NAME is the shared instance under the name key.
 */
package app.onboarding

import answers.AnswerValue
import options.AnswerOption
import resolvers.getValue

class NameField(
    type: AnswerType,
    key: String
) : AbstractField(
    type = type,
    key = key
) {
    override fun decode(
        userSelectedMap: LinkedHashMap<String, AnswerValue>,
        defaultValues: Map<String, List<AnswerOption>>
    ): String? {
        // There is no parsing or trimming: the value is only cast. A non-null value that is not a
        // String throws ClassCastException.
        return getValue(
            userSelectedMap = userSelectedMap,
            defaultValues = defaultValues
        ) as String?
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NameField) return false
        return true
    }

    override fun hashCode(): Int = -1412287688

    override fun toString(): String = "NAME"

    companion object {
        val NAME = NameField(
            type = ListAnswerType,
            key = "name"
        )
    }
}
