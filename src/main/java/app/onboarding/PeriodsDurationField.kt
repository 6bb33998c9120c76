/*
 * Decodes the period length in days as a whole number. It reads a numeric answer through getValue
 * and narrows it to Int. PERIODS_DURATION is the shared NumberAnswerType instance under the
 * periodsDurationDays key.
 */
package app.onboarding

import answers.AnswerValue
import options.AnswerOption
import resolvers.getValue

class PeriodsDurationField(
    type: AnswerType,
    key: String
) : AbstractField(
    type = type,
    key = key
) {
    override fun decode(
        userSelectedMap: LinkedHashMap<String, AnswerValue>,
        defaultValues: Map<String, List<AnswerOption>>
    ): Int? {
        // The value must be a Float or null, or the cast throws. Float.toInt truncates toward
        // zero, so 5.9f becomes 5. A null value stays null because of the safe call.
        return getValue(
            userSelectedMap = userSelectedMap,
            defaultValues = defaultValues
        ).let { value ->
            value as Float?
        }?.toInt()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PeriodsDurationField) return false
        return true
    }

    override fun hashCode(): Int = -211145298

    override fun toString(): String = "PERIODS_DURATION"

    companion object {
        val PERIODS_DURATION = PeriodsDurationField(
            type = NumberAnswerType,
            key = "periodsDurationDays"
        )
    }
}
