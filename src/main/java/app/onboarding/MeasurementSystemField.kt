/*
 * Decodes the measurement-system answer. It reads one string through getValue and compares it with
 * the UnitSystem constant names, then returns the matching MeasurementSystemOption. The companion
 * holds the shared MEASUREMENT_SYSTEM instance and a separate key constant.
 */
package app.onboarding

import answers.AnswerValue
import options.AnswerOption
import app.quiz.model.MeasurementSystemOption
import resolvers.getValue
import units.UnitSystem

class MeasurementSystemField(
    type: AnswerType,
    key: String
) : AbstractField(
    type = type,
    key = key
) {
    override fun decode(
        userSelectedMap: LinkedHashMap<String, AnswerValue>,
        defaultValues: Map<String, List<AnswerOption>>
    ): app.quiz.model.MeasurementSystemOption? {
        // Null becomes an empty string. An enum constant name is never empty, so a missing answer
        // always reaches the else branch and gives null.
        val value = getValue(userSelectedMap, defaultValues) as String? ?: ""

        // The match is on UnitSystem names, not option values, and it is case-sensitive. For
        // example, "METRIC" gives MeasurementSystemOption.METRIC, while "metric" gives null.
        return when (value) {
            UnitSystem.METRIC.name -> MeasurementSystemOption.METRIC
            UnitSystem.IMPERIAL.name -> MeasurementSystemOption.IMPERIAL
            else -> null
        }
    }

    /**
     * Only the class decides equality, so the stored type and key play no part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MeasurementSystemField) return false
        return true
    }

    override fun hashCode(): Int = 1453980191

    override fun toString(): String = "MEASUREMENT_SYSTEM"

    companion object {
        private val optionValues = MeasurementSystemOption.entries.map { option -> option.value }

        val MEASUREMENT_SYSTEM = MeasurementSystemField(
            type = ListAnswerType,
            key = "MEASUREMENT_SYSTEM_KEY"
        )

        const val MEASUREMENT_SYSTEM_KEY = "measurementSystem"
    }
}
