/*
 * Decodes the target weight as a Float. decode fetches the numeric answer through getValue and
 * returns it after a plain cast. TARGET_WEIGHT is the shared NumberAnswerType instance.
 */
package app.onboarding

import answers.AnswerValue
import options.AnswerOption
import resolvers.getValue

class TargetWeightField(
    type: AnswerType,
    key: String
) : AbstractField(
    type = type,
    key = key
) {
    override fun decode(
        userSelectedMap: LinkedHashMap<String, AnswerValue>,
        defaultValues: Map<String, List<AnswerOption>>
    ): Float? {
        val value = getValue(
            userSelectedMap = userSelectedMap,
            defaultValues = defaultValues
        )

        // The cast does no conversion: a Double or Int value throws ClassCastException. Only a
        // Float or null passes.
        return value as Float?
    }

    /**
     * Equality looks only at the class; type and key are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TargetWeightField) return false
        return true
    }

    override fun hashCode(): Int = 1078807257

    override fun toString(): String = "TARGET_WEIGHT"

    companion object {
        val TARGET_WEIGHT = TargetWeightField(
            type = NumberAnswerType,
            key = "targetWeight"
        )
    }
}
